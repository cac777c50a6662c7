// Stand-in for SpringView (com.liaoinstan.springview.widget), not served on Maven Central: a
// container whose content can be pulled past its top or bottom edge. Letting go after pulling more
// than 60dp down calls OnFreshListener.onRefresh, up calls onLoadmore; the content springs back
// at once.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private OnFreshListener listener;
    private final int touchSlop, trigger;
    private float downY;
    private int direction; // 1 pulled down, -1 pulled up, 0 not pulling

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            direction = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !content.canScrollVertically(-1)) direction = 1;
            else if (dy < -touchSlop && !content.canScrollVertically(1)) direction = -1;
            if (direction != 0) downY = ev.getY();
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return super.onTouchEvent(ev);
        if (direction == 0) {
            // Also when the content does not take the touch: the gesture is followed from its start.
            onInterceptTouchEvent(ev);
            return true;
        }
        float y = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(direction > 0 ? Math.max(0, y) : Math.min(0, y));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = Math.abs(content.getTranslationY());
                int pulledDirection = direction;
                content.setTranslationY(0);
                direction = 0;
                if (pulled >= trigger && listener != null && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulledDirection > 0) listener.onRefresh();
                    else listener.onLoadmore();
                }
                return true;
            default:
                return true;
        }
    }
}
