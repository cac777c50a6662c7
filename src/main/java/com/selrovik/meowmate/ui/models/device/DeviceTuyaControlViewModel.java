/*
 * Holds one Tuya device for a screen: setDevice stores the id and type, registerDevice then
 * creates the device and camera handles from that id and subscribes this view model to the
 * device's events, and release unregisters and destroys the device handle. Commands go out through
 * publishDpWithCallback, which wraps one data-point id and value in a JSON object. Incoming
 * data-point changes arrive in onDpUpdate, which reacts to the battery and download keys. Results
 * leave through log lines, RxBus events and the inherited isDownloading flag.
 */
package com.selrovik.meowmate.ui.models.device;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.syteno.camera.devicecontrol.ITuyaCameraDevice;
import com.syteno.camera.devicecontrol.TuyaCameraDeviceControlSDK;

import app.rx.RxBus;
import app.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTuyaControlViewModel extends UpdateVersionViewModel implements IDevListener {

    /**
     * Must be set through setDevice before registerDevice runs, since both device handles are
     * created from it.
     */
    public String deviceId;

    public ITuyaDevice tuyaDevice;
    public ITuyaCameraDevice cameraDevice;
    public int deviceType;

    public DeviceTuyaControlViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each handle is created only while still null, so repeated calls reuse them; unregistering
     * before registering keeps a single listener even when this runs more than once.
     */
    public void registerDevice() {
        if (cameraDevice == null) {
            cameraDevice = TuyaCameraDeviceControlSDK.getCameraDeviceInstance(deviceId);
        }
        if (tuyaDevice == null) {
            tuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceId);
        }
        tuyaDevice.unRegisterDevListener();
        tuyaDevice.registerDevListener(this);
    }

    /**
     * 设置设备
     */
    public void setDevice(String deviceId, int deviceType) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    public void release() {
        if (tuyaDevice != null) {
            tuyaDevice.unRegisterDevListener();
            tuyaDevice.onDestroy();
        }
    }

    /**
     * 根据功能点功能指令进行不同类型参数下发
     */
    public void publishDp(final String dpId, final Object value) {
        publishDpWithCallback(dpId, value, null);
    }

    /**
     * 根据功能点功能指令进行不同类型参数下发，callback 为空时使用默认回调
     */
    public void publishDpWithCallback(final String dpId, final Object value, final IResultCallback callback) {
        // Builds a one-entry map, so publishing dp "234" with 10 sends {"234":10}.
        Map<String, Object> map = new HashMap<>();
        map.put(dpId, value);
        final String json = JSON.toJSONString(map);
        // With no caller callback, a default one logs the outcome, adding a reason about a bad
        // value format when the error code is 11001.
        if (callback == null) {
            tuyaDevice.publishDps(json, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LogUtil.warn("dps：" + json + " 发送失败 S:" + code + " S1:" + error + " reason:" + ("11001".equals(code) ? "下发dp值的格式错误" : ""));
                }

                @Override
                public void onSuccess() {
                    LogUtil.info("dps：" + json + " 发送成功");
                    // The id check runs first, so the boolean cast only happens for dp 231;
                    // switching that point off successfully posts event 10034 with 12.
                    if (dpId.equals("231") && !(boolean) value) {
                        RxBus.getInstance().post(10034, 12);
                    }
                }
            });
        } else {
            tuyaDevice.publishDps(json, callback);
        }
    }

    /**
     * 设备dp值更新
     *
     * @param varDpData dp值 json 格式数据
     */
    @Override
    public void onDpUpdate(String varDpName, String varDpData) {
        // 功能点的值变化时会被调用
        // 在这个回调中会匹配判断各个功能点的处理
        LogUtil.warn("dp数据更新：" + varDpData);

        try {
            JSONObject dps = new JSONObject(varDpData);
            Iterator iterator = dps.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Key 235 carries the battery level, which is logged and posted as event 103; the
                // return then skips any keys after it in the same payload, while key 237 only
                // marks a download as running.
                if ("235".equals(key)) {
                    LogUtil.warn("电量值：" + (int) dps.get(key));
                    RxBus.getInstance().post(103, (int) dps.get(key));
                    return;
                } else if ("237".equals(key)) {
                    isDownloading.set(true);
                }
            }

        } catch (JSONException e) {
            // A payload that is not a JSON object is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * 设备信息及其他信息更新
     *
     * @param varDevId 设备ID
     */
    @Override
    public void onDevInfoUpdate(String varDevId) {

    }

    /**
     * 设备被移除时候回调
     *
     * @param varDevId 设备ID
     */
    @Override
    public void onRemoved(String varDevId) {

    }

    /**
     * 设备在线情况变化时候被调用
     *
     * @param varDevId 设备ID
     * @param online   true 设备在线 false 设备离线
     */
    @Override
    public void onStatusChanged(String varDevId, boolean online) {

    }


    /**
     * 网络状态连接变化
     *
     * @param varDevId    设备ID
     * @param isConnected 布尔类型，true or false
     */
    @Override
    public void onNetworkStatusChanged(String varDevId, boolean isConnected) {

    }
}
