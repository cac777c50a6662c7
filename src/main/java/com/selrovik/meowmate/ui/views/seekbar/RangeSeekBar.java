/*
 * Draws and drives a horizontal seek bar. Attributes are read once in the constructor. onMeasure
 * sizes the view from the thumb and indicator heights, layoutProgress turns that size into the
 * track's pixel bounds, and onDraw paints the full track, the selected span, the step marks and
 * then both thumbs. Each thumb's position is kept in its IndicatorDrawer as a fraction of the
 * track, 0 at the left end and 1 at the right. Touches and setProgress change those fractions, and
 * updateStates copies them into the states array before any listener is called.
 */
package com.selrovik.meowmate.ui.views.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selrovik.meowmate.R;

import app.seekbar.IndicatorDrawer;
import app.seekbar.OnRangeChangeListener;
import app.seekbar.RangeSeekBarState;
import app.seekbar.SeekBarUtil;

/**
 * A seek bar with one thumb (mode single) or two (mode range) between minProgress and
 * maxProgress. Each thumb and its indicator bubble is drawn by an IndicatorDrawer; the track, its
 * selected part and the optional step marks are drawn here.
 */
public class RangeSeekBar extends View {

    public static final int MODE_SINGLE = 1;
    public static final int MODE_RANGE = 2;
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;
    public static final int GRAVITY_CENTER = 2;

    public IndicatorDrawer leftSB;
    public IndicatorDrawer rightSB;
    public IndicatorDrawer currTouchSB;
    public OnRangeChangeListener onRangeChangeListener;
    /**
     * Slot 0 mirrors the left thumb and slot 1 the right. getRangeSeekBarState hands out this same
     * array, which updateStates overwrites in place.
     */
    public final RangeSeekBarState[] states = {new RangeSeekBarState(), new RangeSeekBarState()};

    public int mode;
    public int gravity;
    public float minProgress;
    public float maxProgress;
    public float minInterval;
    public int progressColor;
    public int progressDefaultColor;
    public Bitmap progressBitmap;
    public Bitmap progressDefaultBitmap;
    public int progressHeight;
    public float progressRadius;
    public int steps;
    public boolean stepAutoBonding;
    public int stepColor;
    public Bitmap stepBitmap;
    public int stepWidth;
    public int stepHeight;
    public float stepRadius;

