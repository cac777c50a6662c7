/*
 * Binds data point "104" to the BASIC_OSD notify action and relies on BaseDpOperator for
 * everything else.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpBasicOSD extends BaseDpOperator {
    /**
     * Returned by getDpId, and public so the id can be referenced without an instance.
     */
    public static final String ID = "104";

    public DpBasicOSD(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.BASIC_OSD;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
