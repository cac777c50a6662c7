package com.selrovik.meowmate.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a set of images one over another and cross-fades from each to the next in a loop, until
 * stopped. Used by the tip dialog when it is given several icons.
 */
public class GradientView extends FrameLayout {

    public static final long FADE_MILLIS = 800;
    public static final long SHOW_MILLIS = 1500;

    public List<ImageView> imageViews = new ArrayList<>();
    public int current;
    public boolean stop;

    public final Runnable nextRunnable = this::showNext;

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the images: the first is shown at once, the others wait hidden behind it.
     */
    public void setImageViews(List<ImageView> views) {
        removeCallbacks(nextRunnable);
        removeAllViews();
        imageViews = views != null ? views : new ArrayList<>();
        current = 0;
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView view = imageViews.get(i);
            view.setAlpha(i == 0 ? 1f : 0f);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        stop = false;
        if (imageViews.size() > 1) {
            postDelayed(nextRunnable, SHOW_MILLIS);
        }
    }

    /**
     * true stops the fading (the current image stays); false starts it again.
     */
    public void setStop(boolean stop) {
        this.stop = stop;
        removeCallbacks(nextRunnable);
        if (!stop && imageViews.size() > 1) {
            postDelayed(nextRunnable, SHOW_MILLIS);
        }
    }

    public void showNext() {
        if (stop || imageViews.size() < 2) {
            return;
        }
        ImageView from = imageViews.get(current);
        current = (current + 1) % imageViews.size();
        ImageView to = imageViews.get(current);
        from.animate().alpha(0f).setDuration(FADE_MILLIS).start();
        to.animate().alpha(1f).setDuration(FADE_MILLIS).start();
        postDelayed(nextRunnable, FADE_MILLIS + SHOW_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextRunnable);
        super.onDetachedFromWindow();
    }
}
