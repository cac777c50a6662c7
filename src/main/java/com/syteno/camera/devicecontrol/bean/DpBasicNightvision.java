/*
 * Binds data point "108" to the IR_NIGHT_VISION_MODE notify action and inherits all other
 * behaviour from BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpBasicNightvision extends BaseDpOperator {

    /**
     * Returned by getDpId, and public for callers that need the id without an instance.
     */
    public static final String ID = "108";

    public DpBasicNightvision(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.IR_NIGHT_VISION_MODE;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
