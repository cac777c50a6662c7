/*
 * Base view model for the binding Wi-Fi list screens; BindSuccessViewModel extends it. It holds
 * Wi-Fi item strings, a signal level that starts at 0, a socket client for the device and the
 * permissions to request. Device commands first go through isDeviceMissing, which warns the user
 * and tells the caller whether to stop.
 */
package com.selrovik.meowmate.ui.models.bind.viewmodels;

import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

import app.util.LogUtil;
import app.socket.WebSocketClient;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：绑定设备-wifi列表</p>
 *
 */
public class WifiListViewModel extends BaseViewModel {

    public List<String> wifiItems = new ArrayList<>();

    public MutableLiveData<Integer> signalLevel = new MutableLiveData<>(0);
    /**
     * Assigned from outside; until then it is null, which isDeviceMissing treats as no device.
     */
    public WebSocketClient device;

    /**
     * The constructor builds it from requiredPermissions, one entry each, in array order.
     */
    public List<String> permissionList = new ArrayList<>();

    public String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public WifiListViewModel(@NonNull Application application) {
        super(application);
        for (int i = 0; i < requiredPermissions.length; i++) {
            permissionList.add(requiredPermissions[i]);
        }
    }

    public void restartDevice() {
        // With no device this returns quietly, since isDeviceMissing has already shown the toast.
        if (isDeviceMissing()) {
            return;
        }
        LogUtil.debug("设备重启");
        throw null;
    }

    /**
     * True means no device is set (a toast says so) and the caller must stop.
     */
    public final boolean isDeviceMissing() {
        if (device == null) {
            ToastUtil.showToast("发送指令失败");
            return true;
        }
        return false;
    }
}
