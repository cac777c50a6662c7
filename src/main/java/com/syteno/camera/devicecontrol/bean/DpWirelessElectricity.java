/*
 * Names the id and the WIRELESS_ELECTRICITY action tag for BaseDpOperator, which supplies the
 * support check, the current value, command building and callbacks; getNotifySubAction stays null.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

/**
 * Operator for data point 145, wireless_electricity, the battery level 0-100 the device reports (read-only).
 */
public class DpWirelessElectricity extends BaseDpOperator {
    public static final String ID = "145";

    public DpWirelessElectricity(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.WIRELESS_ELECTRICITY;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
