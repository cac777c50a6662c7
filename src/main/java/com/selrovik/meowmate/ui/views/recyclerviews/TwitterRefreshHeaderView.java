/*
 * Drives the pull-down refresh header: the swipe layout calls onMove while the header is dragged,
 * then onRefresh, onComplete and onReset, and each call sets the status text and which of the
 * arrow, progress bar and success icon is shown. onMove compares the pull distance with
 * triggerDistance and plays a flip-up or flip-down animation on the arrow only when the side
 * changes, which flipped tracks. showPullText stops the pull text from being set again on every
 * move below the trigger.
 */
package com.selrovik.meowmate.ui.views.recyclerviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.selrovik.meowmate.R;

public class TwitterRefreshHeaderView extends SwipeRefreshHeaderLayout {

    public final String tag = getClass().getSimpleName();
    public TextView statusText;
    public ProgressBar progressBar;
    public ImageView arrowView;
    public ImageView successView;
    public Animation flipUpAnimation;
    public Animation flipDownAnimation;
    public int triggerDistance;
    public boolean flipped;
    /**
     * Assigned by the one- and two-argument constructors after delegation returns; every
     * status-text update reads its strings through it.
     */
    public Context context;
    public boolean showPullText;
    public int moveCount = 0;

    public TwitterRefreshHeaderView(Context context) {
        this(context, null);
        this.context = context;

    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;

    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        flipped = false;
        showPullText = true;
        triggerDistance = getResources().getDimensionPixelOffset(R.dimen.refresh_trigger_offset);
        // Loaded once and reused for every flip; the clearAnimation before each start stops a flip
        // that is still running.
        flipUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        flipDownAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        statusText = findViewById(R.id.statusText);
        arrowView = findViewById(R.id.arrowView);
        successView = findViewById(R.id.iconView);
        progressBar = findViewById(R.id.loadingProgress);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRefresh() {
        successView.setVisibility(GONE);
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        statusText.setText(context.getString(R.string.refresh_refreshing));
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (isComplete) {
            return;
        }
        moveCount++;
        // onRefresh, onComplete and onReset all hide the arrow, so the first move of a new pull
        // shows it and hides the other two views.
        if (arrowView.getVisibility() != VISIBLE) {
            arrowView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            successView.setVisibility(GONE);
        }
        // With a trigger of 100, y = 120 flips the arrow up and shows the release text once, and
        // dropping to y = 80 flips it back and shows the pull text; y equal to 100 changes
        // nothing.
        if (y > triggerDistance) {
            if (!flipped) {
                statusText.setText(context.getString(R.string.refresh_release));
                // Re-arms the pull text so it shows again if the pull drops back below the
                // trigger.
                showPullText = true;
                arrowView.clearAnimation();
                arrowView.startAnimation(flipUpAnimation);
                flipped = true;
            }
        } else if (y < triggerDistance) {
            if (flipped) {
                arrowView.clearAnimation();
                arrowView.startAnimation(flipDownAnimation);
                flipped = false;
            }
            if (showPullText) {
                statusText.setText(context.getString(R.string.refresh_pull));
                showPullText = false;
            }
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        // Clearing flipped makes the next pull start unflipped, so its first move past the trigger
        // plays the flip-up again.
        flipped = false;
        successView.setVisibility(VISIBLE);
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        statusText.setText(context.getString(R.string.refresh_complete));
    }

    @Override
    public void onReset() {
        flipped = false;
        successView.setVisibility(GONE);
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }
}
