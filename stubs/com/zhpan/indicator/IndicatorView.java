// Stand-in for IndicatorView (com.zhpan.indicator), not served on Maven Central: a row of round
// sliders, one per page, the checked one in its own colour; in SMOOTH mode it slides with the
// page scroll.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    public static final int NORMAL = 0, SMOOTH = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize, currentPosition, slideMode = NORMAL;
    private float slideProgress, sliderGap, sliderWidth;
    private int normalColor = Color.parseColor("#8C6C6D72"), checkedColor = Color.parseColor("#8C18171C");

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        sliderGap = 8 * density;
        sliderWidth = 8 * density;
    }

    /** Takes the other indicator's settings. */
    public void copySettings(IndicatorView other) {
        slideMode = other.slideMode;
        sliderGap = other.sliderGap;
        sliderWidth = other.sliderWidth;
        normalColor = other.normalColor;
        checkedColor = other.checkedColor;
        requestLayout();
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setSliderGap(float gap) {
        sliderGap = gap;
        requestLayout();
    }

    public void setSliderWidth(float width) {
        sliderWidth = width;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        currentPosition = Math.min(currentPosition, Math.max(0, pageSize - 1));
        slideProgress = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any mode but SMOOTH, including the library's WORM, COLOR and SCALE values, ignores the
        // scroll here and moves only on onPageSelected, while the library animates those modes as
        // the page scrolls.
        if (slideMode != SMOOTH || pageSize <= 1) return;
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) sliderWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float radius = sliderWidth / 2, y = getHeight() / 2f;
        float left = (getWidth() - (pageSize * sliderWidth + (pageSize - 1) * sliderGap)) / 2;
        paint.setColor(normalColor);
        // Only round sliders are drawn, whereas the library also offers dash and rounded-rectangle
        // styles.
        for (int i = 0; i < pageSize; i++) canvas.drawCircle(left + radius + i * (sliderWidth + sliderGap), y, radius, paint);
        paint.setColor(checkedColor);
        canvas.drawCircle(left + radius + (currentPosition + slideProgress) * (sliderWidth + sliderGap), y, radius, paint);
    }
}
