/*
 * Draws a translucent mask over its whole area and erases highlight shapes out of it, so the
 * regions in highLights show through while the rest is dimmed. The constructor sets up the
 * clearing paint and the view flags that let onDraw run. onDraw fills the mask with
 * backgroundColor, then calls drawHighlight for each target, whose option picks a circle, oval,
 * rounded or plain rectangle cut. Child views are placed with addViewWithMargins, which turns
 * signed offsets into RelativeLayout rules and margins.
 */
package com.cylaza.newbieguide;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.reveal.RevealTarget;

import java.util.List;

public class GuideLayout extends RelativeLayout {

    // 用于挖空高亮区域的画笔
    public Paint paint;
    // 背景遮罩的颜色，Default: 黑色半透明
    public int backgroundColor = 0xb2000000;
    // 需要高亮显示的区域
    public List<RevealTarget> highLights;

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();

        // Being clickable, the layout consumes touches on its area instead of letting them reach
        // the views beneath the mask.
        setClickable(true);
        // ViewGroups skip onDraw by default; without this the mask and highlights would never be
        // drawn.
        setWillNotDraw(false);
        // A software layer gives the view its own bitmap, so CLEAR erases only the mask drawn
        // here, and the BlurMaskFilter is rendered even where hardware drawing would not apply it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Add a child view to this
     *
     * @param view         add view
     * @param paramX       Integer.MAX_VALUE centers horizontally, a negative value aligns right with that margin, otherwise the left margin
     * @param paramY       Integer.MAX_VALUE centers vertically, a negative value aligns bottom with that margin, otherwise the top margin
     * @param layoutParams add view layout params
     */
    public void addViewWithMargins(View view, int paramX, int paramY, LayoutParams layoutParams) {
        // Without caller params the child wraps its content.
        if (layoutParams == null) {
            layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // X direction
        if (paramX == Integer.MAX_VALUE) {                               // center
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (paramX < 0) {                                        // right
            // A negative value means right-aligned: paramX = -20 gives ALIGN_PARENT_RIGHT with
            // rightMargin 20, while paramX = 0 falls to the left branch with no margin.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.rightMargin = -paramX;
        } else {                                                               // left
            layoutParams.leftMargin = paramX;
        }

        // Y direction
        if (paramY == Integer.MAX_VALUE) {                              // center
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        } else if (paramY < 0) {                                       // bottom
            // Same rule vertically: paramY = -30 pins the child to the bottom with bottomMargin
            // 30.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.bottomMargin = -paramY;
        } else {                                                      // top
            layoutParams.topMargin = paramY;
        }
        addView(view, layoutParams);
    }

    public final void drawHighlight(Canvas canvas, RevealTarget highLight) {
        RectF rectF = highLight.getBounds();
        switch (highLight.getOptions()) {
            case CIRCLE:
                // The circle is centred on the bounds but sized by getRadius(), not by the bounds'
                // width or height.
                canvas.drawCircle(rectF.centerX(), rectF.centerY(), highLight.getRadius(), paint);
                break;
            case OVAL:
                canvas.drawOval(rectF, paint);
                break;
            case ROUND_RECTANGLE:
                // getCornerRadius() is used as both the x and the y corner radius.
                canvas.drawRoundRect(rectF, highLight.getCornerRadius(), highLight.getCornerRadius(), paint);
                break;
            default:
                // Any other option cuts out the full bounds as a plain rectangle.
                canvas.drawRect(rectF, paint);
                break;
        }
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // PorterDuff.Mode.CLEAR 将高亮区域从遮罩中清除，使其透明
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // An INNER blur of radius 10 softens the cut's edge inward, so the hole fades into the
        // mask instead of ending sharply.
        paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画整个的View的背景
        canvas.drawColor(backgroundColor);

        // Highlights come after the fill because CLEAR only erases what is already on the canvas;
        // a null or empty list leaves the whole area masked.
        if (highLights != null && !highLights.isEmpty()) {
            for (RevealTarget highLight : highLights) {
                drawHighlight(canvas, highLight);
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only stores the colour for onDraw; the super call is skipped, so the View's own
        // background drawable stays unchanged.
        this.backgroundColor = color;
    }

    public void setHighLights(List<RevealTarget> highLights) {
        // The list is kept by reference, so later changes to it show on the next draw.
        this.highLights = highLights;
    }
}
