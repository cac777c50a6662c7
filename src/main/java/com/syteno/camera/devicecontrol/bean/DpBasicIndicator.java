/*
 * Binds data point "101" to the BASIC_INDICATOR notify action and leaves everything else to
 * BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpBasicIndicator extends BaseDpOperator {
    /**
     * getDpId returns this same constant, so the id is defined in one place for this class.
     */
    public static final String ID = "101";

    public DpBasicIndicator(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.BASIC_INDICATOR;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
