/*
 * Lays the 27 entries of LETTERS out in equal rows down the view and tracks a single touch. touchY
 * and selectedIndex are set while a finger is down and reset to -1 when it lifts, and onDraw reads
 * both to shift the letters and show the bubble. The listener hears a letter only when the row
 * under the finger changes, not on every move.
 */
package com.selrovik.meowmate.ui.views.sideviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A–Z and # index bar. While touched, the letters near the finger bulge out to the left like a
 * wave, the touched letter is shown in a bubble and reported to the listener whenever it changes.
 */
public class WaveSideBarView extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String letter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public OnSelectIndexItemListener listener;
    /**
     * -1 means no touch. Together with touchY, it gates the wave and the bubble in onDraw.
     */
    public int selectedIndex = -1;
    public float touchY = -1;
    public final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;

    public WaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        letterPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the letter size follow the user's font scale.
        letterPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        bubblePaint.setColor(Color.parseColor("#1e90ff"));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    public float itemHeight() {
        // The padded height split into LETTERS.length equal rows; for example, 540 px with no
        // padding gives 20 px each.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        // At rest, letters sit 10dp left of the right padding edge.
        float baseX = getWidth() - getPaddingRight() - 10 * density;
        // Only letters within four rows of the finger are moved.
        float waveRadius = itemHeight * 4;
        Paint.FontMetrics fm = letterPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float cy = getPaddingTop() + itemHeight * i + itemHeight / 2;
            float offset = 0;
            if (touchY >= 0 && Math.abs(cy - touchY) < waveRadius) {
                // A raised cosine: the offset is 30dp at the finger, half that two rows away, and
                // 0 at four rows. For example, one row away gives (1 + cos(pi/4)) / 2, about 0.85
                // of 30dp.
                offset = (float) ((1 + Math.cos(Math.PI * (cy - touchY) / waveRadius)) / 2) * 30 * density;
            }
            letterPaint.setColor(i == selectedIndex ? Color.parseColor("#1e90ff") : Color.GRAY);
            letterPaint.setFakeBoldText(i == selectedIndex);
            // Subtracting the midpoint of ascent and descent centres each glyph vertically on cy.
            canvas.drawText(LETTERS[i], baseX - offset, cy - (fm.ascent + fm.descent) / 2, letterPaint);
        }
        if (touchY >= 0 && selectedIndex >= 0) {
            float radius = 20 * density;
            // The bubble sits clear of a fully bulged letter: 30dp for the wave plus its own
            // diameter.
            float cx = baseX - 30 * density - radius * 2;
            // Clamped so the whole circle stays inside the view near the top and bottom.
            float cy = Math.max(radius, Math.min(getHeight() - radius, touchY));
            canvas.drawCircle(cx, cy, radius, bubblePaint);
            // Colour and size are saved and restored because letterPaint is shared with the letter
            // loop on the next draw.
            int color = letterPaint.getColor();
            float size = letterPaint.getTextSize();
            letterPaint.setColor(Color.WHITE);
            letterPaint.setTextSize(size * 2);
            Paint.FontMetrics big = letterPaint.getFontMetrics();
            canvas.drawText(LETTERS[selectedIndex], cx, cy - (big.ascent + big.descent) / 2, letterPaint);
            letterPaint.setTextSize(size);
            letterPaint.setColor(color);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the right-hand 30dp strip is refused, so the rest of that gesture
                // is not delivered here. Otherwise it falls through to the move handling.
                if (event.getX() < getWidth() - 30 * density) return false;
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                // The index is the row under the finger, clamped so a drag above or below the list
                // picks the first or last entry. For example, touchY -50 with 20 px rows gives -2,
                // which is clamped to 0.
                int index = (int) ((touchY - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != selectedIndex) {
                    selectedIndex = index;
                    if (listener != null) listener.onSelectIndexItem(LETTERS[index]);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchY = -1;
                // Resetting both hides the bubble and flattens the wave on the next draw.
                selectedIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
