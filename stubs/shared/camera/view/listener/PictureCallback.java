// Stand-in for the camera view library's result callback (shared.camera.view.listener), not served;
// written from TakeFragment's calls.
package shared.camera.view.listener;

import android.graphics.Bitmap;

public interface PictureCallback {
    void onCaptureSuccess(Bitmap bitmap);

    void onRecordSuccess(String videoPath, Bitmap cover);
}
