/*
 * Drives the footer shown under a list during pull-up loading: the swipe layout calls onPrepare,
 * onMove, onLoadMore, onComplete and onReset, and each call sets the tip text and whether the
 * arrow and progress views (found after inflation) are shown. The pulling and released flags
 * record which side of the trigger distance the footer was last on, so the tip text changes only
 * when that side changes. lastPage is set from outside before a load completes and decides whether
 * completion shows the no-more text; reset clears it.
 */
package com.selrovik.meowmate.ui.views.recyclerviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.selrovik.meowmate.R;

public class ClassicLoadMoreFooterView extends SwipeLoadMoreFooterLayout {
    public final String tag = getClass().getSimpleName();
    public TextView tipText;
    public ProgressBar progressBar;
    public ImageView arrowView;
    public int triggerDistance;
    public boolean pulling;
    public boolean released;
    public boolean lastPage;

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pulling = false;
        released = false;
        // Pull distance in pixels, read once from resources, that onMove compares with -y.
        triggerDistance = getResources().getDimensionPixelOffset(R.dimen.load_more_trigger_offset);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        tipText = findViewById(R.id.tipText);
        arrowView = findViewById(R.id.iconView);
        progressBar = findViewById(R.id.loadingProgress);
    }

    @Override
    public void onPrepare() {
        arrowView.setVisibility(GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (isComplete) {
            return;
        }
        // The arrow is only shown after onComplete, so the first move of a new pull hides it and
        // the progress bar again.
        if (arrowView.getVisibility() == VISIBLE) {
            arrowView.setVisibility(GONE);
            progressBar.setVisibility(GONE);
        }
        // y is negative while the footer is pulled up
        if (-y >= triggerDistance) {
            // Entered once per crossing: with a trigger of 100, y = -120 sets the release text,
            // and further moves beyond -100 leave it alone until y rises above -100.
            if (!released) {
                released = true;
                pulling = false;
                tipText.setText(getContext().getString(R.string.load_released));
            }
        } else {
            if (!pulling) {
                pulling = true;
                released = false;
                tipText.setText(getContext().getString(R.string.load_pulling));
            }
        }
    }

    @Override
    public void onLoadMore() {
        tipText.setText(getContext().getString(R.string.load_loadmore));
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(GONE);
        arrowView.setVisibility(VISIBLE);
        // Otherwise the loading text set in onLoadMore stays until the next pull changes it.
        if (lastPage) {
            tipText.setText(getContext().getString(R.string.load_no_more));
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onReset() {
        arrowView.setVisibility(GONE);
        // lastPage lasts for one load round only, so the owner calls setLastPage again before each
        // completion that should show the no-more text.
        lastPage = false;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

}
