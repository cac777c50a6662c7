// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), not served on Maven Central: a
// pull-to-refresh and load-more container. Pulling the target down past the header's height (up
// past the footer's) and letting go starts refreshing (loading more) and calls the app's listener;
// setRefreshing / setLoadingMore start or finish it from code. Children from a layout are found by
// the ids swipe_refresh_header, swipe_target, swipe_load_more_footer, or by type. The header and
// footer get the SwipeTrigger calls (the view itself or the first such view inside it). Moves are
// not animated.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    private static final int IDLE = 0, PULL_REFRESH = 1, REFRESHING = 2, PULL_LOAD = -1, LOADING = -2;

    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true;
    private int status = IDLE, offset;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of the library's own XML attributes, such as the swipe style or the
     * trigger offsets, and keeps only what ViewGroup itself takes from attrs.
     */
    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String name = "";
            try {
                if (child.getId() != NO_ID) name = getResources().getResourceEntryName(child.getId());
            } catch (Resources.NotFoundException ignored) {
            }
            if (header == null && (name.equals("swipe_refresh_header") || child instanceof SwipeRefreshTrigger)) header = child;
            else if (footer == null && (name.equals("swipe_load_more_footer") || child instanceof SwipeLoadMoreTrigger)) footer = child;
            else if (name.equals("swipe_target")) target = child;
        }
        for (int i = 0; target == null && i < getChildCount(); i++)
            if (getChildAt(i) != header && getChildAt(i) != footer) target = getChildAt(i);
    }

    public void setTargetView(View view) {
        target = view;
    }

    public void setRefreshHeaderView(View view) {
        if (header != null && header != view) removeView(header);
        header = view;
        if (view != null && view.getParent() != this) addView(view);
    }

    public void setLoadMoreFooterView(View view) {
        if (footer != null && footer != view) removeView(footer);
        footer = view;
        if (view != null && view.getParent() != this) addView(view);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** true starts refreshing as if pulled (the listener is called); false finishes it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && status == IDLE && refreshEnabled && header != null) {
            SwipeTrigger trigger = trigger(header);
            if (trigger != null) trigger.onPrepare();
            moveTo(height(header), false, true);
            // The refresh listener is called at once here, whereas the library first scrolls the
            // header into place and calls it when that move ends.
            startRefreshing();
        } else if (!refreshing && status == REFRESHING) {
            finish(trigger(header));
        }
    }

    /** true starts loading more as if pulled (the listener is called); false finishes it. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && status == IDLE && loadMoreEnabled && footer != null) {
            SwipeTrigger trigger = trigger(footer);
            if (trigger != null) trigger.onPrepare();
            moveTo(-height(footer), false, true);
            startLoading();
        } else if (!loadingMore && status == LOADING) {
            finish(trigger(footer));
        }
    }

    private void startRefreshing() {
        status = REFRESHING;
        SwipeRefreshTrigger trigger = find(header, SwipeRefreshTrigger.class);
        if (trigger != null) trigger.onRefresh();
        if (refreshListener != null) refreshListener.onRefresh();
    }

    private void startLoading() {
        status = LOADING;
        SwipeLoadMoreTrigger trigger = find(footer, SwipeLoadMoreTrigger.class);
        if (trigger != null) trigger.onLoadMore();
        if (loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    private void finish(SwipeTrigger trigger) {
        if (trigger != null) trigger.onComplete();
        moveTo(0, true, false);
        if (trigger != null) trigger.onReset();
        status = IDLE;
    }

    private static SwipeTrigger trigger(View view) {
        return find(view, SwipeTrigger.class);
    }

    /** The header's or footer's callbacks: the view itself or the first such view inside it. */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private int height(View view) {
        int h = view == null ? 0 : view.getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void moveTo(int y, boolean isComplete, boolean automatic) {
        offset = y;
        SwipeTrigger trigger = trigger(y > 0 || status > 0 ? header : footer);
        if (trigger != null && y != 0) trigger.onMove(y, isComplete, automatic);
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (status != IDLE) return status == PULL_REFRESH || status == PULL_LOAD;
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshEnabled && header != null && !canScroll(-1)) status = PULL_REFRESH;
                else if (dy < -touchSlop && loadMoreEnabled && footer != null && !canScroll(1)) status = PULL_LOAD;
                else return false;
                SwipeTrigger trigger = trigger(status == PULL_REFRESH ? header : footer);
                if (trigger != null) trigger.onPrepare();
                downY = ev.getY();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Also when no child takes the touch: the gesture is followed here from its start.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN || (status == IDLE && ev.getActionMasked() == MotionEvent.ACTION_MOVE)) {
            onInterceptTouchEvent(ev);
            return true;
        }
        if (status != PULL_REFRESH && status != PULL_LOAD) return super.onTouchEvent(ev);
        int y = (int) ((ev.getY() - downY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(status == PULL_REFRESH ? Math.max(0, y) : Math.min(0, y), false, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean refresh = status == PULL_REFRESH;
                SwipeTrigger trigger = trigger(refresh ? header : footer);
                if (trigger != null) trigger.onRelease();
                if (refresh && offset >= height(header)) {
                    moveTo(height(header), false, false);
                    startRefreshing();
                } else if (!refresh && -offset >= height(footer)) {
                    moveTo(-height(footer), false, false);
                    startLoading();
                } else {
                    status = IDLE;
                    offset = 0;
                    requestLayout();
                    if (trigger != null) trigger.onReset();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canScroll(int direction) {
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer)
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            else
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + offset;
        int bottom = b - t - getPaddingBottom() + offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (child == header) child.layout(left, top - h, left + w, top);
            else if (child == footer) child.layout(left, bottom, left + w, bottom + h);
            else child.layout(left, top, left + w, top + h);
        }
    }
}
