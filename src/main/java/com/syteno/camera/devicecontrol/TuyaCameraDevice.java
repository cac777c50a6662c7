/*
 * Ties one device id to a DpCamOperatorManager built from the SDK's cached DeviceBean, and to an
 * SDK device handle that this object listens on. publishCameraDps turns a value into command JSON
 * through the manager, sends it, and reports the outcome to that data point's operator by id. Data
 * point reports from the device are parsed and handed to the manager.
 */
package com.syteno.camera.devicecontrol;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * ITuyaCameraDevice over the device's schema (DpCamOperatorManager) and a device handle: commands
 * go out through the handle, and the device's reports update the operators' values.
 */
public class TuyaCameraDevice implements ITuyaCameraDevice, IDevListener {
    /**
     * Package-private so TuyaCameraDeviceControlSDK can compare it by identity with the SDK's
     * current bean and rebuild this object when the two differ.
     */
    final DeviceBean deviceBean;
    private final DpCamOperatorManager manager;
    private final ITuyaDevice tuyaDevice;

    public TuyaCameraDevice(String devId) {
        deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        manager = new DpCamOperatorManager(deviceBean);
        tuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        tuyaDevice.registerDevListener(this);
    }

    public void onDestroy() {
        tuyaDevice.onDestroy();
        manager.onDestory();
    }

    @Override
    public boolean isSupportCameraDps(String dpId) {
        return manager.querySupportByID(dpId);
    }

    @Override
    public void publishCameraDps(final String dpId, Object value) {
        String dps = manager.generateDps(dpId, value);
        // Null means the data point is not in the schema; the failure is reported with code -1 and
        // nothing is sent to the device.
        if (dps == null) {
            manager.notifyFailByID(dpId, "-1", "data point " + dpId + " not supported");
            return;
        }
        tuyaDevice.publishDps(dps, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                manager.notifyFailByID(dpId, code, error);
            }

            @Override
            public void onSuccess() {
                manager.notifySuccByID(dpId);
            }
        });
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        manager.updateDpValues(JSON.parseObject(dpStr));
    }

    @Override
    public void onRemoved(String devId) {
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
    }

    @Override
    public void onDevInfoUpdate(String devId) {
    }
}
