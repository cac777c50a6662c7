// Stand-in for JCameraView's JCameraListener (com.cjt2325.cameralibrary.listener): a picture was
// taken, or a video recorded to the file at url (firstFrame is its cover).
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
