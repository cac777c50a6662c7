/*
 * Callbacks from RangeSeekBar: a change gives both current values and whether the user caused it,
 * and touch start and stop say which thumb is involved.
 */
package app.seekbar;

import com.selrovik.meowmate.ui.views.seekbar.RangeSeekBar;

/**
 * RangeSeekBar滑动监听回调
 **/
public interface OnRangeChangeListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTouch(RangeSeekBar view, boolean isLeft);

    void onStopTouch(RangeSeekBar view, boolean isLeft);

}
