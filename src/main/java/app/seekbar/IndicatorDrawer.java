/*
 * Draws one thumb of a RangeSeekBar and an optional value bubble above it. The constructor reads
 * XML attributes, decodes the thumb and background bitmaps and fills in default sizes. The bar
 * then places the thumb with updateTouchBounds and the relayout methods and sets its position with
 * setProgressFraction. draw shifts the canvas by fraction times progress width plus touchLeft, so
 * the thumb and bubble code works in thumb-local coordinates, and isTouchInThumb applies the same
 * shift to hit tests. The bubble text comes from formatText, which falls back to the bar's
 * per-thumb state.
 */
package app.seekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.views.seekbar.RangeSeekBar;

import java.text.DecimalFormat;

/**
 * 左右标记区域绘制
 **/
public class IndicatorDrawer {

    public RangeSeekBar seekBar;
    public float progressFraction;             // 滑动圆点的位置百分比
    /**
     * Within this class, only fadeOut writes this value, animating it from its current value down
     * to 0.
     */
    public float animationValue = 0;
    public boolean isLeftThumb;
    public Rect textBounds;
    public Rect indicatorRect;
    public Path path;
    public Paint paint;
    public ValueAnimator animator;
    public boolean pressed = false;
    public boolean showIndicator;
    public boolean enabled = true;             // 是否绘制
    public DecimalFormat decimalFormat;        // 格式化工具
    public String customText;                  // 自定义显示文字，和formatPattern合用
    public String formatPattern;               // 显示格式

    public int backgroundResId;                // 标点背景图
    public Bitmap backgroundBitmap;            // 背景图的bitmap
    public float cornerRadius;                 // 背景矩形的圆角半径

    /**
     * An attribute value of 0 is replaced in initDimensions by a quarter of thumbWidth: a 78 px
     * thumb gives 19.
     */
    public int arrowSize;                      // 指示三角形大小，默认等于缩略图宽度/4
    public int bottomGap;                      // 指示三角形底部间隔
    public int indicatorColor;                 // 指示区域及三角形的背景色
    /**
     * -1 means wrap: initDimensions computes it from the height of "8" at textSize plus the top
     * and bottom padding.
     */
    public int indicatorHeight;                // 指示区域高度
    public int indicatorMode;                  // 指示显示方式
    public int minIndicatorWidth;              // 背景区域最小宽度，若文字内容较小，指定这个最小值，避免背景区域过窄
    public int paddingLeft;                    // 文字距背景区域左边距，大于0时优先于右边距
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int textColor;                      // 文字颜色
    public int textSize;                       // 文字大小

    /**
     * The sizes actually drawn and used for scaling the thumb bitmap. initDimensions resets them
     * to the unscaled size, and relayoutScaled multiplies them by thumbScale.
     */
    public int drawnThumbWidth;                // 最终绘制的缩略图宽度
    public int drawnThumbHeight;               // 最终绘制的缩略图高度
    public int thumbWidth;                     // 缩略图宽度
    public int thumbHeight;                    // 缩略图高度
    public float thumbScale;                   // 缩略图缩放比例
    public Bitmap thumbBitmap;                 // 缩略图bitmap，默认
    public int thumbResId;                     // 默认缩略图
    public Bitmap thumbActiveBitmap;           // 缩略图bitmap，存在且未按下时绘制
    public int thumbActiveResId;              // 对应的缩略图资源

    /**
     * touchLeft and touchRight are measured at progress fraction 0; draw and isTouchInThumb add
     * the fraction offset. touchBottom is also the base from which the bubble's top is computed.
     */
    public int touchLeft;
    public int touchRight;
    public int touchTop;
    public int touchBottom;

    public IndicatorDrawer(RangeSeekBar seekBar, AttributeSet attrs, boolean isLeftThumb) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textBounds = new Rect();
        this.path = new Path();
        this.indicatorRect = new Rect();
        this.seekBar = seekBar;

