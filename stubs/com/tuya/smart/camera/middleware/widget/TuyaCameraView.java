// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.camera.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** The video container of the layouts: createVideoView puts a TuyaMonitorView in it and hands it to the callback. */
public class TuyaCameraView extends FrameLayout {
    private AbsVideoViewCallback callback;
    private TuyaMonitorView monitor;

    public TuyaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewCallback(AbsVideoViewCallback callback) {
        this.callback = callback;
    }

    public void createVideoView(String devId) {
        if (monitor != null) {
            removeView(monitor);
        }
        monitor = new TuyaMonitorView(getContext());
        monitor.setOnClickListener(v -> {
            if (callback != null) callback.videoViewClick();
        });
        monitor.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && callback != null) callback.onActionUP();
            return false;
        });
        addView(monitor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onCreated(monitor);
        }
    }

    public Object createdView() {
        return monitor;
    }

    public void onPause() {
        if (monitor != null) monitor.setPaused(true);
    }

    public void onResume() {
        if (monitor != null) monitor.setPaused(false);
    }
}
