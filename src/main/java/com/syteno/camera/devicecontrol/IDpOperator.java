package com.syteno.camera.devicecontrol;

import com.syteno.camera.devicecontrol.api.ITuyaCameraDeviceControlCallback;

/**
 * One camera data point as DpCamOperatorManager sees it: its id, whether the device has it, its
 * current value, building a command for it and telling its callback of results.
 */
public interface IDpOperator {
    String getID();

    boolean isSupport();

    Object getCurValue();

    void updateCurValue(Object value);

    /** The command JSON {"id":value}, or null when the device lacks this data point. */
    String generateDps(Object value);

    void notifySuccess();

    void notifyFail(String errorCode, String errorMsg);

    void setControlCallback(ITuyaCameraDeviceControlCallback callback);
}
