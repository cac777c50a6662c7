package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

/**
 * Operator for data point 147, wireless_lowpower, the battery level below which the device warns.
 */
public class DpWirelessLowpower extends BaseDpOperator {
    public static final String ID = "147";

    public DpWirelessLowpower(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.WIRELESS_LOWPOWER;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
