/*
 * Drives a device screen that shows a camera's live video and turns taps, touches, a joystick and
 * a slider into camera and device commands. Call order matters: onViewReady gives the view model
 * the device id and builds the video view, onResume reconnects and may start preview on its own
 * from a stored play flag, and onPause disconnects. Commands go through the shared view model,
 * either as numbered data points via publishDp or as camera data points via cameraDevice. The view
 * model's observable fields feed the layout through data binding. Event-bus subscriptions made in
 * initData push battery, update, network, connection, volume and mute changes into the screen on
 * the main thread, and a chained three-step highlight guide runs on first install.
 */
package com.selrovik.meowmate.ui.models.device;

import com.selrovik.meowmate.R;
import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.databinding.FragmentDeviceTuyaBinding;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.DeviceDritionRxBean;
import com.selrovik.meowmate.ui.bean.rxbusbeans.NetworkStateBusBean;
import com.selrovik.meowmate.ui.views.RockerView;
import com.selrovik.meowmate.ui.views.seekbar.RangeSeekBar;
import com.selrovik.meowmate.utils.PermissionUtil;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback;
import com.tuya.smart.camera.utils.AudioUtils;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.model.PTZDirection;

import lib.guide.core.Guide;
import app.highlight.RevealOptions;
import app.rx.RxBus;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util.SpUtil;
import app.dialog2.ConfirmDialog;
import app.dialog2.TipDialog;
import app.popup.ActionPopup;
import app.popup.LoadingPopup;
import app.seekbar.OnRangeChangeListener;
import app.dp.DpDirection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.Map;

public class DeviceTuyaFragment extends BaseFragment<FragmentDeviceTuyaBinding, DeviceTuyaViewModel> {

    public static final String TAG = DeviceTuyaFragment.class.getSimpleName();
    /**
     * Joystick rest position; lastDirection starts here and returns here after a stroke, so the
     * next push in any direction is sent.
     */
    public static final RockerView.Direction DEFAULT_DIRECTION = RockerView.Direction.DIRECTION_CENTER;

    public TipDialog tipDialog;
    public ConfirmDialog confirmDialog;
    public ActionPopup qualityPopup;
    public LoadingPopup loadingPopup;
    public ObjectAnimator rotateAnimator;
    /**
     * Last direction sent to the camera, so one command goes out per direction change rather than
     * one per joystick move event.
     */
    public RockerView.Direction lastDirection = DEFAULT_DIRECTION;
    /**
     * Title taps counted within a 3 s gap; five in a row open the reset confirmation.
     */
    public int clickCount = 0;
    /**
     * A value of -1 means no tap sequence is being counted.
     */
    public long lastClickTime = -1L;


    public static RockerView.Direction getDefaultDirection() {
        return DEFAULT_DIRECTION;
    }

    /**
     * Runs after viewModel.setDevice in onViewReady, because it reads viewModel.deviceId and
     * viewModel.mCameraP2P.
     */
    public final void initVideoView() {
        binding.cameraView.setViewCallback(new AbsVideoViewCallback() {


            @Override
            public void onActionUP() {
                super.onActionUP();
            }

            @Override
            public void onCreated(Object o) {
                super.onCreated(o);
                // Once the render surface exists it is bound to the P2P object; without a P2P
                // object only a log line is written and nothing is bound.
                if (viewModel.mCameraP2P != null) {
                    viewModel.mCameraP2P.generateCameraView(o);
                    LogUtil.logPlain(TAG + " mCameraP2P is not null! 渲染视图构造完成时回调，为ISyteNoCameraP2P 绑定渲染视图");
                } else {
                    LogUtil.logPlain(TAG + " mCameraP2P is null");
                }

            }



            @Override
            public void startCameraMove(int moveMode) {
                super.startCameraMove(moveMode);
            }


            @Override
            public void videoViewClick() {
                super.videoViewClick();
                // A tap on the video shows or hides the overlay controls.
                viewModel.toggleControls();
            }
        });
        binding.cameraView.createVideoView(viewModel.deviceId);


        // Without a P2P object the device is reported as unsupported and registerDevice is
        // skipped.
        if (viewModel.mCameraP2P == null) {
            ToastUtil.showToast(getString(R.string.device_no_support));
        } else {
            viewModel.registerDevice();
        }
    }

