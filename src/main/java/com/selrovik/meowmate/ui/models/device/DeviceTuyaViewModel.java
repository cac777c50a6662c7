/*
 * Extends the device view model with live camera viewing over a Tuya P2P session, exposing its
 * state as observable fields for data binding. setDevice creates the P2P object, connectCamera or
 * startPreviewIfReady opens the session, and startPreview starts the stream under a five-second
 * timeout posted on a main-looper handler; disconnectCamera and release tear this down. Recording,
 * snapshots, two-way audio and mute all run through the same P2P object and report back via
 * callbacks that update fields, show toasts and post RxBus events. The same handler drives
 * auto-hiding of the controls, and the device callbacks here replace the parent's for battery,
 * online and network state.
 */
package com.selrovik.meowmate.ui.models.device;

import android.app.Application;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.DeviceDritionRxBean;
import com.selrovik.meowmate.ui.bean.rxbusbeans.NetworkStateBusBean;
import com.selrovik.meowmate.utils.FileUtil;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.middleware.p2p.TuyaSmartCameraP2PFactory;
import com.tuya.smart.camera.utils.AudioUtils;

import app.misc.PingTimer;
import app.rx.RxBus;
import app.util.LogFileUtils;
import app.util.LogUtil;
import app.util.SpUtil;

