// Stand-in for JCameraView (com.cjt2325.cameralibrary), not served on Maven Central. A camera is a
// device, so this shows a dark preview with the usual buttons and hands the app's callbacks files
// named by system properties: a tap on the shutter "takes" the picture in the image file that
// jcamera.picture names (a black frame when unset), a long press "records" by copying the video
// file that jcamera.video names into the save path (onError when unset). The left button is the
// close button, the right one the app's own (album).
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

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101, BUTTON_STATE_ONLY_RECORDER = 0x102, BUTTON_STATE_BOTH = 0x103;
    public static final String PICTURE_PROPERTY = "jcamera.picture", VIDEO_PROPERTY = "jcamera.video";

    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener, rightClickListener;
    private final ImageView shutter, leftButton, rightButton;

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        shutter = button(android.R.drawable.ic_menu_camera, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        leftButton = button(android.R.drawable.ic_menu_close_clear_cancel, size, Gravity.BOTTOM | Gravity.START);
        rightButton = button(android.R.drawable.ic_menu_gallery, size, Gravity.BOTTOM | Gravity.END);
        shutter.setOnClickListener(v -> {
            if (features != BUTTON_STATE_ONLY_RECORDER) capture();
        });
        shutter.setOnLongClickListener(v -> {
            if (features == BUTTON_STATE_ONLY_CAPTURE) return false;
            record();
            return true;
        });
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        rightButton.setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });
    }

    private ImageView button(int res, int size, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(res);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int state) {
        features = state;
    }

    /** Bit rate for recording; kept, since the stand-in encodes nothing. */
    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    private Bitmap frame() {
        String path = System.getProperty(PICTURE_PROPERTY);
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) return bitmap;
        bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    private void capture() {
        if (jCameraListener != null) jCameraListener.captureSuccess(frame());
    }

    private void record() {
        String source = System.getProperty(VIDEO_PROPERTY);
        if (source == null || saveVideoPath == null || !new File(source).isFile()) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        File video = new File(saveVideoPath, "video_" + System.currentTimeMillis() + ".mp4");
        video.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(video)) {
            byte[] buf = new byte[8192];
            for (int len; (len = in.read(buf)) != -1; ) out.write(buf, 0, len);
        } catch (IOException e) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        if (jCameraListener != null) jCameraListener.recordSuccess(video.getPath(), frame());
    }
}