    private void onPhotosClick(View view) {
        navigateTo(PhotosActivity.class);
    }

    /**
     * Reached by confirming the reset dialog opened after five title taps; publishes DP 236 as
     * true and ignores the dialog text.
     */
    private void onDialogConfirm(String content) {
        viewModel.publishDp("236", true);

    }

    private void onOtaUpdateChanged(Boolean hasUpdate) throws Throwable {
        viewModel.hasOtaUpdate.set(hasUpdate);
    }

    /**
     * Maps a percentage to four image levels: 70 and above gives 3, 40 to 69 gives 2, 10 to 39
     * gives 1, below 10 gives 0; e.g. 75 gives 3, 40 gives 2, 9 gives 0.
     */
    private void onBatteryChanged(Integer level) throws Throwable {
        if (binding.levelIndicator != null) {
            // While the charging animation runs it owns the image level, so battery updates are
            // dropped until stopAnimation clears the animating flag.
            if (binding.levelIndicator.isAnimating()) return;
            if (level >= 70) {
                binding.levelIndicator.setImageLevel(3);
            } else if (level >= 40) {
                binding.levelIndicator.setImageLevel(2);
            } else if (level >= 10) {
                binding.levelIndicator.setImageLevel(1);
            } else {
                binding.levelIndicator.setImageLevel(0);
            }
        }

    }

    /**
     * These helpers blank the status line; each is posted about 2 s after a message is set, so the
     * message goes away by itself.
     */
    private void clearMessage() {
        viewModel.deviceName.set("");
    }

    /**
     * Posted 2 s after connection mode 10 to replace the first message with a second one instead
     * of clearing it.
     */
    private void showCameraStartMessage() {
        viewModel.deviceName.set(RootApplication.getContext().getString(R.string.rockow_cancel_charge));
    }

    private void clearConnectMessage() {
        viewModel.deviceName.set("");
    }
    private void clearPowerMessage() {
        viewModel.deviceName.set("");
    }
    private void clearDisconnectMessage() {
        viewModel.deviceName.set("");
    }

    /**
     * Type 5 pauses rendering and disconnects, type 1 runs the same reconnect path as onResume,
     * and any other type is ignored.
     */
    private void onNetworkChanged(NetworkStateBusBean event) throws Throwable {
        int type = event.type;
        if (type == 5) {
            binding.cameraView.onPause();
            viewModel.disconnectCamera();
        } else if (type == 1) {
            startCamera();
        }

    }

    /**
     * Each mode sets a status message and clears or replaces it 2 s later through the view model's
     * handler. Mode 10 turns loading on and starts the indicator animation. Modes 11 and 12 turn
     * loading off and stop it, and mode 12 also unselects the power icon so the next power tap
     * publishes true again.
     */
    private void onConnectionStateChanged(Integer mode) throws Throwable {
        if (mode == 11) {
            stopAnimation();
            viewModel.isLoadingPreview.set(false);
            viewModel.deviceName.set(RootApplication.getContext().getString(R.string.charge_finish));
            viewModel.handler.postDelayed(() -> clearDisconnectMessage(), 2000);
        } else if (mode == 10) {
            viewModel.deviceName.set(RootApplication.getContext().getString(R.string.charge_success));
            viewModel.isLoadingPreview.set(true);
            viewModel.handler.postDelayed(() -> showCameraStartMessage(), 2000);
            startRotation();
        } else if (mode == 12) {
            viewModel.isLoadingPreview.set(false);
            viewModel.deviceName.set(RootApplication.getContext().getString(R.string.cancel_charge_back));
            viewModel.handler.postDelayed(() -> clearConnectMessage(), 2000);
            stopAnimation();
            if (binding.snapshotIcon != null) {
                binding.snapshotIcon.setSelected(false);
            }
        }

    }

    /**
     * The window is measured from the previous tap. Taps at 0, 1, 2, 3 and 4 s count 1 to 5 and
     * open the dialog, while a tap 3.5 s after the last one first resets the count, so it counts
     * as 1.
     */
    private void onTitleTap(View view) {
        if (lastClickTime == -1 || System.currentTimeMillis() - lastClickTime > 3000) {
            clickCount = 0;
            lastClickTime = System.currentTimeMillis();
        }

        clickCount++;
        lastClickTime = System.currentTimeMillis();
        LogUtil.logMessage("resetClickCount:" + clickCount);
        if (clickCount >= 5) {
            clickCount = 0;
            lastClickTime = -1;
            showConfirmDialog();
        }
    }

