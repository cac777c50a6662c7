/*
 * Draws either a red dot or a white-on-red count pill at the right end of a text view, on top of
 * the normal text drawing. showBadge and hideBadge only set the two badge fields and invalidate.
 * onDraw reads those fields and draws a dot when the count is null or empty.
 */
package com.selrovik.meowmate.ui.views.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with a red badge at its right end: a dot (showBadge()) or a count (showBadge(count)).
 */
public class BadgeTextView extends AppCompatTextView {

    public boolean badgeShown;
    public String badgeCount;
    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgePaint.setColor(Color.RED);
        countPaint.setColor(Color.WHITE);
        countPaint.setTextAlign(Paint.Align.CENTER);
        // Ten scaled pixels, so the count follows the user's font-size setting the way sp text
        // does.
        countPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void showBadge() {
        showBadge(null);
    }

    public void showBadge(String count) {
        badgeShown = true;
        badgeCount = count;
        invalidate();
    }

    public void hideBadge() {
        badgeShown = false;
        badgeCount = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!badgeShown) return;
        float density = getResources().getDisplayMetrics().density;
        float cy = getHeight() / 2f;
        if (badgeCount == null || badgeCount.isEmpty()) {
            float radius = 4 * density;
            // The dot has a 4 dp radius, touches the inner edge of the right padding and is
            // centred vertically.
            canvas.drawCircle(getWidth() - getPaddingRight() - radius, cy, radius, badgePaint);
            return;
        }
        float radius = 8 * density;
        // The pill is 16 dp high and never narrower than a circle. At density 2, a count 20 px
        // wide gives max(16, 10 + 8) = 18, so the pill is 36 px wide.
        float halfWidth = Math.max(radius, countPaint.measureText(badgeCount) / 2 + 4 * density);
        float cx = getWidth() - getPaddingRight() - halfWidth;
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, badgePaint);
        Paint.FontMetrics fm = countPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent puts the baseline where the glyphs sit
        // centred on cy.
        canvas.drawText(badgeCount, cx, cy - (fm.ascent + fm.descent) / 2, countPaint);
    }
}
