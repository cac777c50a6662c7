// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.home.sdk;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Map;

/**
 * A handle on one device of the cloud. A command is checked against the device's schema (known,
 * writable data point of the right type, else error 11001) and its online state; the device
 * keeps the values and reports them back to every listener, as a real device would.
 */
public class TuyaDevice implements ITuyaDevice {
    final String devId;
    IDevListener listener;

    public TuyaDevice(String devId) {
        this.devId = devId;
    }

    @Override
    public void registerDevListener(IDevListener listener) {
        this.listener = listener;
        if (!TuyaCloud.handles.contains(this)) TuyaCloud.handles.add(this);
    }

    @Override
    public void unRegisterDevListener() {
        listener = null;
        TuyaCloud.handles.remove(this);
    }

    @Override
    public void publishDps(String dps, IResultCallback callback) {
        DeviceBean device = TuyaCloud.devices.get(devId);
        if (device == null || !TuyaCloud.ownsDevice(devId)) {
            TuyaCloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device in the account"));
            return;
        }
        Map<String, Object> values;
        try {
            values = JSON.parseObject(dps);
        } catch (RuntimeException e) {
            values = null;
        }
        boolean valid = values != null && !values.isEmpty();
        if (valid) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                SchemaBean schema = device.schemaMap.get(entry.getKey());
                valid &= schema != null && !"ro".equals(schema.mode) && TuyaCloud.fits(schema, entry.getValue());
            }
        }
        if (!valid) {
            TuyaCloud.post(() -> callback.onError("11001", "data point format error: " + dps));
            return;
        }
        if (!device.isOnline) {
            TuyaCloud.post(() -> callback.onError("DEVICE_OFFLINE", "device is offline"));
            return;
        }
        TuyaCloud.getReceived(devId).add(dps);
        TuyaCloud.post(callback::onSuccess);
        TuyaCloud.report(devId, values);
    }

    /** Unbinds the device from its home; like a real camera it resets and waits to pair again. */
    @Override
    public void removeDevice(IResultCallback callback) {
        DeviceBean device = TuyaCloud.devices.get(devId);
        if (device == null || !TuyaCloud.ownsDevice(devId)) {
            TuyaCloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device in the account"));
            return;
        }
        for (HomeBean home : TuyaCloud.homes.values()) home.deviceList.remove(device);
        TuyaCloud.devices.remove(devId);
        device.isOnline = false;
        TuyaCloud.waiting.put(devId, device);
        TuyaCloud.notifyListeners(devId, l -> l.onRemoved(devId));
        TuyaCloud.post(callback::onSuccess);
    }

    @Override
    public void onDestroy() {
        unRegisterDevListener();
    }
}
