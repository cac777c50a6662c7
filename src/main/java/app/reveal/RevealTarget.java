/*
 * Describes a view to highlight together with its RevealOptions, computing its circle radius and
 * its on-screen rectangle from the view's current size and position.
 */
package app.reveal;

import android.graphics.RectF;
import android.view.View;

import app.highlight.RevealOptions;

public class RevealTarget {

    public View view;
    /**
     * Stays 0 until setCornerRadius is called.
     */
    public int cornerRadius;
    public RevealOptions options;

    public RevealTarget(View view, RevealOptions options) {
        this.view = view;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public int getRadius() {
        // Half of the larger side; e.g. a 200x80 view gives 100, and a null view gives 0.
        return view != null ? Math.max(view.getWidth() / 2, view.getHeight() / 2) : 0;
    }

    public RectF getBounds() {
        RectF bounds = new RectF();
        // Bounds are in screen coordinates; a null view leaves an empty rectangle at 0,0.
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            bounds.left = location[0];
            bounds.top = location[1];
            bounds.right = location[0] + view.getWidth();
            bounds.bottom = location[1] + view.getHeight();
        }
        return bounds;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public RevealOptions getOptions() {
        return options;
    }
}
