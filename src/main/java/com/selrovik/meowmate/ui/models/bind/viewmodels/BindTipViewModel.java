/*
 * Prepares the binding tip screen: it holds the storage and camera permissions the screen must
 * request and asks the server whether the current device id may be bound. verifyDevice returns its
 * LiveData at once and fills it later on the main thread, so callers must observe it; only a 200
 * reply or a network failure posts a value.
 */
package com.selrovik.meowmate.ui.models.bind.viewmodels;

import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.requestbeans.DeviceIdRequest;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.utils.ToastUtil;

import app.util.LogUtil;
import app.api.ApiService;
import app.api.response.ResponseConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BindTipViewModel extends BaseViewModel {

    /**
     * The constructor fills it with each entry of requiredPermissions, in array order.
     */
    public List<String> permissionList = new ArrayList<>();

    public String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public BindTipViewModel(@NonNull Application application) {
        super(application);
        for (int i = 0; i < requiredPermissions.length; i++) {
            permissionList.add(requiredPermissions[i]);
        }
    }

    /**
     * Shows loading, sends the device id held by RootApplication on the io scheduler, and handles
     * the reply on the main thread. Codes 40001 and 40002 each show their own string resource and
     * any other non-200 code shows the server message; in those cases nothing is posted, so an
     * observer sees no change.
     */
    public MutableLiveData<BaseResponse<String>> verifyDevice() {
        showLoading();
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        ApiService.ApiFactory.create().verifyDevice(new DeviceIdRequest(RootApplication.getCurrentDeviceId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer<String>() {
                    @Override
                    public void handleResponse(BaseResponse<String> response) throws Throwable {
                        dismissLoading();
                        if (response.code == 200) {
                            result.postValue(response);
                        } else if (response.code == 40001) {
                            ToastUtil.showToast(context.getString(R.string.text_should_refresh_code));
                        } else if (response.code == 40002) {
                            ToastUtil.showToast(context.getString(R.string.text_no_should_bind_code));
                        } else {
                            ToastUtil.showToast(response.message);
                        }
                    }
                }, e -> {
                    // Loading is hidden and null is posted, so observers can treat null as a
                    // failed request.
                    dismissLoading();
                    LogUtil.error("校验设备失败：" + e.getMessage());
                    ToastUtil.showToast(context.getString(R.string.text_network_exception));
                    result.postValue(null);
                });
        return result;
    }
}
