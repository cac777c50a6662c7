// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.Iterator;

/**
 * One pairing (AP mode). After start it looks each second for a device waiting to pair; the first
 * one found is joined, online, to the home the token was given for: steps "device_find" and
 * "device_bind_success", then onActiveSuccess. With none before the timeout: onError "1007".
 */
public class TuyaActivator implements ITuyaActivator {
    private final ActivatorBuilder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long waited;

    public TuyaActivator(ActivatorBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void start() {
        stop();
        ITuyaSmartActivatorListener listener = builder.listener;
        if (builder.token == null || !TuyaCloud.tokens.containsKey(builder.token)) {
            handler.post(() -> listener.onError("TOKEN_INVALID", "the pairing token is not valid"));
        } else if (TextUtils.isEmpty(builder.ssid) || builder.activatorModel != ActivatorModelEnum.TY_AP) {
            handler.post(() -> listener.onError("PARAM_ERROR", "Wi-Fi name or pairing mode missing"));
        } else {
            waited = 0;
            handler.postDelayed(this::look, 1000);
        }
    }

    private void look() {
        ITuyaSmartActivatorListener listener = builder.listener;
        Iterator<DeviceBean> found = TuyaCloud.waiting.values().iterator();
        Long homeId = TuyaCloud.tokens.get(builder.token);
        if (found.hasNext() && homeId != null) {
            DeviceBean device = found.next();
            listener.onStep("device_find", device.devId);
            TuyaCloud.tokens.remove(builder.token);
            TuyaCloud.join(device, homeId);
            listener.onStep("device_bind_success", device);
            listener.onActiveSuccess(device);
        } else if ((waited += 1000) >= builder.timeOut * 1000) {
            listener.onError("1007", "pairing timed out");
        } else {
            handler.postDelayed(this::look, 1000);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        stop();
    }
}
