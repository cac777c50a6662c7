package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

/**
 * Operator for data point 146, wireless_powermode, "0" battery or "1" mains, as the device reports it.
 */
public class DpWirelessPowermode extends BaseDpOperator {
    public static final String ID = "146";

    public DpWirelessPowermode(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.WIRELESS_POWERMODE;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
