/*
 * Binds data point "134" to the MOTION_MONITOR notify action with the SWITCH sub-action, on top of
 * BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpMotionSwitch extends BaseDpOperator {
    public static final String ID = "134";

    public DpMotionSwitch(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.MOTION_MONITOR;
    }

    /**
     * SWITCH tells this point apart from DpMotionSensitivity, which reports the same action with
     * SENSITIVITY.
     */
    @Override
    public DpNotifyModel.SUB_ACTION getNotifySubAction() {
        return DpNotifyModel.SUB_ACTION.SWITCH;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
