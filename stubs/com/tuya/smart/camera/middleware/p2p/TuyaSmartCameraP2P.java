// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.camera.middleware.p2p;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.widget.TuyaMonitorView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The camera session of the stand-in. connect needs the device online in the cloud; preview draws
 * a generated frame (device id and time) into the bound TuyaMonitorView; snapshot writes that
 * frame as a JPEG file and recording writes an MP4 (one JPEG frame a second) into the folder the
 * app gives. Answers come later on the main looper, with the file path as data.
 */
public class TuyaSmartCameraP2P implements ITuyaSmartCameraP2P {
    public static final int ERR_DEVICE_OFFLINE = -1, ERR_NOT_CONNECTED = -2, ERR_NOT_PREVIEWING = -3, ERR_IO = -4, ERR_NOT_RECORDING = -5;
    private static int sessions;
    private final int sessionId = ++sessions;
    private int requests;
    private String devId;
    private boolean connected, previewing, talking, recording;
    private int clarity = 4, mute = 1;
    private long recordStart;
    private String recordDir;
    private AbsP2pCameraListener listener;
    private Object view;

    public TuyaSmartCameraP2P(String devId) {
        this.devId = devId;
    }

    private void answer(OperationDelegateCallBack callBack, int errCode, String data) {
        int requestId = ++requests;
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (errCode == 0) callBack.onSuccess(sessionId, requestId, data);
                else callBack.onFailure(sessionId, requestId, errCode);
            });
        }
    }

    private void sessionStatus(int status) {
        AbsP2pCameraListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onSessionStatusChanged(this, sessionId, status));
    }

    @Override
    public void connect(String devId, OperationDelegateCallBack callBack) {
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (device == null || !Boolean.TRUE.equals(device.getIsOnline())) {
            answer(callBack, ERR_DEVICE_OFFLINE, null);
            return;
        }
        this.devId = devId;
        connected = true;
        answer(callBack, 0, "");
        sessionStatus(0);
    }

    @Override
    public void disconnect(OperationDelegateCallBack callBack) {
        boolean was = connected;
        connected = previewing = talking = recording = false;
        answer(callBack, 0, "");
        if (was) sessionStatus(-1);
    }

    @Override
    public boolean isConnecting() {
        return connected;
    }

    @Override
    public void startPreview(int clarity, OperationDelegateCallBack callBack) {
        if (!connected) {
            answer(callBack, ERR_NOT_CONNECTED, null);
            return;
        }
        this.clarity = clarity;
        previewing = true;
        // One frame is drawn when the preview starts, and no further frames follow. No frame data
        // reaches the listener, unlike the Tuya SDK, which streams the camera's video while
        // previewing.
        show(render(System.currentTimeMillis()));
        answer(callBack, 0, "");
    }

    @Override
    public void stopPreview(OperationDelegateCallBack callBack) {
        previewing = false;
        answer(callBack, 0, "");
    }

    @Override
    public void snapshot(String dir, Context context, OperationDelegateCallBack callBack) {
        if (!previewing) {
            answer(callBack, ERR_NOT_PREVIEWING, null);
            return;
        }
        Bitmap frame = render(System.currentTimeMillis());
        show(frame);
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(frame));
            answer(callBack, 0, file.getAbsolutePath());
        } catch (IOException e) {
            answer(callBack, ERR_IO, null);
        }
    }

    @Override
    public void startRecordLocalMp4(String dir, Context context, OperationDelegateCallBack callBack) {
        if (!previewing) {
            answer(callBack, ERR_NOT_PREVIEWING, null);
            return;
        }
        recording = true;
        recordDir = dir;
        recordStart = System.currentTimeMillis();
        answer(callBack, 0, "");
    }

    @Override
    public void stopRecordLocalMp4(OperationDelegateCallBack callBack) {
        if (!recording) {
            answer(callBack, ERR_NOT_RECORDING, null);
            return;
        }
        recording = false;
        long seconds = Math.max(1, (System.currentTimeMillis() - recordStart) / 1000);
        List<byte[]> frames = new ArrayList<>();
        Bitmap frame = null;
        for (int i = 0; i < seconds; i++) {
            frame = render(recordStart + i * 1000L);
            frames.add(jpeg(frame));
        }
        File file = new File(recordDir, recordStart + ".mp4");
        try {
            Mp4Writer.write(file, frames, frame.getWidth(), frame.getHeight());
            answer(callBack, 0, file.getAbsolutePath());
        } catch (IOException e) {
            answer(callBack, ERR_IO, null);
        }
    }

    @Override
    public void startAudioTalk(OperationDelegateCallBack callBack) {
        if (!connected) {
            answer(callBack, ERR_NOT_CONNECTED, null);
            return;
        }
        talking = true;
        answer(callBack, 0, "");
    }

    @Override
    public void stopAudioTalk(OperationDelegateCallBack callBack) {
        talking = false;
        answer(callBack, 0, "");
    }

    /**
     * Talk audio is dropped here because the body is empty, unlike the Tuya SDK, which sends the
     * data to the camera during a talk.
     */
    @Override
    public void sendAudioTalkData(byte[] data, int length) {
    }

    /**
     * Only the value is stored and answered back; no sound is played or silenced either way,
     * unlike the Tuya SDK, where this switches the camera's audio on or off.
     */
    @Override
    public void setMute(int mute, OperationDelegateCallBack callBack) {
        this.mute = mute;
        answer(callBack, 0, "");
    }

    @Override
    public void registorOnP2PCameraListener(AbsP2pCameraListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeOnP2PCameraListener() {
        listener = null;
    }

    @Override
    public void generateCameraView(Object view) {
        this.view = view;
    }

    @Override
    public void destroyP2P() {
        connected = previewing = talking = recording = false;
        listener = null;
        view = null;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public int getClarity() {
        return clarity;
    }

    public int getMute() {
        return mute;
    }

    public boolean isTalking() {
        return talking;
    }

    public boolean isRecording() {
        return recording;
    }

    private void show(Bitmap frame) {
        if (view instanceof TuyaMonitorView) ((TuyaMonitorView) view).setFrame(frame);
    }

    /** One frame of the camera: a background that changes with time and the device id and time written on it. */
    private Bitmap render(long time) {
        int width = clarity == 4 ? 640 : 320, height = width * 9 / 16;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        int shade = (int) (time / 1000 % 60) * 2;
        canvas.drawColor(Color.rgb(40 + shade, 70, 110));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 12f);
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
        canvas.drawText(devId + "  " + stamp, height / 12f, height - height / 12f, paint);
        return frame;
    }

    private static byte[] jpeg(Bitmap frame) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