    /**
     * Track bounds in pixels, set by layoutProgress; all stay 0 until the first size change.
     */
    public int progressTop;
    public int progressBottom;
    public int progressLeft;
    public int progressRight;
    public int progressWidth;
    public int progressPaddingRight;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rectF = new RectF();
    public final Rect rect = new Rect();

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        gravity = a.getInt(R.styleable.RangeSeekBar_rsb_gravity, GRAVITY_TOP);
        minProgress = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
        maxProgress = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
        minInterval = a.getFloat(R.styleable.RangeSeekBar_rsb_min_interval, 0);
        mode = a.getInt(R.styleable.RangeSeekBar_rsb_mode, MODE_SINGLE);
        progressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, ContextCompat.getColor(context, R.color.colorAccent));
        progressDefaultColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, Color.LTGRAY);
        int progressDrawable = a.getResourceId(R.styleable.RangeSeekBar_rsb_progress_drawable, 0);
        int progressDefaultDrawable = a.getResourceId(R.styleable.RangeSeekBar_rsb_progress_drawable_default, 0);
        progressHeight = (int) a.getDimension(R.styleable.RangeSeekBar_rsb_progress_height, SeekBarUtil.dp(context, 2));
        // -1 means unset; onDraw then rounds the track ends with half the track height.
        progressRadius = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_radius, -1);
        steps = a.getInt(R.styleable.RangeSeekBar_rsb_steps, 0);
        stepAutoBonding = a.getBoolean(R.styleable.RangeSeekBar_rsb_step_auto_bonding, true);
        stepColor = a.getColor(R.styleable.RangeSeekBar_rsb_step_color, Color.GRAY);
        int stepDrawable = a.getResourceId(R.styleable.RangeSeekBar_rsb_step_drawable, 0);
        stepWidth = (int) a.getDimension(R.styleable.RangeSeekBar_rsb_step_width, 0);
        stepHeight = (int) a.getDimension(R.styleable.RangeSeekBar_rsb_step_height, 0);
        stepRadius = a.getDimension(R.styleable.RangeSeekBar_rsb_step_radius, 0);
        a.recycle();
        if (progressDrawable != 0) progressBitmap = android.graphics.BitmapFactory.decodeResource(getResources(), progressDrawable);
        if (progressDefaultDrawable != 0) progressDefaultBitmap = android.graphics.BitmapFactory.decodeResource(getResources(), progressDefaultDrawable);
        if (stepDrawable != 0) stepBitmap = android.graphics.BitmapFactory.decodeResource(getResources(), stepDrawable);
        // Keeps the range positive so the divisions by maxProgress - minProgress in
        // moveTouchedThumb and setProgress never divide by zero or flip sign. For example, min 10
        // and max 5 becomes max 11.
        if (maxProgress <= minProgress) maxProgress = minProgress + 1;

        leftSB = new IndicatorDrawer(this, attrs, true);
        rightSB = new IndicatorDrawer(this, attrs, false);
        // In single mode the right thumb is disabled, and touch handling only ever grabs the left
        // one.
        rightSB.setEnabled(mode == MODE_RANGE);
        leftSB.applyIndicatorMode(false);
        rightSB.applyIndicatorMode(false);
        // The right thumb starts at the track's right end.
        rightSB.setProgressFraction(1);
        // Fills states before any draw or getter call.
        updateStates();
    }

    public float thumbAreaHeight() {
        // The tallest of the two thumbs and the track, so the thumb row fits whichever is biggest.
        return Math.max(Math.max(leftSB.getScaledThumbHeight(), rightSB.getScaledThumbHeight()), progressHeight);
    }

    public int indicatorAreaHeight() {
        // Indicator mode 1 takes no space above the track; any other mode reserves the indicator's
        // full height.
        return leftSB.getIndicatorMode() == 1 ? 0 : leftSB.getTotalHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With GRAVITY_CENTER the indicator height is reserved on both sides so the track can sit
        // in the middle. For example, thumbs 20 and indicator 30 with no padding give 80 when
        // centred and 50 otherwise.
        int wanted = (int) (thumbAreaHeight() + indicatorAreaHeight() * (gravity == GRAVITY_CENTER ? 2 : 1)) + getPaddingTop() + getPaddingBottom();
        // AT_MOST caps the wanted height, EXACTLY keeps the given height, and UNSPECIFIED takes
        // the wanted height. Width is taken from the spec as is.
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(wanted, height);
        } else if (heightMode != MeasureSpec.EXACTLY) {
            height = wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutProgress(w, h);
    }

    /** Lays the track out in a w x h area; VerticalRangeSeekBar passes its rotated size. */
    public void layoutProgress(int w, int h) {
        // Insetting both ends by half the widest thumb keeps a thumb at fraction 0 or 1 inside the
        // view. For example, width 300 with no padding and a 40 px thumb gives a track from 20 to
        // 280, 260 wide.
        int thumbHalf = (int) (Math.max(leftSB.getScaledThumbWidth(), rightSB.getScaledThumbWidth()) / 2);
        progressLeft = getPaddingLeft() + thumbHalf;
        progressRight = w - getPaddingRight() - thumbHalf;
        // Clamped at 0 when the view is narrower than a thumb; fractionAt then returns 0 instead
        // of dividing by zero.
        progressWidth = Math.max(progressRight - progressLeft, 0);
        // The distance from the track's right end to the view's right edge, padding included.
        progressPaddingRight = w - progressRight;
        float half = thumbAreaHeight() / 2;
        int centerY;
        if (gravity == GRAVITY_BOTTOM) {
            centerY = (int) (h - getPaddingBottom() - half);
        } else if (gravity == GRAVITY_CENTER) {
            centerY = h / 2;
        } else {
            // Top gravity puts the track below the indicator area, centred in the thumb row.
            centerY = (int) (getPaddingTop() + indicatorAreaHeight() + half);
        }
        progressTop = centerY - progressHeight / 2;
        progressBottom = progressTop + progressHeight;
        // Both thumbs get the track's left edge and centre line.
        leftSB.updateTouchBounds(progressLeft, centerY);
        rightSB.updateTouchBounds(progressLeft, centerY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = progressRadius >= 0 ? progressRadius : progressHeight / 2f;
        drawTrack(canvas, progressLeft, progressRight, progressDefaultBitmap, progressDefaultColor, radius);
        // Single mode fills from the track start to the left thumb; range mode fills between the
        // two thumbs.
        float from = mode == MODE_RANGE ? progressLeft + progressWidth * leftSB.progressFraction : progressLeft;
        float to = progressLeft + progressWidth * (mode == MODE_RANGE ? rightSB.progressFraction : leftSB.progressFraction);
        drawTrack(canvas, from, to, progressBitmap, progressColor, radius);
        // Step marks need both a step count and a width. steps + 1 marks are drawn: one at each
        // end and steps - 1 between.
        if (steps > 0 && stepWidth > 0) {
            // A step height of 0 makes the marks as tall as the track.
            int height = stepHeight > 0 ? stepHeight : progressHeight;
            float top = progressTop + (progressHeight - height) / 2f;
            for (int i = 0; i <= steps; i++) {
                // Each mark is centred on its step. For example, 4 steps on a 260 px track
                // starting at 20 put centres at 20, 85, 150, 215 and 280.
                float x = progressLeft + progressWidth * i / (float) steps - stepWidth / 2f;
                rectF.set(x, top, x + stepWidth, top + height);
                if (stepBitmap != null) {
                    rectF.round(rect);
                    SeekBarUtil.drawBitmap(canvas, paint, stepBitmap, rect);
                } else {
                    paint.setColor(stepColor);
                    canvas.drawRoundRect(rectF, stepRadius, stepRadius, paint);
                }
            }
        }
        // Thumbs are drawn last so they sit over the track and the marks.
        leftSB.draw(canvas);
        rightSB.draw(canvas);
    }

    public void drawTrack(Canvas canvas, float left, float right, Bitmap bitmap, int color, float radius) {
        // Nothing is drawn for an empty or reversed span, such as the selected part when both
        // thumbs are together.
        if (right <= left) return;
        rectF.set(left, progressTop, right, progressBottom);
        if (bitmap != null) {
            rectF.round(rect);
            SeekBarUtil.drawBitmap(canvas, paint, bitmap, rect);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The right thumb is tested first in range mode, so where the two thumbs overlap
                // the right one is grabbed.
                if (mode == MODE_RANGE && rightSB.isTouchInThumb(x, event.getY())) {
                    currTouchSB = rightSB;
                } else if (leftSB.isTouchInThumb(x, event.getY()) || mode != MODE_RANGE) {
                    currTouchSB = leftSB;
                } else {
                    // A tap on the track moves the nearer thumb there.
                    float fraction = fractionAt(x);
                    // Ties go to the left thumb.
                    currTouchSB = Math.abs(fraction - leftSB.progressFraction) <= Math.abs(fraction - rightSB.progressFraction) ? leftSB : rightSB;
                }
                currTouchSB.setPressed(true);
                currTouchSB.applyIndicatorMode(true);
                // Stops a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (onRangeChangeListener != null) onRangeChangeListener.onStartTouch(this, currTouchSB == leftSB);
                // The grabbed thumb jumps to the finger at once, so a tap on the track moves it
                // there.
                moveTouchedThumb(fractionAt(x));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currTouchSB == null) return false;
                moveTouchedThumb(fractionAt(x));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currTouchSB == null) return false;
                if (stepAutoBonding && steps > 0) {
                    // Snaps to the nearest step on release. For example, fraction 0.37 with 4
                    // steps rounds 1.48 to 1, giving 0.25.
                    moveTouchedThumb(Math.round(currTouchSB.progressFraction * steps) / (float) steps);
                }
                currTouchSB.setPressed(false);
                currTouchSB.applyIndicatorMode(false);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (onRangeChangeListener != null) onRangeChangeListener.onStopTouch(this, currTouchSB == leftSB);
                // Cleared so MOVE or UP events without a preceding DOWN are ignored.
                currTouchSB = null;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public float fractionAt(float x) {
        // Can fall outside 0..1 when the finger goes past either end of the track.
        return progressWidth <= 0 ? 0 : (x - progressLeft) / progressWidth;
    }

    /** Moves the touched thumb, keeping the two thumbs ordered and minInterval apart. */
    public void moveTouchedThumb(float fraction) {
        // minInterval in value units, turned into a track fraction. For example, a range of 0 to
        // 100 with interval 10 gives 0.1.
        float interval = minInterval / (maxProgress - minProgress);
        if (mode == MODE_RANGE) {
            if (currTouchSB == leftSB) {
                // The left thumb stops interval short of the right one, and the right one stops
                // interval past the left, so in range mode they never cross.
                fraction = Math.min(fraction, rightSB.progressFraction - interval);
            } else {
                fraction = Math.max(fraction, leftSB.progressFraction + interval);
            }
        }
        currTouchSB.setProgressFraction(fraction);
        updateStates();
        if (onRangeChangeListener != null) {
            // true marks a change from the user; setProgress passes false.
            onRangeChangeListener.onRangeChanged(this, states[0].progressValue, states[1].progressValue, true);
        }
        invalidate();
    }

    public void setProgress(float value) {
        // In single mode the second value is maxProgress, so the left thumb takes value and the
        // right thumb sits at the end. In range mode the right thumb keeps its current value.
        setProgress(value, mode == MODE_RANGE ? states[1].progressValue : maxProgress);
    }

    public void setProgress(float leftValue, float rightValue) {
        float range = maxProgress - minProgress;
        // The smaller value always goes to the left thumb, so the arguments may come in either
        // order. For example, with a range of 0 to 200, setProgress(150, 50) gives fractions 0.25
        // and 0.75. minInterval is not applied here.
        leftSB.setProgressFraction((Math.min(leftValue, rightValue) - minProgress) / range);
        rightSB.setProgressFraction((Math.max(leftValue, rightValue) - minProgress) / range);
        updateStates();
        if (onRangeChangeListener != null) {
            onRangeChangeListener.onRangeChanged(this, states[0].progressValue, states[1].progressValue, false);
        }
        invalidate();
    }

    public void updateStates() {
        IndicatorDrawer[] drawers = {leftSB, rightSB};
        for (int i = 0; i < 2; i++) {
            float value = drawers[i].getProgressValue();
            states[i].progressValue = value;
            // Whole numbers are shown without a decimal part: 5.0 becomes "5", while 5.5 stays
            // "5.5".
            states[i].indicatorText = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
            states[i].isMinimum = drawers[i].progressFraction <= 0;
            states[i].isMaximum = drawers[i].progressFraction >= 1;
        }
    }

    public void setOnRangeChangedListener(OnRangeChangeListener listener) {
        this.onRangeChangeListener = listener;
    }

    /** Text shown in the (left) thumb's indicator instead of its value. */
    public void setIndicatorText(String text) {
        // Only the left thumb gets the text.
        leftSB.setCustomText(text);
        invalidate();
    }

    public RangeSeekBarState[] getRangeSeekBarState() {
        return states;
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public int getProgressLeft() {
        return progressLeft;
    }

    public int getProgressPaddingRight() {
        return progressPaddingRight;
    }

    public int getProgressTop() {
        return progressTop;
    }

    public int getProgressHeight() {
        return progressHeight;
    }

    public int getProgressBottom() {
        return progressBottom;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }
}
