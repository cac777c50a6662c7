/*
 * Fills in the id and action tag for BaseDpOperator, which does the schema lookup, value storage,
 * command building and callbacks; callbacks carry a null sub-action, since getNotifySubAction is
 * not overridden.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

/**
 * Operator for data point 153, wireless_batterylock, the battery lock switch.
 */
public class DpWirelessBatterylock extends BaseDpOperator {
    public static final String ID = "153";

    public DpWirelessBatterylock(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.WIRELESS_BATTERYLOCK;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
