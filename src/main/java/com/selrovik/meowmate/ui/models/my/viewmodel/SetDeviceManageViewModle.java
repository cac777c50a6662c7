/*
 * Unbinds the device in two stages and updates the settings screen. removeTuyaDevice first deletes
 * the device through the Tuya SDK. On success it clears the stored device, then either finishes at
 * once when no device id is stored or calls unbindDevice for the server. A server reply of 200
 * leads to onUnbindFinished, which either opens Wi-Fi setup again or marks the device unbound and
 * closes SetDeviceManageActivity. Each failure shows a toast and dismisses the loading dialog.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.requestbeans.DeviceIdRequest;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.bind.WifiListActivity;
import com.selrovik.meowmate.ui.models.my.SetDeviceManageActivity;
import com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import app.api.ApiService;
import app.util.ActivityStack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SetDeviceManageViewModle extends UpdateVersionViewModel {

    /**
     * Read once from RootApplication when the view model is created, and set to false by a plain
     * unbind.
     */
    public MutableLiveData<Boolean> deviceBound = new MutableLiveData<>(RootApplication.hasDevice());
    //OTA 角标
    public ObservableField<Boolean> showBadge = new ObservableField<>(false);

    public SetDeviceManageViewModle(@NonNull Application application) {
        super(application);
    }

    /**
     * Server unbind is keyed by the device id. Either handler dismisses the loading dialog.
     */
    public void unbindDevice(boolean isRebind) {
        showLoading();
        // The id is read at call time, after removeTuyaDevice has already cleared the stored
        // device with setDevice(null).
        DeviceIdRequest request = new DeviceIdRequest(RootApplication.getCurrentDeviceId());
        ApiService.ApiFactory.create().unbindDevice( request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleUnbindResponse(isRebind, response), this::handleUnbindError);
    }


    /**
     * isRebind true opens Wi-Fi setup with from_type 1 and keeps deviceBound and the device id.
     * false clears both, shows a toast and closes SetDeviceManageActivity.
     */
    public final void onUnbindFinished(boolean isRebind) {
        if (isRebind) {
            //重新配网，跳转
            Bundle bundle = new Bundle();
            bundle.putInt("from_type", 1);
            navigateToWithBundle(WifiListActivity.class, bundle);
        } else {
            deviceBound.setValue(false);
            // An empty id matches the TextUtils.isEmpty check in removeTuyaDevice, so a later
            // removal skips the server step.
            RootApplication.setCurrentDeviceId("");

            ToastUtil.showToast(context.getString(R.string.deviceis_unbind));

            ActivityStack.getInstance().finishByClass(SetDeviceManageActivity.class);
        }
    }

    private void handleUnbindError(Throwable throwable) throws Throwable {
        dismissLoading();
        ToastUtil.showToast(context.getString(R.string.unbind_failed));
    }

    /**
     * Only code 200 finishes the unbind; any other code leaves the screen and state as they were
     * and shows the failure toast.
     */
    private void handleUnbindResponse(boolean isRebind, BaseResponse baseResponse) throws Throwable {
        dismissLoading();
        if (baseResponse.code == 200) {
            onUnbindFinished(isRebind);
        } else {
            ToastUtil.showToast(context.getString(R.string.unbind_failed));
        }
    }

    public void removeTuyaDevice(DeviceBean device, boolean isRebind) {
        //显示加载框
        showLoading();

        //tuya删除操作
        TuyaHomeSdk.newDeviceInstance(device.getDevId()).removeDevice(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissLoading();
                // The SDK's own error text is shown as is, and the device stays stored, since
                // setDevice(null) runs only on success.
                ToastUtil.showToast(errorMessage);
            }

            @Override
            public void onSuccess() {
                // Cleared before the server step, so the local device is gone even if the server
                // unbind later fails.
                RootApplication.setDevice(null);
                // With an empty device id there is nothing to unbind on the server, so it finishes
                // directly.
                if (TextUtils.isEmpty(RootApplication.getCurrentDeviceId())) {
                    dismissLoading();
                    onUnbindFinished(isRebind);
                } else {
                    unbindDevice(isRebind);
                }
            }
        });
    }


}