    /**
     * Checks run in order: a bound device, then a network, then online state. When not previewing
     * and the device is offline, only isOnline is refreshed for the layout; otherwise
     * startPreviewIfReady(false) is called, also while already previewing.
     */
    private void onCameraPlayClick(View view) {

        if (!RootApplication.hasDevice()) {
            ToastUtil.showToast(getString(R.string.device_no_bind));
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showToast(getString(R.string.net_invail_phone));
            return;
        }
        if (!viewModel.isPreviewing.get() && !RootApplication.getDevice().getIsOnline()) {
            viewModel.isOnline.set(RootApplication.getDevice().getIsOnline());
            return;
        } else {
            //如果要开始播放
            viewModel.startPreviewIfReady(false);
        }


    }


    private void onVolumeTextChanged(Long v) throws Throwable {
        viewModel.volumeText.set(String.valueOf(v));
    }

    private void onRightButtonChanged(Boolean v) throws Throwable {
        binding.rightButton.setSelected(v);
    }

    /**
     * Stores a play state of false, so the next startCamera does not restart preview by itself,
     * and shows the controls again.
     */
    private void onStopClick(View view) {
        viewModel.stopPreview();
        viewModel.isFirstPreview.set(true);
        viewModel.isControlsVisible.set(true);
        SpUtil.putValue("key_play_state", false);


    }

    /**
     * Only works while previewing; if storage permission is missing and the request helper returns
     * false, no snapshot is taken.
     */
    private void onSnapshotClick(View view) {
        if (!isPlaying()) return;
        if (!PermissionUtil.hasStoragePermission()) {
            if (!PermissionUtil.requestPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, 102, "open_storage")) {
                return;
            }

        }

