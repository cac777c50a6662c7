/*
 * Binds camera data point "103" to the BASIC_FLIP notify action and inherits all other behaviour
 * from BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpBasicFlip extends BaseDpOperator {
    /**
     * getDpId returns this constant, and it is public so other code can use the id without an
     * instance.
     */
    public static final String ID = "103";

    public DpBasicFlip(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.BASIC_FLIP;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
