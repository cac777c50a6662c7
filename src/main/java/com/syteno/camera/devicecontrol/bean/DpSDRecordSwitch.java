/*
 * Binds data point "150" to the SDCARD_RECORD_SWITCH notify action and leaves everything else to
 * BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpSDRecordSwitch extends BaseDpOperator {
    /**
     * Returned by getDpId, and public so the id can be referenced without an instance.
     */
    public static final String ID = "150";

    public DpSDRecordSwitch(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.SDCARD_RECORD_SWITCH;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