        viewModel.takeSnapshot();
    }

    /**
     * Permission is checked only when starting a recording, so stopping always goes ahead;
     * upButton's selection flips on each accepted tap to mirror the recording state.
     */
    private void onRecordClick(View view) {
        if (!isPlaying()) return;
        if (!viewModel.isRecording.get()) {
            if (!PermissionUtil.hasStoragePermission()) {
                if (!PermissionUtil.requestPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, 102, "open_storage")) {
                    return;
                }
            }
        }
        binding.upButton.setSelected(!binding.upButton.isSelected());
        viewModel.toggleRecord();
    }

    private void onMuteClick(View view) {
        if (!isPlaying()) return;
        // Toggles the value: a muteState of 1 becomes 0, and any other value becomes 1.
        viewModel.setMute(viewModel.muteState == 1 ? 0 : 1);
    }

    /**
     * Push-to-talk: the talk stream runs from finger down to finger up on the talk button.
     */
    private boolean onTalkTouch(View view, MotionEvent event) {
        if (!isPlaying()) return false;
        if (lacksPermissions(Manifest.permission.RECORD_AUDIO)) {
            LogUtil.logPlain("没有麦克风权限");
            PermissionUtil.requestPermission(getContext(),
                    Manifest.permission.RECORD_AUDIO, 101, getString(R.string.mir_permiss_please_open));
            // Returning false declines the gesture, so Android sends none of its later events to
            // this listener.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.logMessage("按下，点击开始语音推送");
                ToastUtil.showToast(getString(R.string.start_voice_push));
                LogUtil.logMessage("开始语音推送");
                // Flipped on down and flipped back on up, so the button reads as selected only
                // while talking.
                binding.downButton.setSelected(!binding.downButton.isSelected());
                viewModel.setAudioTalk(true);
                // In landscape a popup hint appears beside the button and is removed on release.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    showLoadingPopup();
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.logMessage("抬起，停止语音推送");
                ToastUtil.showToast(getString(R.string.stop_voice_push));
                LogUtil.logMessage("停止语音推送");
                binding.downButton.setSelected(!binding.downButton.isSelected());
                viewModel.setAudioTalk(false);
                if (loadingPopup != null && loadingPopup.isShowing()) {
                    loadingPopup.dismiss();
                }
                break;
        }
        // Returning true claims the gesture, so ACTION_UP reaches this listener and ends the talk.
        return true;
    }

    private void onCoverClick(View view) {
        // Hides the first-preview cover and posts value 0 on bus channel 100; the recordIcon
        // listener posts 1 on the same channel.
        viewModel.isFirstPreview.set(false);
        RxBus.getInstance().post(100, new DeviceDritionRxBean(0));
    }

    private void onUpClick(View view) {
        // Both the up and down handlers publish DP 232 and differ only in the direction value.
        viewModel.publishDp("232", DpDirection.UP.getDpValue());
    }

    private void onDownClick(View view) {
        viewModel.publishDp("232", DpDirection.DOWN.getDpValue());
    }

    private void onPowerClick(View view) {
        // The first tap ever only shows an explanatory tip and records that it was shown, and
        // sends no command. After that, snapshotIcon's selection holds the on/off state for DP
        // 231.
        Boolean isFirstCharge = (Boolean) SpUtil.getValue("sp_first_charge_back", true);
        if (isFirstCharge) {
            SpUtil.putValue("sp_first_charge_back", false);
            showTipDialog();
            return;
        }
        // Selected means the feature is on, so this branch turns it off, shows a message cleared
        // after 2 s and stops the animation.
        if (binding.snapshotIcon.isSelected()) {
            viewModel.deviceName.set(getString(R.string.cancel_charge_back));
            viewModel.handler.postDelayed(() -> clearPowerMessage(), 2000);
            binding.snapshotIcon.setSelected(false);
            viewModel.publishDp("231", false);
            stopAnimation();
        } else {
            // Turning on sets loading and a searching message; no timer clears this message here,
            // and connection-state events replace it.
            binding.snapshotIcon.setSelected(true);
            //如果要开启，并将texView提示status也开启
            viewModel.isLoadingPreview.set(true);
            viewModel.deviceName.set(getString(R.string.find_charge_device));

            viewModel.publishDp("231", true);

        }
    }

    private void onQualityClick(View view) {
        showQualityPopup();
    }

    private void onSoundClick(View view) {
        // soundIcon's selection mirrors DP 233: a tap on an unselected icon selects it and
        // publishes 1, and a tap on a selected one publishes 0.
        if (binding.soundIcon.isSelected()) {
            binding.soundIcon.setSelected(false);
            viewModel.publishDp("233", 0);
        } else {
            binding.soundIcon.setSelected(true);
            viewModel.publishDp("233", 1);
        }

    }
    /**
     * Position 0 picks stream type 4 and position 1 picks stream type 2; other positions change
     * nothing. The preview restarts only if the type really changed: picking 0 while on type 2
     * sets needRestart true, and picking 0 again while on 4 leaves it false.
     */
    private void setQuality(int position) {
        boolean needRestart = false;
        if (position == 0) {
            // 高清
            LogUtil.logPlain("高清");
            binding.statusText.setText(getString(R.string.hight_clarity));
            needRestart = viewModel.streamType.get().intValue() != 4;
            viewModel.streamType.set(4);


        } else if (position == 1) {
            // 标清
            LogUtil.logPlain("标清");
            binding.statusText.setText(getString(R.string.low_clarity));
            needRestart = viewModel.streamType.get().intValue() != 2;
            viewModel.streamType.set(2);
        }

        if (needRestart) {
            viewModel.stopPreview();
            //设置一下图片的样式，清晰度切换的时候showPancel
            viewModel.isControlsVisible.set(true);
            viewModel.startPreviewIfReady(true);
        }
    }

    /**
     * True only while the view model reports a running preview; the media buttons and joystick
     * handlers all check it first.
     */
    public final boolean isPlaying() {
        viewModel.isPreviewing.get();
        if (!viewModel.isPreviewing.get()) {
            return false;
        }
        return true;
    }

    /**
     * Shared by onResume and by network type 1, so it has to cope with being called again after a
     * disconnect.
     */
    public final void startCamera() {
        //如果默认状态是播放就开始播放
        viewModel.isPreviewing.set((Boolean) SpUtil.getValue("key_play_state", false));
        viewModel.muteState = (int) SpUtil.getValue("key_mute_state", 1);
        viewModel.userInfo.set(UserInfo.getUserInfo());
        //启动
        binding.cameraView.onResume();
        if (viewModel.mCameraP2P != null) {
            //初始化语音播放视图
            AudioUtils.getModel(getContext());
            // Of these callbacks only the echo one does work: it copies each PCM buffer, sized by
            // the buffer's capacity, into a byte array and sends it back as talk data.
            viewModel.mCameraP2P.registorOnP2PCameraListener(new AbsP2pCameraListener() {
                @Override
                public void receiveFrameDataForMediaCodec(int i, byte[] bytes, int i1, int i2, byte[] bytes1, boolean b, int i3) {

                }

                @Override
                public void onSessionStatusChanged(Object o, int i, int i1) {

                }

                @Override
                public void onReceiveSpeakerEchoData(ByteBuffer pcm, int sampleRate) {//获取对讲回声数据（使用AEC功能时回调）
                    if (viewModel.mCameraP2P == null) {
                        return;
                    }
                    int pcmlength = pcm.capacity();
                    LogUtil.logWithTag(TAG, "receiveSpeakerEchoData pcmlength " + pcmlength + " sampleRate " + sampleRate);
                    byte[] temp = new byte[pcmlength];
                    pcm.get(temp, 0, pcmlength);
                    viewModel.mCameraP2P.sendAudioTalkData(temp, pcmlength);
                }

                @Override
                public void onReceiveFrameYUVData(int i, ByteBuffer byteBuffer, ByteBuffer byteBuffer1, ByteBuffer byteBuffer2, int i1, int i2, int i3, int i4, long l, long l1, long l2, Object o) {

                }
            });
            // The created render view is bound to the P2P object again on every call, not only
            // when the surface is first created.
            viewModel.mCameraP2P.generateCameraView(binding.cameraView.createdView());
            LogUtil.logWithTag(TAG, " 当前播放状态：" + viewModel.isPreviewing.get());
            // A stored play flag of true starts preview on its own: the flag is set to false and
            // then startPreviewIfReady(true) is called, so the stored value only decides whether
            // to start.
            if (viewModel.isPreviewing.get()) {
                //设置成自动开启
                viewModel.isPreviewing.set(false);
                viewModel.startPreviewIfReady(true);
            }
        }
    }

    /**
     * Clears the indicator's animating flag so battery updates apply again, then cancels and drops
     * the animator if one exists.
     */
    public final void stopAnimation() {
        if (binding.levelIndicator != null) {
            binding.levelIndicator.setAniming(false);
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    /**
     * Views are wired by handler, not by name: fullscreenIcon stops preview, lightButton takes a
     * snapshot, upButton records, rightButton mutes, downButton talks, leftButton and muteButton
     * send up and down, and snapshotIcon is the power toggle. Views behind null checks may be
     * absent from the bound layout, and then their listener is not set.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListeners() {
        super.initListeners();
        if (binding.titleText != null) {
            binding.titleText.setOnClickListener(this::onTitleTap);
        }
        binding.cameraContainer.setOnClickListener(this::onCameraPlayClick);
        binding.fullscreenIcon.setOnClickListener(this::onStopClick);
        binding.lightButton.setOnClickListener(this::onSnapshotClick);
        binding.upButton.setOnClickListener(this::onRecordClick);
        binding.rightButton.setOnClickListener(this::onMuteClick);
        binding.downButton.setOnTouchListener(this::onTalkTouch);
        if (binding.recordIcon != null) {
            binding.recordIcon.setOnClickListener(view ->
                    RxBus.getInstance().post(100, new DeviceDritionRxBean(1)));

        }
        if (binding.coverImage != null) {
            binding.coverImage.setOnClickListener(this::onCoverClick);

        }

        binding.leftButton.setOnClickListener(this::onUpClick);
        binding.muteButton.setOnClickListener(this::onDownClick);
        if (binding.snapshotIcon != null) {
            binding.snapshotIcon.setOnClickListener(this::onPowerClick);
        }


        if (binding.statusText != null) {
            binding.statusText.setOnClickListener(this::onQualityClick);
        }

        if (binding.soundIcon != null) {
            binding.soundIcon.setOnClickListener(this::onSoundClick);
        }
        binding.rockerView.setDirectionMode(RockerView.Mode.DIRECTION_4_ROTATE_45,
                new RockerView.Listener() {
                    @Override
                    public void onStart() {
                        LogUtil.logPlain("遥控按下 onStart ");
                    }

                    @Override
                    public void onFinish() {
                        LogUtil.logPlain("结束");
                        if (!isPlaying()) return;
                        if (viewModel.cameraDevice != null && viewModel.cameraDevice.isSupportCameraDps("116")) {
                            viewModel.cameraDevice.publishCameraDps("116", true);
                            LogUtil.logPlain("遥控取消");
                            lastDirection = getDefaultDirection();
                        }
                    }

                    @Override
                    public void onDirectionChange(RockerView.Direction direction) {
                        if (!isPlaying()) return;
                        // Any joystick move while loading is on publishes DP 231 as false before
                        // any direction command.
                        if (viewModel.isLoadingPreview.get()) {
                            viewModel.publishDp("231", false);
                        }
                        if (viewModel.cameraDevice != null && viewModel.cameraDevice.isSupportCameraDps("119")) {
                            // Sends DP 119 only when the direction differs from the last one sent;
                            // e.g. LEFT, LEFT, RIGHT sends LEFT and then RIGHT. Directions other
                            // than the four handled below send nothing and leave lastDirection
                            // unchanged.
                            if (lastDirection == getDefaultDirection() || lastDirection != direction) {

                                if (direction == RockerView.Direction.DIRECTION_LEFT) {
                                    LogUtil.logWithTagDetail(TAG, "左" + PTZDirection.LEFT.getDpValue());
                                    lastDirection = RockerView.Direction.DIRECTION_LEFT;
                                    viewModel.cameraDevice.publishCameraDps("119",
                                            PTZDirection.LEFT.getDpValue());

                                } else if (direction == RockerView.Direction.DIRECTION_RIGHT) {
                                    LogUtil.logWithTagDetail(TAG, "右" + PTZDirection.RIGHT.getDpValue());
                                    lastDirection = RockerView.Direction.DIRECTION_RIGHT;
                                    viewModel.cameraDevice.publishCameraDps("119",
                                            PTZDirection.RIGHT.getDpValue());
                                } else if (direction == RockerView.Direction.DIRECTION_UP) {
                                    LogUtil.logWithTagDetail(TAG, "上" + PTZDirection.UP.getDpValue());
                                    lastDirection = RockerView.Direction.DIRECTION_UP;

                                    viewModel.cameraDevice.publishCameraDps("119",
                                            PTZDirection.UP.getDpValue());
                                } else if (direction == RockerView.Direction.DIRECTION_DOWN) {
                                    LogUtil.logWithTagDetail(TAG, "下" + PTZDirection.DOWN.getDpValue());
                                    lastDirection = RockerView.Direction.DIRECTION_DOWN;

                                    viewModel.cameraDevice.publishCameraDps("119",
                                            PTZDirection.DOWN.getDpValue());
                                }

                            }
                        }
                    }
                });
        // The button bound to the photos screen is powerButton.
        binding.powerButton.setOnClickListener(this::onPhotosClick);
        if (binding.speedSeekBar != null) {
            // The slider starts at 10.
            binding.speedSeekBar.setProgress(10);
            binding.speedSeekBar.setOnRangeChangedListener(new OnRangeChangeListener() {
                @Override
                public void onStartTouch(RangeSeekBar seekBar, boolean isLeft) {
                }

                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean fromUser) {
                    binding.speedSeekBar.setIndicatorText(String.valueOf((int) min));
                    viewModel.volume = (int) min;
                }

                @Override
                public void onStopTouch(RangeSeekBar seekBar, boolean isLeft) {
                    LogUtil.logMessage("速度DP：" + viewModel.volume + " isLeft:" + isLeft);
                    viewModel.publishDp("234", viewModel.volume);
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_tuya;
    }

    @Override
    public void onViewReady() {
        binding.setViewModel(viewModel);
        Boolean isFirstInstall = (Boolean) SpUtil.getValue("sp_first_install", true);
        if (isFirstInstall) {
            // Posted so the guide runs after layout, when alarmPanel has a screen position to
            // measure.
            binding.alarmPanel.post(this::showInitialGuide);
        }

        // The controls show whenever preview is off.
        viewModel.isControlsVisible.set(!viewModel.isPreviewing.get());
        viewModel.statusText.set(getContext().getString(R.string.click_play_camera_str));
        DeviceBean bean = RootApplication.getDevice();
        if (bean != null) {
            Map<String, Object> skills = bean.getSkills();
            // p2pType stays -1 when the device has no skills map or an empty one; otherwise the
            // skills entry is cast to int.
            int p2pType = -1;
            if (skills != null && skills.size() != 0) {
                p2pType = (int) skills.get("p2pType");
            }
            // setDevice runs first with the device id, and initVideoView then reads
            // viewModel.deviceId and mCameraP2P.
            viewModel.setDevice(RootApplication.getDevice().getDevId(), p2pType);
            initVideoView();
        }
    }

    private void showInitialGuide() {
        showButtonGuide(binding.alarmPanel, 0);
    }

    /**
     * role picks the tip image: tip_text_speek for 1, tip_text_up_down for 2, and tip_text_video
     * for any other value.
     */
    public final void showButtonGuide(View aroundView, int role) {
        // 获取相对于屏幕的位置
        int[] location = new int[2];
        aroundView.getLocationOnScreen(location);
        int resId;
        if (role == 1) {
            resId = R.drawable.tip_text_speek;
        } else if (role == 2) {
            resId = R.drawable.tip_text_up_down;

        } else {
            resId = R.drawable.tip_text_video;
        }
        //设定要显示的图片以及要显示引导图的区域
        View guideView = LayoutInflater.from(getContext()).inflate(R.layout.float_tip_layout, null);
        ((ImageView) guideView.findViewById(R.id.tip_image)).setImageResource(resId);
        // The tip is placed from the target's screen location: for role 2 at x = left / 2 - 20 and
        // y = top - height / 4, otherwise at x = left + width / 2 and y = top - height / 2. A view
        // at (200, 800) sized 100 by 80 gives (80, 780) for role 2 and (250, 760) otherwise.
        Guide guide = Guide.with(getContext()).addHighLight(aroundView, RevealOptions.ROUND_RECTANGLE, 30)
                .setGuideLayout(guideView, role == 2 ? (location[0] / 2 - 20) : location[0] + aroundView.getWidth() / 2,
                        role == 2 ? (location[1] - aroundView.getHeight() / 4) : (location[1] - aroundView.getHeight() / 2), new RelativeLayout.LayoutParams(-1, -2), R.id.tip_image)
                .setLabel("button_guide").setEverywhereCancelable(true)
                .setAlwaysShow(true).setBackgroundColor(0xB2000000).setOnGuideChangedListener(new Guide.OnGuideChangedListener() {
            @Override
            public void onShowed() {
                Log.i("TAG", "ButtonGuide显示...");


            }

            @Override
            public void onDismiss() {
                Log.i("TAG", "ButtonGuide隐藏..." + role);
                // Dismissing each step shows the next: alarmPanel, then infoPanel, then
                // focusPanel. Only after step 2 is the first-install flag cleared, so leaving the
                // guide partway shows it again on the next onViewReady.
                if (role == 0) {
                    showButtonGuide(binding.infoPanel, 1);
                } else if (role == 1) {
                    showButtonGuide(binding.focusPanel, 2);
                } else {
                    SpUtil.putValue("sp_first_install", false);
                }

            }

            @Override
            public void onClick(View point) {
                Log.i("TAG", "点击了Button");
            }
        }).build();
        guide.resetLabel("button_guide");
        if (guide.isShowing()) {
            guide.dismiss();
        } else {
            guide.show();
        }

    }

    /**
     * A dialog already showing is dismissed before a new one takes the field, so at most one reset
     * dialog is on screen.
     */
    public final void showConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = new ConfirmDialog(getContext(), getString(R.string.sure_reset_device));
        confirmDialog.setConfirmListener(this::onDialogConfirm);
        confirmDialog.show();
    }

    public final void showTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        // The same replace-if-showing pattern keeps a single tip dialog.
        tipDialog = new TipDialog(getContext(), null, getString(R.string.auto_charge_back_tip),
                getString(R.string.i_known), R.drawable.icon_charge_back_tip, R.drawable.icon_charge_back_tip2);
        tipDialog.show();
    }

    public final void showQualityPopup() {
        if (qualityPopup != null && qualityPopup.isShowing()) {
            qualityPopup.dismiss();
        }
        // The popup reports the chosen position to setQuality; it is shown 20 px below statusText
        // and not shown at all when that view is absent.
        qualityPopup = new ActionPopup(getContext(), this::setQuality);
        if (binding.statusText != null) {
            qualityPopup.showAsDropDown(binding.statusText, 0, 20);
        }
    }

    public final void showLoadingPopup() {
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
        loadingPopup = new LoadingPopup(getContext());
        // Shown during landscape talk, offset by the talk button's width, and its hint message is
        // cleared after 2 s.
        loadingPopup.showAsDropDown(binding.downButton, binding.downButton.getWidth(), -10);
        viewModel.deviceName.set(getString(R.string.open_speak_distance));
        viewModel.handler.postDelayed(this::clearMessage, 2000);
    }

    /**
     * Marks the indicator as animating so onBatteryChanged stops overwriting it, then cycles
     * imageLevel from 1 toward 4 every 600 ms with no end until stopAnimation. Any earlier
     * animator is cancelled first, so only one runs.
     */
    public final void startRotation() {
        if (binding.levelIndicator != null) {
            binding.levelIndicator.setAniming(true);
            binding.levelIndicator.setImageResource(R.drawable.drawable_charge_image);
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
            rotateAnimator = ObjectAnimator.ofInt(binding.levelIndicator,
                    "imageLevel", 1, 4);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.setDuration(600);
            rotateAnimator.start();
        }
    }

    @Override
    public void logSavedState(Bundle savedInstanceState) {
        super.logSavedState(savedInstanceState);
        if (savedInstanceState != null) {
            // When the nested saved bundle is present, play and mute state are reloaded from
            // preferences, and the controls then show whenever preview is off.
            if (savedInstanceState.getBundle("saveBundle") != null) {
                //这里需要取出
                viewModel.isPreviewing.set((Boolean) SpUtil.getValue("key_play_state", false));
                viewModel.muteState = (int) SpUtil.getValue("key_mute_state", 1);
            }
            viewModel.isControlsVisible.set(!viewModel.isPreviewing.get());
        } else {
            LogUtil.logPlain("savedInstanceState 为空");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup is handed to viewModel.release once the view is destroyed.
        viewModel.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAnimation();

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        binding.cameraView.onPause();
        viewModel.disconnectCamera();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Checks the update state before reconnecting the camera.
        viewModel.checkOtaState();
        startCamera();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Play and mute state go into a nested bundle under saveBundle, the key that logSavedState
        // tests for.
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_play_state", viewModel.isPreviewing.get());
        bundle.putInt("key_mute_state", viewModel.muteState);
        outState.putBundle("saveBundle", bundle);
    }

    public static DeviceTuyaFragment newInstance() {
        return new DeviceTuyaFragment();
    }

    @Override
    public void initData() {
        super.initData();

        // Channels handled: 103 battery, 10031 update flag, 10033 network, 10034 connection mode,
        // 10035 volume text, 105 mute button selection. Each observes on the main thread because
        // its handler touches views or bound fields, and each is handed to the view model through
        // addDisposable.
        Disposable subscribe = RxBus.getInstance().toObservable(103, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBatteryChanged);
        viewModel.addDisposable(subscribe);

        Disposable subscribe2 = RxBus.getInstance().toObservable(10031, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOtaUpdateChanged);
        viewModel.addDisposable(subscribe2);

        Disposable subscribe3 = RxBus.getInstance().toObservable(10033, NetworkStateBusBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNetworkChanged);
        viewModel.addDisposable(subscribe3);

        Disposable subscribe4 = RxBus.getInstance().toObservable(10034, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectionStateChanged);
        viewModel.addDisposable(subscribe4);


        Disposable subscribe7 = RxBus.getInstance().toObservable(10035, Long.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVolumeTextChanged);
        viewModel.addDisposable(subscribe7);

        Disposable subscribe8 = RxBus.getInstance().toObservable(105, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRightButtonChanged);
        viewModel.addDisposable(subscribe8);


    }

}
