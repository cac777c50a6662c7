/*
 * Binds data point "117" to the SDCARD notify action with the PROGRESS sub-action, on top of
 * BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpSDFormatStatus extends BaseDpOperator {
    public static final String ID = "117";

    public DpSDFormatStatus(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.SDCARD;
    }

    /**
     * PROGRESS separates this point from the other SDCARD operators, which use FORMAT,
     * SDCARD_STATUS and REQUEST_STORAGE.
     */
    @Override
    public DpNotifyModel.SUB_ACTION getNotifySubAction() {
        return DpNotifyModel.SUB_ACTION.PROGRESS;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
