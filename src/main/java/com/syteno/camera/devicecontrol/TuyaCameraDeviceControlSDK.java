package com.syteno.camera.devicecontrol;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one ITuyaCameraDevice per device id; it is made anew when the device behind the id
 * changed (unbound and paired again).
 */
public class TuyaCameraDeviceControlSDK {
    private static final Map<String, TuyaCameraDevice> devices = new HashMap<>();

    public static ITuyaCameraDevice getCameraDeviceInstance(String devId) {
        TuyaCameraDevice device = devices.get(devId);
        if (device == null || device.deviceBean != TuyaHomeSdk.getDataInstance().getDeviceBean(devId)) {
            if (device != null) {
                device.onDestroy();
            }
            device = new TuyaCameraDevice(devId);
            devices.put(devId, device);
        }
        return device;
    }
}
