/*
 * Draws a pill-shaped background. Outside the normal state, it clips a second pill in the progress
 * color to the left part matching progress, then lets the text view draw its text on top. setState
 * resets progress to 0 for normal and 100 for finish. setProgressText clamps progress and sets the
 * text. Both invalidate to repaint.
 */
package com.selrovik.cymvvm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A rounded button that fills from the left with the download progress. States: 0 normal,
 * 1 downloading (shows "text + progress%"), 2 paused, 3 finished.
 */
public class DownloadProgressButton extends AppCompatTextView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_FINISH = 3;

    /**
     * Any state other than STATE_NORMAL draws the gray base with the progress fill.
     */
    public int state = STATE_NORMAL;
    /** 0..100 */
    public float progress;
    public CharSequence currentText;
    public int progressColor = Color.parseColor("#1e90ff");
    public int backgroundColor = Color.parseColor("#E0E0E0");
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setCurrentText(CharSequence text) {
        currentText = text;
        setText(text);
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_NORMAL) progress = 0;
        if (state == STATE_FINISH) progress = 100;
        invalidate();
    }

    /** Shows text followed by the progress in percent and fills the button to it. */
    public void setProgressText(String text, float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // For "Downloading " and 42.6, the text becomes "Downloading 43%"; values are clamped
        // first, so 130 shows 100%.
        currentText = text + Math.round(this.progress) + "%";
        setText(currentText);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes both ends semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(state == STATE_NORMAL ? progressColor : backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (state != STATE_NORMAL && progress > 0) {
            canvas.save();
            // At width 300 and progress 40, the clip is 120 px wide; the full pill drawn under the
            // clip keeps the left end round and the cut edge straight.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(progressColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        }
        // Called last so the text draws over both fills.
        super.onDraw(canvas);
    }
}
