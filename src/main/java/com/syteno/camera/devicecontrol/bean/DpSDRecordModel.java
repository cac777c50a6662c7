/*
 * Binds data point "151" to the RECORD_MODEL notify action and inherits all other behaviour from
 * BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpSDRecordModel extends BaseDpOperator {
    /**
     * Returned by getDpId, and public so other code can use the id directly.
     */
    public static final String ID = "151";

    public DpSDRecordModel(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.RECORD_MODEL;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
