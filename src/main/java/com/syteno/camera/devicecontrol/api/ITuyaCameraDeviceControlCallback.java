package com.syteno.camera.devicecontrol.api;

import com.syteno.camera.devicecontrol.model.DpNotifyModel;

/** Told when a camera data point was set or reported (onSuccess) or a command for it failed. */
public interface ITuyaCameraDeviceControlCallback {
    void onSuccess(String devId, DpNotifyModel.ACTION action, DpNotifyModel.SUB_ACTION subAction, Object value);

    void onFailure(String devId, DpNotifyModel.ACTION action, DpNotifyModel.SUB_ACTION subAction, String errorCode, String errorMsg);
}
