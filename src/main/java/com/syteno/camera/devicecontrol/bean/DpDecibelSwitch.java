/*
 * Binds data point "139" to the SOUND_SENSITIVITY notify action and inherits all other behaviour
 * from BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpDecibelSwitch extends BaseDpOperator {
    /**
     * Returned by getDpId, and public so other code can use the id without an instance.
     */
    public static final String ID = "139";

    public DpDecibelSwitch(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.SOUND_SENSITIVITY;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
