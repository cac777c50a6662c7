/*
 * Pairs a device with Wi-Fi in AP mode through the Tuya SDK and shows progress through bound
 * fields. The caller sets ssid and password and calls fetchToken, which builds an activator once a
 * token arrives. startConfig then starts that activator and a 100-tick countdown on the main
 * looper. SDK success or error, or the countdown reaching zero, calls stopConfig and sets success
 * or error. Results are also posted on RxBus under event 10025. bindDevice separately reports the
 * current device id to the server.
 */
package com.selrovik.meowmate.ui.models.bind.viewmodels;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.requestbeans.DeviceIdRequest;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.rxbusbeans.WifiConfigRxBean;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.viewmodels.DeviceListViewModel;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import app.rx.RxBus;
import app.util.LogFileUtils;
import app.util.LogUtil;
import app.api.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <p>描述：涂鸦wifi配网指引</p>
 *
 */
public class WifiGuideViewModel extends DeviceListViewModel implements Handler.Callback {

    /**
     * 配网剩余时间
     */
    public int countdown = 100;
    /**
     * stopConfig sets it and resetTimeout clears it; while it is true, a tick that still reaches
     * handleMessage does nothing and schedules no further tick.
     */
    public boolean cancelled = false;
    /**
     * 定时器
     */
    public final SafeHandler handler;
    public MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> hintText = new ObservableField<>("");
    public ObservableField<String> countdownText = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Boolean> success = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);
    /**
     * Null until startApWifi runs, so before then startConfig returns false.
     */
    public ITuyaActivator activator;
    /**
     * These are read when the token arrives, not when fetchToken is called, so set them before
     * calling fetchToken.
     */
    public String ssid;
    public String password;

    public WifiGuideViewModel(@NonNull Application application) {
        super(application);
        handler = new SafeHandler(Looper.getMainLooper(), this);
    }

    /**
     * 配网剩余时间
     */
    public void updateCountdown(int value, int millis) {
        statusText.set(context.getString(R.string.text_add_device_in_network_configuration));
        // Appends s to the value, so 42 becomes 42s; the status text is reset to the
        // in-configuration string on every call.
        this.countdownText.set(String.format("%ss", value));
    }

    /**
     * Restarts the count at 100 and sends the first tick at once. It does not remove a tick that
     * is already queued, so call stopConfig first when restarting.
     */
    public final void resetTimeout() {
        countdown = 100;
        cancelled = false;
        handler.sendEmptyMessage(22);
    }

    /**
     * true 配网启动
     * false 配网未启动
     */
    public boolean startConfig() {
        if (activator != null) {
            loading.set(true);
            activator.start();
            resetTimeout();
            return true;
        }
        return false;
    }

    /**
     * Called by the timeout tick and by both SDK callbacks. The flag and removeMessages end the
     * countdown, and the activator is stopped only if one was built.
     */
    public void stopConfig() {
        cancelled = true;
        handler.removeMessages(22);
        if (activator != null) {
            activator.stop();
        }
    }

    /**
     * Each message 22 counts down one second. Traced from resetTimeout: the first tick takes
     * countdown from 100 to 99 and shows 100s. The hundredth tick shows 1s and leaves 0. The next
     * tick, about 100 seconds after the start, stops configuration and shows the error.
     */
    @Override
    public boolean handleMessage(@NonNull Message message) {
        if (message.what == 22) {
            //配网超时检测
            if (!cancelled) {
                LogUtil.info("WifiConfig", "配网超时检测");
                if (countdown <= 0) {
                    stopConfig();
                    showError(context.getString(R.string.delete_toll_plaza_failed));
                } else {
                    countdown--;
                    // Shows the value from before the decrement, so the display starts at 100s
                    // rather than 99s.
                    updateCountdown(countdown + 1, 1000);
                    handler.sendEmptyMessageDelayed(22, 1000);
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Builds the activator but does not start it: AP mode, the given network and token, and an SDK
     * timeout of 100, the same figure the countdown starts from.
     */
    public void startApWifi(final String ssid, final String pwd, final String token) {
        //配网
        LogUtil.info("WifiConfig", " apSetWifi token received");
        ActivatorBuilder activatorBuilder = new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(context)
                //这里设置的是wifi密码
                .setPassword(pwd)
                //设置配网方式：Ap 配网
                .setActivatorModel(ActivatorModelEnum.TY_AP)
                //设置配网时间
                .setTimeOut(100L)
                //传入上一个接口从服务器获取的token
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        LogUtil.warn("WifiConfig", "涂鸦设备，wifi配网失败：" + errorCode + " msg:" + errorMsg);
                        // Each SDK result passes through a one-item Observable to reach the main
                        // thread before toasts are shown or fields are set.
                        io.reactivex.rxjava3.core.Observable.create(emitter -> {
                            emitter.onNext("wifi配网失败");
                        }).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> {
                                    // Code 1007 gets the restart-after-timeout message and every
                                    // other code gets the general configuration error; both paths
                                    // stop configuration first.
                                    if ("1007".equals(errorCode)) {
                                        ToastUtil.showToast(context.getString(R.string.config_timeout_tip_restart));
                                        stopConfig();
                                        showError(context.getString(R.string.config_timeout_tip_restart));
                                    } else {
                                        ToastUtil.showToast(context.getString(R.string.between_config_error));
                                        stopConfig();
                                        showError(context.getString(R.string.between_config_error));
                                    }
                                });
                        // Posted at once on the callback's own thread, so RxBus listeners may get
                        // type 4, with its code and message, before the main-thread block above
                        // runs.
                        RxBus.getInstance().post(10025, new WifiConfigRxBean(
                                4,
                                errorCode,
                                errorMsg
                        ));
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        LogUtil.info("WifiConfig", "wifi配网成功");
                        io.reactivex.rxjava3.core.Observable.create(emitter -> {
                            emitter.onNext("wifi配网成功");
                        }).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> {
                                    ToastUtil.showToast(context.getString(R.string.between_config_success));
                                    // stopConfig ends the countdown before onBindSuccess writes
                                    // 0s, so no later tick can overwrite that value.
                                    stopConfig();
                                    onBindSuccess(devResp);
                                });
                        //App配网方式，发送一条 type 为 5 的广播
                        RxBus.getInstance().post(10025, new WifiConfigRxBean(
                                5
                        ));
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        //配网的进度步骤返回
                        LogUtil.warn("WifiConfig","step:" + step);
                        // Steps are only logged; both named cases and every other step end in
                        // break with no effect.
                        switch (step) {
                            case "device_find": //发现设备
                                break;
                            case "device_bind_success": //设备被云端绑定成功
                            default:
                                break;
                        }
                    }
                });

        LogUtil.info("WifiConfig", "apSetWifi activatorBuilder created");

        //创建tuyaActivator配网对象
        activator = TuyaHomeSdk.getActivatorInstance().newActivator(activatorBuilder);

    }

    public void onBindSuccess(DeviceBean devResp) {
        updateCountdown(0, 800);
        success.set(true);
    }

    public void showError(String message) {
        statusText.set(message);
        error.set(true);
    }

    /**
     * Sends the current device id on the io scheduler. The reply or the failure goes to
     * onBindResponse or onBindError on the main thread, and each of them clears loading.
     */
    public void bindDevice() {
        showLoading();
        LogFileUtils.writeNetLog("发送HTTP绑定请求" + RootApplication.getCurrentDeviceId());
        ApiService.ApiFactory.create().bindDevice(new DeviceIdRequest(RootApplication.getCurrentDeviceId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onBindResponse(response), e -> onBindError(e));
    }


    /**
     * Loading stays up until the SDK answers either way. On success the token goes straight to
     * startApWifi, which only builds the activator, so startConfig must still be called; on
     * failure only a warning is logged.
     */
    public void fetchToken(long homeId) {
        showLoading();
        LogUtil.info("WifiConfig", "获取涂鸦token homeId：" + homeId);
        //获取token
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId,
                new ITuyaActivatorGetToken() {
                    @Override
                    public void onSuccess(String token) {
                        dismissLoading();
                        LogUtil.info("WifiConfig", "获取涂鸦token成功");
                        startApWifi(ssid, password, token);
                    }

                    @Override
                    public void onFailure(String code, String error) {
                        dismissLoading();
                        LogUtil.warn("WifiConfig", "获取涂鸦token失败 errorCode：" + code + " errorMsg:" + error);
                    }
                });
    }

    /**
     * Code 200 announces success and reloads homes through queryHomes(true). Codes 40002 and 40001
     * each show their own string and open BindDeviceTipActivity. Any other code only clears
     * loading.
     */
    private void onBindResponse(BaseResponse response) throws Throwable {
        dismissLoading();
        if (response.code == 200) {
            ToastUtil.showToast(context.getString(R.string.bind_success));
            LogFileUtils.writeNetLog("绑定成功");
            queryHomes(true);
        } else if (response.code == 40002) {
            ToastUtil.showToast(context.getString(R.string.text_no_should_bind_code));
            LogFileUtils.writeNetLog("此设备已被绑定");
            navigateTo(BindDeviceTipActivity.class);
        } else if (response.code == 40001) {
            ToastUtil.showToast(context.getString(R.string.text_should_refresh_code));
            LogFileUtils.writeNetLog("此设备无效");
            navigateTo(BindDeviceTipActivity.class);
        }
    }

    private void onBindError(Throwable e) throws Throwable {
        dismissLoading();
        LogUtil.error("绑定设备失败：" + e.getMessage());
        LogFileUtils.writeNetLog("绑定设备失败：" + e.getMessage());
        ToastUtil.showToast(context.getString(R.string.text_bind_device_failed));
        // Any bind error also clears the stored device id.
        RootApplication.setCurrentDeviceId("");
    }
}
