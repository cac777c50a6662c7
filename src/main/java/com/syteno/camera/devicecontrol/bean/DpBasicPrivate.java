/*
 * Binds data point "105" to the BASIC_PRIVATE notify action and inherits all other behaviour from
 * BaseDpOperator.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.BaseDpOperator;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;

public class DpBasicPrivate extends BaseDpOperator {

    /**
     * Returned by getDpId, and public so other code can refer to the id directly.
     */
    public static final String ID = "105";

    public DpBasicPrivate(DeviceBean deviceBean) {
        super(deviceBean);
    }

    @Override
    public DpNotifyModel.ACTION getNotifyAction() {
        return DpNotifyModel.ACTION.BASIC_PRIVATE;
    }

    @Override
    public String getDpId() {
        return ID;
    }
}
