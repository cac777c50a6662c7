// Stand-in for JCameraView (com.cjt2325.cameralibrary), not served on Maven Central; written from
// TakeFragment's calls. A camera is a device, so this shows a dark preview with three buttons and
// hands the app's callbacks files named by system properties: a tap on the shutter "takes" the
// picture in the image file that jcamera.picture names (a black frame when unset), a long press
// "records" by copying the video file that jcamera.video names into the save path (onError when
// unset). The left button is the close button, the right one the album button.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import shared.camera.view.listener.CameraCallback;
import shared.camera.view.listener.PictureCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JCameraView extends FrameLayout {

    private String savePath;
    private CameraCallback cameraCallback;
    private PictureCallback pictureCallback;
    private Runnable closeListener, albumClickListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        ImageView shutter = button(android.R.drawable.ic_menu_camera, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ImageView close = button(android.R.drawable.ic_menu_close_clear_cancel, size, Gravity.BOTTOM | Gravity.START);
        ImageView album = button(android.R.drawable.ic_menu_gallery, size, Gravity.BOTTOM | Gravity.END);
        shutter.setOnClickListener(v -> capture());
        shutter.setOnLongClickListener(v -> {
            record();
            return true;
        });
        close.setOnClickListener(v -> {
            if (closeListener != null) closeListener.run();
        });
        album.setOnClickListener(v -> {
            if (albumClickListener != null) albumClickListener.run();
        });
    }

    private ImageView button(int res, int size, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(res);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    public JCameraView setSavePath(String path) {
        savePath = path;
        return this;
    }

    /** The stand-in always offers both a picture (tap) and a video (long press). */
    public JCameraView setFeatures(int features) {
        return this;
    }

    /** Bit rate for recording; unused, since the stand-in encodes nothing. */
    public JCameraView setMediaQuality(int quality) {
        return this;
    }

    public JCameraView setCameraCallback(CameraCallback callback) {
        cameraCallback = callback;
        return this;
    }

    public JCameraView setPictureCallback(PictureCallback callback) {
        pictureCallback = callback;
        return this;
    }

    public JCameraView setOnCloseListener(Runnable listener) {
        closeListener = listener;
        return this;
    }

    public void setOnAlbumClickListener(Runnable listener) {
        albumClickListener = listener;
    }

    private Bitmap frame() {
        String path = System.getProperty("jcamera.picture");
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) return bitmap;
        bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    private void capture() {
        if (pictureCallback != null) pictureCallback.onCaptureSuccess(frame());
    }

    private void record() {
        String source = System.getProperty("jcamera.video");
        if (source == null || savePath == null || !new File(source).isFile()) {
            if (cameraCallback != null) cameraCallback.onError();
            return;
        }
        File video = new File(savePath, "video_" + System.currentTimeMillis() + ".mp4");
        video.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(video)) {
            byte[] buf = new byte[8192];
            for (int len; (len = in.read(buf)) != -1; ) out.write(buf, 0, len);
        } catch (IOException e) {
            if (cameraCallback != null) cameraCallback.onError();
            return;
        }
        if (pictureCallback != null) pictureCallback.onRecordSuccess(video.getPath(), frame());
    }
}
