// Stand-in for the camera view library's error callback (shared.camera.view.listener), not served;
// written from TakeFragment's calls.
package shared.camera.view.listener;

public interface CameraCallback {
    void onError();

    void onPermissionError();
}
