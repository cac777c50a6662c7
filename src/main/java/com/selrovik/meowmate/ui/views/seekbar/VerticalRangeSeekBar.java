/*
 * Reuses RangeSeekBar's layout, drawing and touch logic by swapping the two axes. Measuring and
 * sizing pass width and height reversed, drawing rotates the canvas a quarter turn, and touches
 * are mapped into the same rotated frame before the parent class sees them.
 */
package com.selrovik.meowmate.ui.views.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The RangeSeekBar turned upright: the minimum is at the bottom, the maximum at the top.
 */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures as if the view lay on its side, and the result is turned back. For
        // example, a bar 300 tall and 60 wide gets a track 300 long.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(-90);
        // After the -90 degree rotation, shifting by the height brings the drawing back into view,
        // with the track's start at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent rotated = MotionEvent.obtain(event);
        // This inverts the drawing transform: distance from the bottom becomes x and the view's x
        // becomes y, so a touch near the bottom maps to the track start.
        rotated.setLocation(getHeight() - event.getY(), event.getX());
        boolean handled = super.onTouchEvent(rotated);
        // The copy from obtain goes back to the pool once it has been handled.
        rotated.recycle();
        return handled;
    }
}
