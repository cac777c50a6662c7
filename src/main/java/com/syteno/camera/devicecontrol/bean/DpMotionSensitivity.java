/*
 * Binds data point "106" to the MOTION_MONITOR notify action with the SENSITIVITY sub-action, on
 * top of BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpMotionSensitivity extends BaseDpOperator {
    public static final String ID = "106";

    public DpMotionSensitivity(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.MOTION_MONITOR;
    }

    /**
     * The sub-action separates this point from DpMotionSwitch, which reports the same
     * MOTION_MONITOR action with SWITCH.
     */
    @Override
    public DpNotifyModel.SUB_ACTION getNotifySubAction() {
        return DpNotifyModel.SUB_ACTION.SENSITIVITY;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