        this.isLeftThumb = isLeftThumb;
        readAttributes(attrs);
        initThumbs();
        initDimensions();
    }

    public final void readAttributes(AttributeSet attrs) {

        // The numeric indexes must stay in the same order as the attributes declared in
        // R.styleable.RangeSeekBar, or values land in the wrong fields. A minIndicatorWidth of -1
        // lets any text width win in drawIndicator.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        if (array == null) {
            return;
        }

        // 按 R.styleable.RangeSeekBar 中的属性下标读取
        bottomGap = (int) array.getDimension(5, 0);

        backgroundResId = array.getResourceId(3, 0);
        indicatorMode = array.getInt(11, 1);
        indicatorHeight = array.getLayoutDimension(4, -1);
        minIndicatorWidth = array.getLayoutDimension(14, -1);
        textSize = (int) array.getDimension(13, SeekBarUtil.dp(getContext(), 14));
        textColor = array.getColor(12, Color.WHITE);
        indicatorColor = array.getColor(2, ContextCompat.getColor(getContext(), R.color.colorAccent));

        paddingLeft = (int) array.getDimension(7, 0);
        paddingRight = (int) array.getDimension(8, 0);
        paddingTop = (int) array.getDimension(9, 0);
        paddingBottom = (int) array.getDimension(6, 0);
        arrowSize = (int) array.getDimension(1, 0);

        thumbResId = array.getResourceId(32, R.drawable.rsb_default_thumb);
        thumbActiveResId = array.getResourceId(34, 0);
        thumbWidth = (int) array.getDimension(36, SeekBarUtil.dp(getContext(), 26));
        thumbHeight = (int) array.getDimension(33, SeekBarUtil.dp(getContext(), 26));
        thumbScale = array.getFloat(35, 1.f);

        cornerRadius = array.getDimension(10, 0);

        // Recycled only after the last read; the TypedArray must not be used afterwards.
        array.recycle();
    }

    public final void initThumbs() {
        // Each setter ignores a resource id of 0, so a missing attribute keeps whatever bitmap is
        // already there. Thumbs are scaled at the unscaled thumbWidth and thumbHeight.
        setBackgroundResource(backgroundResId);
        setThumbDrawable(thumbResId, thumbWidth, thumbHeight);
        setThumbActiveDrawable(thumbActiveResId, thumbWidth, thumbHeight);
    }

    public void initDimensions() {
        // Resets the drawn size to the unscaled thumb, undoing any earlier relayoutScaled.
        drawnThumbWidth = thumbWidth;
        drawnThumbHeight = thumbHeight;

        if (indicatorHeight == -1) {
            indicatorHeight = SeekBarUtil.textBounds("8", textSize).height() + paddingTop + paddingBottom;
        }

        if (arrowSize <= 0) {
            arrowSize = thumbWidth / 4;
        }
    }

    public void fadeOut() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd. Otherwise the
        // old end listener would set animationValue to 0 and redraw in the middle of the new fade.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }

        // Starts from the current value, so a fade interrupted halfway continues from there. It
        // uses ValueAnimator's default duration.
        animator = ValueAnimator.ofFloat(animationValue, 0.f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationValue = (float) animation.getAnimatedValue();
                if (seekBar != null) {
                    seekBar.invalidate();
                }
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationValue = 0;
                if (seekBar != null) {
                    seekBar.invalidate();
                }
            }
        });

        animator.start();
    }

    public void drawIndicator(Canvas canvas, Paint paint, String progressText) {
        if (progressText == null) {
            return;
        }

        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(indicatorColor);
        paint.getTextBounds(progressText, 0, progressText.length(), textBounds);

        // The width is the larger of text width plus side padding and minIndicatorWidth: text 40
        // with padding 8 and 8 gives 56, so a minimum of 60 wins. The height follows the same rule
        // against indicatorHeight.
        final int resolvedBackgroundWidth = textBounds.width() + paddingLeft + paddingRight > minIndicatorWidth ? (textBounds.width() + paddingLeft + paddingRight) : minIndicatorWidth;
        final int resolvedBackgroundHeight = textBounds.height() + paddingTop + paddingBottom > indicatorHeight ? (textBounds.height() + paddingTop + paddingBottom) : indicatorHeight;

        // Centres the bubble over the thumb: with a 78 px thumb and a 60 px bubble, left = 39 - 30
        // = 9. The top sits above the thumb and bottomGap, measured up from touchBottom.
        indicatorRect.left = (int) (drawnThumbWidth / 2.f - resolvedBackgroundWidth / 2.f);
        indicatorRect.top = touchBottom - resolvedBackgroundHeight - drawnThumbHeight - bottomGap;
        indicatorRect.right = indicatorRect.left + resolvedBackgroundWidth;
        indicatorRect.bottom = indicatorRect.top + resolvedBackgroundHeight;

        // With no background bitmap, a downward triangle is drawn with its apex at the bubble's
        // bottom edge over the thumb centre, arrowSize high and twice arrowSize wide. The bubble
        // is then lifted by arrowSize so it rests on the triangle's base. The paint is still
        // indicatorColor at this point.
        if (backgroundBitmap == null) {
            int halfThumbWidth = drawnThumbWidth / 2;
            int height = arrowSize;
            path.reset();
            path.moveTo(halfThumbWidth, indicatorRect.bottom);
            path.lineTo(halfThumbWidth - height, indicatorRect.bottom - height);
            path.lineTo(halfThumbWidth + height, indicatorRect.bottom - height);
            path.close();
            canvas.drawPath(path, paint);
            indicatorRect.bottom -= arrowSize;
            indicatorRect.top -= arrowSize;
        }

        // Keeps the bubble inside the bar: leftDiff is positive when half the bubble reaches past
        // the left edge. For example, with a width of 60, a fraction of 0, progressLeft 20 and a 3
        // px gap, 30 - 0 - 20 + 3 = 13, so the bubble moves 13 px right. The right side is checked
        // only when the left needs no shift.
        int offsetGap = SeekBarUtil.dp(getContext(), 1);
        int leftDiff = (indicatorRect.width() / 2) - (int) (seekBar.getProgressWidth() * progressFraction) - seekBar.getProgressLeft() + offsetGap;
        int rightDiff = (indicatorRect.width() / 2) - (int) (seekBar.getProgressWidth() * (1.0f - progressFraction)) - seekBar.getProgressPaddingRight() + offsetGap;
        if (leftDiff > 0) {
            indicatorRect.left += leftDiff;
            indicatorRect.right += leftDiff;
        } else if (rightDiff > 0) {
            indicatorRect.left -= rightDiff;
            indicatorRect.right -= rightDiff;
        }

        // A background bitmap is stretched to the bubble rectangle. Without one, a positive
        // cornerRadius gives a rounded rectangle and otherwise a plain one.
        if (backgroundBitmap != null) {
            SeekBarUtil.drawBitmap(canvas, paint, backgroundBitmap, indicatorRect);
        } else if (cornerRadius > 0) {
            RectF rectF = new RectF(indicatorRect);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        } else {
            canvas.drawRect(indicatorRect, paint);
        }

        int textPositionX;
        int textPositionY;
        // Horizontally, a positive paddingLeft wins, then paddingRight, and otherwise the text is
        // centred. Vertically, a positive paddingTop places the baseline at top + text height +
        // paddingTop, then paddingBottom is tried, and otherwise the text is centred with a 1 px
        // downward nudge.
        if (paddingLeft > 0) {
            textPositionX = indicatorRect.left + paddingLeft;
        } else if (paddingRight > 0) {
            textPositionX = indicatorRect.right - paddingRight - textBounds.width();
        } else {
            textPositionX = indicatorRect.left + (resolvedBackgroundWidth - textBounds.width()) / 2;
        }

        if (paddingTop > 0) {
            textPositionY = indicatorRect.top + textBounds.height() + paddingTop;
        } else if (paddingBottom > 0) {
            textPositionY = indicatorRect.bottom - textBounds.height() - paddingBottom;
        } else {
            textPositionY = indicatorRect.bottom - (resolvedBackgroundHeight - textBounds.height()) / 2 + 1;
        }

        // The colour switches only now, because the background and arrow above were filled with
        // indicatorColor.
        paint.setColor(textColor);
        canvas.drawText(progressText, textPositionX, textPositionY, paint);
    }

    public void drawThumb(Canvas canvas) {
        // The active bitmap is shown while the thumb is not pressed, and the default one while it
        // is pressed or when there is no active bitmap. The thumb is centred vertically on the
        // progress track; x is 0 because draw has already moved the canvas.
        if (thumbActiveBitmap != null && !pressed) {
            canvas.drawBitmap(thumbActiveBitmap, 0, seekBar.getProgressTop() + (seekBar.getProgressHeight() - drawnThumbHeight) / 2.0f, null);
        } else if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap, 0, seekBar.getProgressTop() + (seekBar.getProgressHeight() - drawnThumbHeight) / 2.0f, null);
        }
    }

    public void updateTouchBounds(int progressCenterX, int progressCenterY) {
        // Re-running the init steps resets the drawn size and rescales the bitmaps before the
        // bounds are taken. The width uses the scaled thumb and the height the unscaled one: with
        // center 100, width 78 and scale 1.2, the half width is 46.8, giving left 53 and right
        // 146.
        initDimensions();
        initThumbs();

        touchLeft = (int) (progressCenterX - getScaledThumbWidth() / 2);
        touchRight = (int) (progressCenterX + getScaledThumbWidth() / 2);
        touchTop = progressCenterY - getThumbHeight() / 2;
        touchBottom = progressCenterY + getThumbHeight() / 2;
    }

    public void relayoutDefault() {
        // Sets the vertical touch span around the progress bar's bottom and rescales only the
        // default thumb bitmap. touchLeft and touchRight stay as they were.
        drawnThumbWidth = getThumbWidth();
        drawnThumbHeight = getThumbHeight();
        touchTop = seekBar.getProgressBottom() - drawnThumbHeight / 2;
        touchBottom = seekBar.getProgressBottom() + drawnThumbHeight / 2;
        setThumbDrawable(thumbResId, drawnThumbWidth, drawnThumbHeight);
    }

    public void relayoutScaled() {
        // Same as relayoutDefault but at thumbScale, for example 78 × 1.2 gives a 93 px drawn
        // width.
        drawnThumbWidth = (int) getScaledThumbWidth();
        drawnThumbHeight = (int) getScaledThumbHeight();
        touchTop = seekBar.getProgressBottom() - drawnThumbHeight / 2;
        touchBottom = seekBar.getProgressBottom() + drawnThumbHeight / 2;
        setThumbDrawable(thumbResId, drawnThumbWidth, drawnThumbHeight);
    }

    public void setPressed(boolean isPressed) {
        this.pressed = isPressed;
    }

    public void setBackgroundResource(@DrawableRes int backgroundResId) {
        // An id of 0 is ignored, keeping the previous bitmap.
        if (backgroundResId != 0) {
            this.backgroundResId = backgroundResId;
            this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundResId);
        }
    }

    public void setCustomText(String text) {
        customText = text;
    }

    public void setDecimalPattern(String pattern) {
        decimalFormat = new DecimalFormat(pattern);
    }

    public void setFormatPattern(String formatPattern) {
        this.formatPattern = formatPattern;
    }

    // 0: 由参数决定, 1: 始终隐藏, 2/3: 始终显示
    public void applyIndicatorMode(boolean isFocused) {
        // Values other than 0 to 3 leave showIndicator as it was.
        switch (indicatorMode) {
            case 0:
                showIndicator = isFocused;
                break;

            case 1:
                showIndicator = false;
                break;

            case 2:
            case 3:
                showIndicator = true;
                break;
        }
    }

    public void setThumbDrawable(@DrawableRes int drawable, int thumbWidth, int thumbHeight) {
        // Does nothing unless the id is non-zero, resources are available and both sizes are
        // positive; thumbResId changes only when the bitmap is rebuilt.
        if (drawable != 0 && getResources() != null) {
            if (thumbWidth > 0 && thumbHeight > 0) {
                this.thumbResId = drawable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    thumbBitmap = SeekBarUtil.scaleDrawable(thumbWidth, thumbHeight, getResources().getDrawable(drawable, null));
                } else {
                    thumbBitmap = SeekBarUtil.scaleDrawable(thumbWidth, thumbHeight, getResources().getDrawable(drawable));
                }
            }
        }
    }

    public void setThumbActiveDrawable(@DrawableRes int drawable, int thumbWidth, int thumbHeight) {
        if (drawable != 0 && getResources() != null) {
            this.thumbActiveResId = drawable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                thumbActiveBitmap = SeekBarUtil.scaleDrawable(thumbWidth, thumbHeight, getResources().getDrawable(drawable, null));
            } else {
                thumbActiveBitmap = SeekBarUtil.scaleDrawable(thumbWidth, thumbHeight, getResources().getDrawable(drawable));
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setProgressFraction(float fraction) {
        // Clamps into the 0 to 1 range, so 1.3 is stored as 1 and -0.2 as 0.
        if (fraction < 0) {
            fraction = 0;
        } else if (fraction > 1) {
            fraction = 1;
        }

        this.progressFraction = fraction;
    }

    public boolean isTouchInThumb(float x, float y) {
        // Uses the same offset as draw. The comparisons are strict, so a touch exactly on an edge
        // misses.
        int offset = (int) (seekBar.getProgressWidth() * progressFraction);
        return x > (touchLeft + offset) && x < (touchRight + offset) && y > touchTop && y < touchBottom;
    }

    public void draw(Canvas canvas) {
        // When disabled, neither the thumb nor the bubble is drawn, but touch bounds still apply.
        if (!enabled) {
            return;
        }

        int offsetX = (int) (seekBar.getProgressWidth() * progressFraction);

        // Both shifts happen between save and restore, so the bar's canvas is back in its own
        // coordinates afterwards.
        canvas.save();
        canvas.translate(offsetX, 0);
        canvas.translate(touchLeft, 0);

        if (showIndicator) {
            drawIndicator(canvas, paint, formatText(customText));
        }
        drawThumb(canvas);
        canvas.restore();
    }

    public String formatText(String text) {
        // With no custom text, state 0 is used for the left thumb and state 1 for the right one,
        // formatted with decimalFormat if set, otherwise the state's indicatorText. formatPattern
        // then wraps the text through String.format, so a pattern of "%s kg" turns "5" into "5
        // kg".
        RangeSeekBarState[] states = seekBar.getRangeSeekBarState();
        if (TextUtils.isEmpty(text)) {
            if (isLeftThumb) {
                text = decimalFormat != null ? decimalFormat.format(states[0].progressValue) : states[0].indicatorText;
            } else {
                text = decimalFormat != null ? decimalFormat.format(states[1].progressValue) : states[1].indicatorText;
            }
        }
        if (formatPattern != null) {
            text = String.format(formatPattern, text);
        }
        return text;
    }

    public Context getContext() {
        return seekBar.getContext();
    }

    public int getArrowSize() {
        return arrowSize;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public int getBottomGap() {
        return bottomGap;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public int getTotalHeight() {
        // Vertical space the bubble needs above the thumb: height plus bottomGap, with arrowSize
        // added only when the arrow is drawn, meaning there is no background bitmap. A
        // non-positive indicatorHeight falls back to measuring "8".
        int height;
        if (indicatorHeight > 0) {
            if (backgroundBitmap != null) {
                height = indicatorHeight + bottomGap;
            } else {
                height = indicatorHeight + arrowSize + bottomGap;
            }
        } else {
            if (backgroundBitmap != null) {
                height = SeekBarUtil.textBounds("8", textSize).height() + paddingTop + paddingBottom + bottomGap;
            } else {
                height = SeekBarUtil.textBounds("8", textSize).height() + paddingTop + paddingBottom + bottomGap + arrowSize;
            }
        }
        return height;
    }

    public int getIndicatorMode() {
        return indicatorMode;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getMinIndicatorWidth() {
        return minIndicatorWidth;
    }

    public float getProgressValue() {
        // Maps the fraction linearly onto the bar's range: with min 0, max 200 and fraction 0.25,
        // the result is 50.
        float factor = seekBar.getMaxProgress() - seekBar.getMinProgress();
        return seekBar.getMinProgress() + factor * progressFraction;
    }

    public float getTotalSpace() {
        // Adds the bubble, arrowSize, gap and scaled thumb height, counting arrowSize whether or
        // not the arrow is drawn.
        return getIndicatorHeight() + getArrowSize() + getBottomGap() + getScaledThumbHeight();
    }

    public Resources getResources() {
        // Returns null when the bar has no context; the thumb setters check for this and then
        // skip.
        return getContext() != null ? getContext().getResources() : null;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public float getScaledThumbHeight() {
        return thumbHeight * thumbScale;
    }

    public float getThumbScale() {
        return thumbScale;
    }

    public float getScaledThumbWidth() {
        return thumbWidth * thumbScale;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }
}
