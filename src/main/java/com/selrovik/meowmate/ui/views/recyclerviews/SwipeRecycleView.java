/*
 * Wraps a RecyclerView in a swipe-to-load layout with a pull-down refresh header and a pull-up
 * load-more footer, both inflated from layouts in setupViews. Refresh and load-more callbacks from
 * the layout reach onRefreshTriggered and onLoadMoreTriggered, which call the caller's listener
 * and then close the header or footer after a fixed delay. A scroll listener on the inner list
 * also starts loading when scrolling stops on the last item at the bottom, and it passes scroll
 * events on to an optional OnSwipeScrollListener. The adapter, layout manager, animator and
 * decorations set on this view are passed straight to the inner list.
 */
package com.selrovik.meowmate.ui.views.recyclerviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selrovik.meowmate.R;

public class SwipeRecycleView extends SwipeToLoadLayout {

    public interface OnSwipeRefreshListener {
        void onRefresh();
    }

    public interface OnSwipeLoadMoreListener {
        void onLoadMore();
    }

    public interface OnSwipeScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    /**
     * Found by the swipe_target id and registered as the layout's target in setupViews; every list
     * setter forwards to it.
     */
    public RecyclerView recyclerView;
    /**
     * Found inside the inflated footer layout; setLastPage forwards to it.
     */
    public ClassicLoadMoreFooterView footerView;
    /**
     * Records the last manager passed to setLayoutManager, while getLayoutManager reads from the
     * inner list instead.
     */
    public RecyclerView.LayoutManager layoutManager;
    public OnSwipeRefreshListener refreshListener;
    public OnSwipeLoadMoreListener loadMoreListener;
    public RecyclerView.Adapter adapter;
    public OnSwipeScrollListener scrollListener;

    public SwipeRecycleView(Context context) {
        super(context);
        initView(context);
    }

    public SwipeRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwipeRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        // With attachToRoot true the returned view is this layout itself, so the lookup searches
        // the children just added.
        View view = LayoutInflater.from(context).inflate(R.layout.swipe_recycleview, this, true);
        recyclerView = view.findViewById(R.id.swipe_target);
        // Needs recyclerView assigned first, since setupViews registers it as the target and adds
        // the scroll listener to it.
        setupViews();
    }

    public void setSwipeListeners(OnSwipeRefreshListener onRefreshListener, OnSwipeLoadMoreListener onLoadMoreListener) {
        this.refreshListener = onRefreshListener;
        this.loadMoreListener = onLoadMoreListener;
    }

    public void setOnSwipeRefreshListener(OnSwipeRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnSwipeLoadMoreListener(OnSwipeLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnSwipeScrollListener(OnSwipeScrollListener listener) {
        scrollListener = listener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        layoutManager = manager;
        recyclerView.setLayoutManager(manager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLastPage(boolean lastPage) {
        footerView.setLastPage(lastPage);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setupViews() {
        setTargetView(recyclerView);
        View header = LayoutInflater.from(getContext()).inflate(R.layout.swipe_recycleview_refresh, this, false);
        setRefreshHeaderView(header);

        View footer = LayoutInflater.from(getContext()).inflate(R.layout.swipe_recycleview_more, this, false);
        footerView = footer.findViewById(R.id.swipe_load_more_footer);
        setLoadMoreFooterView(footer);
        // Routes the layout's refresh and load-more callbacks through the private handlers below,
        // which also close the header or footer.
        setOnRefreshListener(this::onRefreshTriggered);
        setOnLoadMoreListener(this::onLoadMoreTriggered);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Position of the last visible item, updated on each scroll and read when scrolling
            // stops; it is 0 until the first scroll.
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // start loading more once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == recyclerView.getLayoutManager().getItemCount()) {
                    // The position check alone can pass while the last item is only partly shown,
                    // so the offset check and the downward-scroll test confirm the list can move
                    // no further.
                    if (isAtBottom(recyclerView) && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                        setLoadingMore(true);
                    }
                }
                // Forwarded after the built-in handling, so the caller sees every state change
                // whether or not loading was started.
                if (scrollListener != null)
                    scrollListener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof GridLayoutManager) {
                    lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    // Each span reports its own last position; with 2 spans returning [7, 8], the
                    // largest, 8, becomes lastVisibleItem.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] lastValues = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastValues);
                    lastVisibleItem = findMaxValue(lastValues);
                }
                if (scrollListener != null)
                    scrollListener.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Expects at least one element, since an empty array throws at array[0]; negative entries lose
     * to any non-negative one.
     */
    public final int findMaxValue(int[] array) {
        int max = array[0];
        for (int value : array) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void onRefreshTriggered() {
        // With no listener the header is stopped at once.
        if (refreshListener == null) {
            stopRefreshing();
            return;
        }
        refreshListener.onRefresh();
        // hide the refresh header after a short delay
        Handler handler = new Handler();
        // The header closes 1000 ms after onRefresh returns, whether or not the listener's work
        // has finished; new Handler() posts to the calling thread's Looper.
        handler.postDelayed(() -> stopRefreshing(), 1000);
    }

    private void onLoadMoreTriggered() {
        // Same pattern as refresh: with no listener the footer closes at once, otherwise it closes
        // 1000 ms after onLoadMore returns.
        if (loadMoreListener == null) {
            stopLoadingMore();
            return;
        }
        loadMoreListener.onLoadMore();
        Handler handler = new Handler();
        handler.postDelayed(() -> stopLoadingMore(), 1000);
    }

    private void stopRefreshing() {
        setRefreshing(false);
    }

    private void stopLoadingMore() {
        setLoadingMore(false);
    }

    public boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // At the bottom when offset plus extent reaches the range: offset 900 plus extent 600
        // against a range of 1500 gives true, while offset 899 gives false.
        int os = recyclerView.computeVerticalScrollOffset();
        int e = recyclerView.computeVerticalScrollExtent();
        int r = recyclerView.computeVerticalScrollRange();
        return e + os >= r;
    }

}
