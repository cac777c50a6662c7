/*
 * Binds data point "119" to the PTZ notify action and overrides how the current value is read.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpPTZControl extends BaseDpOperator {
    public static final String ID = "119";

    public DpPTZControl(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.PTZ;
    }

    /**
     * Returns the raw curDpValue held in the inherited dpOperateBean, with no conversion.
     */
    @Override
    public Object getCurValue() {
        return dpOperateBean.getCurDpValue();
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