import java.io.File;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTuyaViewModel extends DeviceTuyaControlViewModel implements Handler.Callback {

    public ITuyaSmartCameraP2P mCameraP2P;

    public ObservableField<UserInfo> userInfo = new ObservableField<>(UserInfo.getUserInfo());

    public ObservableField<Boolean> isLoading2 = new ObservableField<>(false);

    //控制部件显隐
    public ObservableField<Boolean> isControlsVisible = new ObservableField<>(true);
    //视频
    //连接中
    public ObservableField<Boolean> isConnecting = new ObservableField<>(false);
    //视频预览
    public ObservableField<Boolean> isPreviewing = new ObservableField<>(false);
    //设备在线
    public ObservableField<Boolean> isOnline = new ObservableField<>(true);
    //OTA
    public ObservableField<Boolean> hasOtaUpdate = new ObservableField<>(false);
    //是否第一次播放
    public ObservableField<Boolean> isFirstPreview = new ObservableField<>(true);
    //录制状态
    public ObservableField<Boolean> isRecording = new ObservableField<>(false);
    //是否静音
    public int muteState = 1; // 默认静音
    //码流模式
    public ObservableField<Integer> streamType = new ObservableField<>(4);
    //电量
    public ObservableField<Integer> battery = new ObservableField<>(100);
    //是否静音
    public ObservableField<Boolean> isSoundOn = new ObservableField<>(muteState == 0);//默认静音

    /**
     * Set by setDevice from the device's type; the P2P instance is created from it there.
     */
    public int p2pType;

    //视频加载
    public ObservableField<Boolean> isLoadingPreview = new ObservableField<>(false);
    //设备名称
    public ObservableField<String> deviceName = new ObservableField<>("");
    //状态提示
    public ObservableField<String> statusText = new ObservableField<>("");
    /**
     * Starts at "10", matching the default of the volume field.
     */
    public ObservableField<String> volumeText = new ObservableField<>("10");


    /**
     * Built on the main looper with this view model as its callback, so message 101 and the
     * preview timeout task both run on the main thread.
     */
    public SafeHandler handler;
    public static final String TAG = DeviceTuyaViewModel.class.getSimpleName();

    public DeviceTuyaViewModel(@NonNull Application application) {
        super(application);
        handler = new SafeHandler(Looper.getMainLooper(), this);
    }


    @Override
    public void setDevice(String deviceId, int deviceType) {
        super.setDevice(deviceId, deviceType);
        p2pType = deviceType;
        // A new P2P object is created on every call, using the device type as the P2P type; volume
        // goes back to 10, which startPreview later sends as dp 234.
        mCameraP2P = TuyaSmartCameraP2PFactory.createCameraP2P(p2pType, deviceId);
        LogUtil.info(TAG + " intentP2pType: " + p2pType);

        volume = 10;
        RootApplication.getDevice().getSchemaMap();
        // 产品所对应的产品id
        LogUtil.info(TAG + " productId: " + RootApplication.getDevice().productId);
    }


    @Override
    public void release() {
        // Tears down in order: the P2P session, the pending auto-hide message and preview timeout,
        // the ping timer, and last the parent's device listener and handle.
        if (mCameraP2P != null) {
            mCameraP2P.destroyP2P();
        }
        if (handler != null) {
            handler.removeMessages(101);
            if (previewTimeoutTask != null) {
                handler.removeCallbacks(previewTimeoutTask);
            }
        }
        if (pingTimer != null) {
            pingTimer.stop();
        }
        super.release();
    }

    /**
     * 连接视频流
     */
    public void connectCamera() {
        if (mCameraP2P == null) {
            LogUtil.error(TAG, "mCameraP2P == null");
            return;
        }
        LogUtil.debug(TAG, "连接的设备ID：" + deviceId);

        // Success starts preview only while isConnecting is still true, so a disconnectCamera
        // before the session opens keeps the stream from starting; failure just clears
        // isConnecting.
        mCameraP2P.connect(deviceId, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                LogUtil.debug(TAG, "2、p2p连接成功");
                if (isConnecting.get()) {
                    startPreview();
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                LogUtil.error(TAG, "2、p2p连接失败" + " errCode:" + errCode + " sessionId:" + sessionId + " requestId:" + requestId);
                isConnecting.set(false);
            }
        });
    }

    /**
     * 断开视频
     */
    public void disconnectCamera() {
        // Talk is stopped without waiting for a result and the flag cleared at once; preview is
        // then stopped and the pending timeout cancelled so it cannot fire after the disconnect.
        if (isAudioTalking) {
            mCameraP2P.stopAudioTalk(null);
            isAudioTalking = false;
        }
        if (isPreviewing.get()) {
            stopPreview();
        }
        if (previewTimeoutTask != null) {
            handler.removeCallbacks(previewTimeoutTask);
        }

        // Clearing this before disconnecting also stops a still-pending connect callback from
        // starting preview.
        isConnecting.set(false);
        //取消监听
        if (mCameraP2P != null) {
            mCameraP2P.removeOnP2PCameraListener();
        }
        // 取消回调事件
        if (mCameraP2P != null) {
            // The disconnect result is ignored in both cases.
            mCameraP2P.disconnect(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {

                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {

                }
            });
        }
        //将音频恢复喇叭
        AudioUtils.changeToNomal(context);
    }


    /**
     * Fixed at construction from the DCIM path; recordings and snapshots both go there, and the
     * directory is created when missing.
     */
    public String savePath = FileUtil.getDCIMPath();

    public void toggleRecord() {
        if (!isRecording.get()) {
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".mp4";
            // The SDK is given only the directory; the full path of the clip comes back as data
            // when recording stops.
            mCameraP2P.startRecordLocalMp4(savePath, RootApplication.context, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isRecording.set(true);
                    // Event 106 is posted once the start callback confirms recording.
                    RxBus.getInstance().post(106, true);
                    LogUtil.info(TAG + " 开始录制" + data + " filename：" + savePath);
                    ToastUtil.showToast(context.getString(R.string.start_record));
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    LogUtil.warn(TAG + " 录制失败");
                    ToastUtil.showToast(context.getString(R.string.record_fail));
                }
            });
        } else {
            // 录制视频 结束 data返回的是视频的路径
            mCameraP2P.stopRecordLocalMp4(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    // isRecording is cleared on stop success and on failure alike, so a failed
                    // stop still leaves the view in the idle state.
                    isRecording.set(false);
                    LogUtil.info(TAG + " 录制结束：" + data);
                    ToastUtil.showToast(context.getString(R.string.record_complete) + ":" + data);
                    // Takes the text after the last slash; "/sdcard/DCIM/clip.mp4" gives "clip".
                    String fileName = data.substring(data.lastIndexOf("/") + 1).replace(".mp4", "");
                    // The full path is what gets scanned; the derived name only reaches the log.
                    onMediaSaved(data, "video/mp4", fileName);
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    isRecording.set(false);
                    String res = TAG + " 录制结束errCode：" + errCode + " sessionId:" + sessionId + " requestId:" + requestId;
                    LogUtil.warn(res);
                    LogFileUtils.writeDeviceLog(res);
                    ToastUtil.showToast(context.getString(R.string.record_complete) + " errCode：" + errCode + " sessionId:" + sessionId + " requestId:" + requestId);
                }
            });

            // Unlike the start case, event 106 with false is posted at once, before the stop
            // callback returns.
            RxBus.getInstance().post(106, false);
        }

    }

    public void takeSnapshot() {
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The SDK writes the image into savePath and returns its full path as data, which is then
        // handed to the media scanner.
        mCameraP2P.snapshot(savePath, RootApplication.context.getApplicationContext(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                LogUtil.info(TAG + " 截图成功：" + data);
                ToastUtil.showToast(context.getString(R.string.snapshot_success) + ":" + data);
                // "/sdcard/DCIM/shot.jpg" gives "shot".
                String fileName = data.substring(data.lastIndexOf("/") + 1).replace(".jpg", "");
                onMediaSaved(data, "image/jpeg", fileName);
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                LogUtil.info(TAG + " 截图失败 errCode：" + errCode);
                ToastUtil.showToast(context.getString(R.string.snapshot_fail));
            }
        });
    }

    /**
     * Changed only inside the talk callbacks, apart from disconnectCamera, which clears it
     * directly.
     */
    public boolean isAudioTalking;

    /**
     * 开启关闭通话
     *
     * @param isOpen
     */
    public void setAudioTalk(boolean isOpen) {
        // Starting needs isOpen true while not talking; every other combination, including
        // setAudioTalk(true) while already talking, stops talk, and a failed start or stop leaves
        // the flag false.
        if (isAudioTalking || !isOpen) {
            LogUtil.info("stopAudioTalk");
            mCameraP2P.stopAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isAudioTalking = false;
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    isAudioTalking = false;
                }
            });
        } else {
            LogUtil.info("startAudioTalk");
            mCameraP2P.startAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isAudioTalking = true;
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    isAudioTalking = false;
                }
            });
        }
    }

    /**
     * 设置静音
     *
     * @param mute
     */
    public void setMute(int mute) {
        // Does nothing until setDevice has created the P2P object.
        if (mCameraP2P == null) return;
        // 0 开    1 关
        mCameraP2P.setMute(mute, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                // The log shows the previous state, as muteState is assigned on the next line;
                // setMute(0) succeeding sets muteState to 0, isSoundOn to true and posts event 105
                // with true.
                LogUtil.debug(TAG, "设置声音：" + muteState + " res：" + (muteState == 0 ? "开启" : "关闭"));
                muteState = mute;
                isSoundOn.set(muteState == 0);
                RxBus.getInstance().post(105, isSoundOn.get());
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                ToastUtil.showToast(context.getString(R.string.mute_fail));
            }
        });
    }

    /**
     * OTA状态
     */
    public void checkOtaState() {
        // A stored OTA flag counts only for five minutes (300000 ms) after sp_ota_time: stored 4
        // minutes ago it shows, stored 6 minutes ago it is cleared in storage and hidden.
        boolean otaState = (boolean) SpUtil.getValue("sp_ota", false);
        if (otaState) {
            long spTime = (long) SpUtil.getValue("sp_ota_time", 0L);
            if (System.currentTimeMillis() - spTime < 5 * 60 * 1000) {
                hasOtaUpdate.set(otaState);
            } else {
                SpUtil.putValue("sp_ota", false);
                hasOtaUpdate.set(false);
            }
        } else {
            hasOtaUpdate.set(otaState);
        }
    }

    /**
     * Counts ticks of message 101 since the controls were shown; back to 0 when they hide.
     */
    public int retryCount = 0;

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Controls hide on the third tick: toggleControls sends the first at once (count 1), then
        // ticks follow after 1 s (count 2) and 2 s (count 3), so they stay visible about two
        // seconds.
        if (msg.what == 101) {
            retryCount++;
            if (retryCount >= 3) {
                isControlsVisible.set(false);
                retryCount = 0;
            } else {
                handler.sendEmptyMessageDelayed(101, 1000);
            }
        }

        return false;
    }


    public void toggleControls() {
        // Only reacts while a preview runs; hiding cancels the pending tick and resets the count,
        // showing starts the three-tick countdown.
        if (!isPreviewing.get()) return;
        if (isControlsVisible.get()) {
            isControlsVisible.set(false);
            handler.removeMessages(101);
            retryCount = 0;
        } else {
            isControlsVisible.set(true);
            handler.sendEmptyMessage(101);
        }
    }

    public void startPreviewIfReady(boolean force) {
        // force restarts preview even when one is running; isConnecting is set before the branch
        // because connectCamera's success callback starts preview only while it is true.
        if (force || !isPreviewing.get()) {
            if (mCameraP2P != null) {
                isConnecting.set(true);
                // When the P2P object reports isConnecting, preview starts at once; otherwise
                // connectCamera opens the session and its callback calls startPreview.
                if (mCameraP2P.isConnecting()) {
                    LogUtil.debug(TAG, " mViewModel.startPreview() 当前播放状态：" + isPreviewing.get());
                    startPreview();
                } else {
                    LogUtil.debug(TAG, " p2p未连接 ");
                    connectCamera();
                }
            }
        }
    }

    /**
     * Set true by whichever comes first of a start callback or the timeout; the timeout acts only
     * while it is still false.
     */
    public ObservableField<Boolean> isPlayResult = new ObservableField<>(false);

    /**
     * Latest timeout task, kept so disconnectCamera and release can cancel it.
     */
    private Runnable previewTimeoutTask;

    public void startPreview() {
        isPlayResult.set(false);
        final Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(TAG, "mIsPlayRes:" + isPlayResult.get());
                if (!isPlayResult.get()) {
                    isPlayResult.set(true);
                    stopPreview();

                    isControlsVisible.set(true);
                    statusText.set(context.getString(R.string.video_error));
                    isPreviewing.set(false);
                    isConnecting.set(false);
                }
            }
        };

        // If no start callback arrives within 5000 ms, the timeout stops the preview, shows the
        // video error and brings the controls back.
        handler.postDelayed(timeoutTask, 5 * 1000);
        previewTimeoutTask = timeoutTask;

        mCameraP2P.startPreview(streamType.get(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                LogUtil.debug(TAG, "start preview onSuccess");
                isPlayResult.set(true);
                handler.removeCallbacks(timeoutTask);
                statusText.set(context.getString(R.string.live));
                isPreviewing.set(true);
                isConnecting.set(false);
                isControlsVisible.set(false);
                // Each successful start pushes the current volume as dp 234, 10 unless changed,
                // marks playback in preferences and clears the stored OTA flag.
                publishDp("234", volume);
                SpUtil.putValue("key_play_state", true);
                SpUtil.putValue("sp_ota", false);
                // Event 100 with DeviceDritionRxBean(2) is posted only while isFirstPreview is
                // true.
                if (isFirstPreview.get()) {
                    RxBus.getInstance().post(100, new DeviceDritionRxBean(2));
                }
                // The shared PingTimer runs only while previewing; stopPreview and release stop
                // it.
                pingTimer = PingTimer.getInstance();
                pingTimer.start();
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                LogUtil.error(TAG, "start preview onFailure, errCode: " + errCode);
                isPlayResult.set(true);
                handler.removeCallbacks(timeoutTask);
                stopPreview();
                isControlsVisible.set(true);
                statusText.set(context.getString(R.string.video_error));
                isPreviewing.set(false);
                isConnecting.set(false);
            }
        });
    }

    public void stopPreview() {
        if (mCameraP2P == null) {
            return;
        }
        mCameraP2P.stopPreview(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                isPreviewing.set(false);
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                isPreviewing.set(false);
            }
        });
        // isPreviewing is cleared at once instead of waiting for the callback, which clears it
        // again however the call ends.
        isPreviewing.set(false);

        if (pingTimer != null) {
            pingTimer.stop();
        }
    }

    /**
     * Sent as dp 234 on every successful preview start; setDevice resets it to 10.
     */
    public int volume = 10;

    /**
     * 设备dp值更新
     *
     * @param varDpData dp值 json 格式数据
     */
    @Override
    public void onDpUpdate(String varDpName, String varDpData) {
        // 功能点的值变化时会被调用
        LogUtil.warn("dp数据更新：" + varDpData);

        try {
            // Replaces the parent's handler entirely, so only battery is acted on here: {"235":80}
            // sets battery to 80 and posts event 103 with 80, and the return skips any later keys
            // in that payload.
            JSONObject dps = new JSONObject(varDpData);
            Iterator iterator = dps.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if ("235".equals(key)) {
                    LogUtil.warn("电量值：" + (int) dps.get(key));
                    battery.set((int) dps.get(key));
                    RxBus.getInstance().post(103, battery.get());
                    return;
                } else if ("231".equals(key)) {
                    boolean value = (boolean) dps.get(key);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Null until the first successful preview start.
     */
    public PingTimer pingTimer;

    /**
     * 网络状态连接变化
     *
     * @param varDevId    设备ID
     * @param isConnected true 网络连接 false 网络断开
     */
    @Override
    public void onNetworkStatusChanged(String varDevId, boolean isConnected) {
        // Event 10033 carries a NetworkStateBusBean with 1 when the network is back and 5 when it
        // is lost, along with a toast.
        if (isConnected) {
            LogUtil.info("网络已连接");
            ToastUtil.showToast(context.getString(R.string.media_discovery_serveride_message_resumed));
            RxBus.getInstance().post(10033, new NetworkStateBusBean(1));
        } else {
            LogUtil.info("网络不可用");
            ToastUtil.showToast(context.getString(R.string.no_network));
            RxBus.getInstance().post(10033, new NetworkStateBusBean(5));
        }
    }

    /**
     * 设备在线情况变化时候被调用
     *
     * @param varDevId 设备ID
     * @param online   true 设备在线 false 设备离线
     */
    @Override
    public void onStatusChanged(String varDevId, boolean online) {
        LogUtil.info("设备在线状态：" + online);
        // Only updates the bound flag; preview and connection are left as they are.
        isOnline.set(online);
    }

    /**
     * Hands a new snapshot or recording to the media scanner, so MediaStore (and with it the album,
     * PhotosActivity and MediaListActivity) lists it.
     */
    public final void onMediaSaved(String filePath, String mimeType, String displayName) {
        LogUtil.info(TAG + " 媒体入库：" + displayName);
        // Scans one path with its MIME type and no completion callback, so this returns before the
        // scan finishes.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{mimeType}, null);
    }

    @Override
    public void onDevInfoUpdate(String varDevId) {

    }

    @Override
    public void onRemoved(String varDevId) {

    }
}
