// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.camera.middleware.widget;

/** Events of a TuyaCameraView: the render view was made, a tap, the end of a touch, a move gesture. */
public abstract class AbsVideoViewCallback {
    public void onActionUP() {
    }

    public void onCreated(Object view) {
    }

    public void startCameraMove(int moveMode) {
    }

    public void videoViewClick() {
    }
}
