/*
 * Binds data point "231" to the RESTORE notify action with the SWITCH sub-action.
 * DpCamOperatorManager keeps it only in its second list, so it is found through
 * findNullOperatorByID.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpRestore extends BaseDpOperator {

    /**
     * Returned by getDpId, and public so the id can be used without an instance.
     */
    public static final String ID = "231";

    public DpRestore(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.RESTORE;
    }

    @Override
    public DpNotifyModel.SUB_ACTION getNotifySubAction() {
        return DpNotifyModel.SUB_ACTION.SWITCH;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
