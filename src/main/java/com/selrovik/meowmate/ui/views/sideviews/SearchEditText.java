/*
 * Draws two icons over the normal EditText content in onDraw. It widens the left and right padding
 * by 1.5 icon sizes so text never runs under them. The clear cross is drawn and tappable only
 * while there is text. A finger lifted inside the right-hand icon area empties the field instead
 * of going to normal editing.
 */
package com.selrovik.meowmate.ui.views.sideviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search field: a magnifier drawn at the left and, while there is text, a clear cross at the
 * right that empties the field when tapped.
 */
public class SearchEditText extends AppCompatEditText {

    public final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float iconSize;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 16dp in pixels; the icon shapes and the clear tap area are all sized from it.
        iconSize = 16 * density;
        iconPaint.setColor(Color.GRAY);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(2 * density);
        setSingleLine(true);
        // Added to whatever padding the style already gave.
        setPadding((int) (getPaddingLeft() + iconSize * 1.5f), getPaddingTop(), (int) (getPaddingRight() + iconSize * 1.5f), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float r = iconSize / 3;
        // Adding getScrollX keeps the icons in place when a long single line scrolls sideways.
        float left = getScrollX() + iconSize * 0.5f;
        // A circle a third of the icon size in radius, plus a short handle toward the lower right,
        // forms the magnifier.
        canvas.drawCircle(left + r, cy - r / 3, r, iconPaint);
        canvas.drawLine(left + r * 1.7f, cy + r * 0.4f, left + iconSize, cy + r * 1.1f, iconPaint);
        if (!TextUtils.isEmpty(getText())) {
            float right = getScrollX() + getWidth() - iconSize * 0.5f;
            canvas.drawLine(right - iconSize * 0.8f, cy - iconSize * 0.3f, right - iconSize * 0.2f, cy + iconSize * 0.3f, iconPaint);
            canvas.drawLine(right - iconSize * 0.8f, cy + iconSize * 0.3f, right - iconSize * 0.2f, cy - iconSize * 0.3f, iconPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, so a tap whose up lands within the right-hand 1.5 icon widths
        // clears the text, while its down and moves still go to normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP && !TextUtils.isEmpty(getText())
                && event.getX() > getWidth() - iconSize * 1.5f) {
            // setText notifies text watchers as usual, so listeners see the emptied text.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
