// Stand-in for JCameraView's ErrorListener (com.cjt2325.cameralibrary.listener).
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
