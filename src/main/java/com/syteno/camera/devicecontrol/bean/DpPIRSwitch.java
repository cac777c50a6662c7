/*
 * Binds data point "152" to the PIR notify action and inherits all other behaviour from
 * BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpPIRSwitch extends BaseDpOperator {
    /**
     * Returned by getDpId, and public so the id can be referenced without an instance.
     */
    public static final String ID = "152";

    public DpPIRSwitch(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.PIR;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
