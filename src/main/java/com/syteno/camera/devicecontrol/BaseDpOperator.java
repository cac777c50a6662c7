/*
 * Gives each data point operator its shared state and plumbing. The constructor looks the
 * subclass's id up in the device's schema and, when it is found, wraps the device id, data point
 * id, current reported value and schema in a DpOperateBean whose getDps builds the command JSON.
 * Values come in later through updateCurValue. Results go out through the callback set by
 * setControlCallback, each tagged with the subclass's action and sub-action.
 */
package com.syteno.camera.devicecontrol;

import com.alibaba.fastjson.JSON;
import com.syteno.camera.devicecontrol.api.ITuyaCameraDeviceControlCallback;
import com.syteno.camera.devicecontrol.bean.DpOperateBean;
import com.syteno.camera.devicecontrol.model.DpNotifyModel;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Collections;

/**
 * Base of the Dp* operators. A data point is supported when the device's schema declares it;
 * only then dpOperateBean holds its id, type and current value.
 */
public abstract class BaseDpOperator implements IDpOperator {
    /**
     * Null exactly when the schema lacked this id at construction; isSupport, getCurValue and
     * generateDps all branch on that.
     */
    protected DpOperateBean dpOperateBean;
    protected ITuyaCameraDeviceControlCallback controlCallback;
    private final String devId;

    public BaseDpOperator(DeviceBean deviceBean) {
        devId = deviceBean == null ? null : deviceBean.getDevId();
        // getDpId is called here, before any subclass field is set, so it must return a value that
        // needs no instance state, as the static ID constants do.
        SchemaBean schema = deviceBean == null || deviceBean.getSchemaMap() == null ? null : deviceBean.getSchemaMap().get(getDpId());
        if (schema != null) {
            Object value = deviceBean.getDps() == null ? null : deviceBean.getDps().get(getDpId());
            dpOperateBean = new DpOperateBean(devId, getDpId(), value, schema) {
                @Override
                public String getDps() {
                    return getDps(curDpValue);
                }

                @Override
                public String getDps(Object value) {
                    // Serializes a one-entry map with fastjson: id "153" and value true give
                    // {"153":true}.
                    return JSON.toJSONString(Collections.singletonMap(dpId, value));
                }
            };
        }
    }

    public abstract DpNotifyModel.ACTION getNotifyAction();

    public DpNotifyModel.SUB_ACTION getNotifySubAction() {
        return null;
    }

    public abstract String getDpId();

    @Override
    public String getID() {
        return getDpId();
    }

    @Override
    public boolean isSupport() {
        return dpOperateBean != null;
    }

    @Override
    public Object getCurValue() {
        return dpOperateBean == null ? null : dpOperateBean.getCurDpValue();
    }

    @Override
    public void updateCurValue(Object value) {
        // Expects a supported data point, since dpOperateBean is null otherwise. The value is
        // stored before the callback runs, so getCurValue already returns it inside the callback.
        dpOperateBean.setCurDpValue(value);
        if (controlCallback != null) {
            controlCallback.onSuccess(devId, getNotifyAction(), getNotifySubAction(), value);
        }
    }

    @Override
    public String generateDps(Object value) {
        return dpOperateBean == null ? null : dpOperateBean.getDps(value);
    }

    @Override
    public void notifySuccess() {
        if (controlCallback != null) {
            controlCallback.onSuccess(devId, getNotifyAction(), getNotifySubAction(), getCurValue());
        }
    }

    @Override
    public void notifyFail(String errorCode, String errorMsg) {
        if (controlCallback != null) {
            controlCallback.onFailure(devId, getNotifyAction(), getNotifySubAction(), errorCode, errorMsg);
        }
    }

    @Override
    public void setControlCallback(ITuyaCameraDeviceControlCallback callback) {
        controlCallback = callback;
    }
}
