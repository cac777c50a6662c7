/*
 * Binds data point "116" to the PTZ notify action and inherits all other behaviour from
 * BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpPTZStop extends BaseDpOperator {
    /**
     * Shares the PTZ action with DpPTZControl, so the action alone does not tell the two apart.
     */
    public static final String ID = "116";

    public DpPTZStop(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.PTZ;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
