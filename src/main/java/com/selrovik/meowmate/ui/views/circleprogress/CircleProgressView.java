/*
 * Draws a circular progress from public fields that other code sets before invalidating: a full
 * rim, a value arc from the top, an optional spinning segment and a centred label. onSizeChanged
 * fixes the square drawing area and the text size. onDraw turns currentValue and maxValue into a
 * ratio from 0 to 1, which sets both the arc sweep and the colour mix passed to
 * ColorUtils.blendColors. animationState decides whether the spinner is drawn, and
 * animatingAfterSpin lets the value arc show while the spinner is still drawn.
 */
package com.selrovik.meowmate.ui.views.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.circleprogress.ColorUtils;
import app.ui.circleprogress.ProgressState;
import app.ui.circleprogress.StateListener;
import app.ui.circleprogress.ValueFormat;

/**
 * A circular progress: a rim, an arc for currentValue of maxValue (its colour blends from
 * startColor to endColor as it fills) and the value in the middle. It can also spin while the
 * value is unknown. CircleProgressHandler runs the animations on these fields.
 */
public class CircleProgressView extends View {

    public ProgressState animationState = ProgressState.IDLE;
    public StateListener stateListener;
    public float barLength = 42;
    public float spinningBarLength = 42;
    public float currentSpinnerDegree = 0;
    public float spinSpeed = 2.8f;
    public float currentValue = 0;
    public float valueFrom = 0;
    public float valueTo = 0;
    public float maxValue = 100;
    public int frameDelayMillis = 10;
    public double animationDuration = 900;
    public boolean animatingAfterSpin;

    public ValueFormat valueFormat = ValueFormat.PERCENT;
    public String text;
    public int rimColor = Color.parseColor("#22000000");
    public int startColor = Color.parseColor("#1e90ff");
    public int endColor = Color.parseColor("#1e90ff");
    public float barWidth;

    public final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF circleBounds = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 6 dp stroke. The circle bounds depend on it and are recalculated only in
        // onSizeChanged.
        barWidth = 6 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle fits the smaller inner side, is centred, and is inset by half the stroke so
        // the stroke stays inside the view. For a 200x300 view with no padding and barWidth 12:
        // size 200, left 6, top 56, bounds 6..194 by 56..244, text size 40.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2 + barWidth / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2 + barWidth / 2;
        circleBounds.set(left, top, left + size - barWidth, top + size - barWidth);
        textPaint.setTextSize(size / 5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rimPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(rimColor);
        canvas.drawArc(circleBounds, 0, 360, false, rimPaint);
        // Clamped to 0..1, and a maxValue of 0 gives 0. So 150 of 100 draws a full circle and -5
        // draws nothing.
        float ratio = maxValue == 0 ? 0 : Math.max(0, Math.min(1, currentValue / maxValue));
        barPaint.setStrokeWidth(barWidth);
        barPaint.setColor(ColorUtils.blendColors(endColor, startColor, ratio));
        boolean spinning = animationState == ProgressState.SPINNING || animationState == ProgressState.END_SPINNING
                || animationState == ProgressState.END_SPINNING_START_ANIMATING;
        if (spinning) {
            // Arc angles start at 3 o'clock, so -90 is 12 o'clock. The segment ends
            // currentSpinnerDegree degrees past the top and reaches back spinningBarLength
            // degrees.
            canvas.drawArc(circleBounds, currentSpinnerDegree - 90 - spinningBarLength, spinningBarLength, false, barPaint);
        }
        if (!spinning || animatingAfterSpin) {
            // The value arc starts at the top and runs clockwise for 360 × ratio degrees.
            canvas.drawArc(circleBounds, -90, 360 * ratio, false, barPaint);
        }
        String shown;
        if (valueFormat == ValueFormat.TEXT) {
            shown = text;
        } else if (valueFormat == ValueFormat.PERCENT) {
            // PERCENT shows the clamped ratio, so 33.4 of 50 shows "67%". Any other format except
            // TEXT shows currentValue rounded and not clamped. In TEXT mode a null text draws no
            // label.
            shown = Math.round(ratio * 100) + "%";
        } else {
            shown = String.valueOf(Math.round(currentValue));
        }
        if (shown != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(shown, circleBounds.centerX(), circleBounds.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
