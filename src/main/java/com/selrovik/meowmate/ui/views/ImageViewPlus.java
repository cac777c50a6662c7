/*
 * Draws the image through a circular clip whose diameter is the view's smaller side.
 */
package com.selrovik.meowmate.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn clipped to a circle (round avatars).
 */
public class ImageViewPlus extends AppCompatImageView {

    public final Path clipPath = new Path();

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so the circle follows size changes; a 100x60 view gets a circle of
        // radius 30 centred at (50, 30). save and restore keep the clip from affecting later
        // drawing on the canvas.
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
