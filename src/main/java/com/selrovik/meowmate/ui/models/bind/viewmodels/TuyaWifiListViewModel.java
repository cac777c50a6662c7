/*
 * Holds state for a Wi-Fi list screen in the Tuya device-adding flow: a signal level that starts
 * at 0, a list of item strings, and the location, phone-state and storage permissions the screen
 * must request.
 */
package com.selrovik.meowmate.ui.models.bind.viewmodels;

import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.cymvvm.Base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：涂鸦添加设备-wifi列表</p>
 *
 */
public class TuyaWifiListViewModel extends BaseViewModel {

    public MutableLiveData<Integer> signalLevel = new MutableLiveData<>(0);
    public List<String> items = new ArrayList<>();

    /**
     * The constructor fills it with every entry of requiredPermissions, in the same order.
     */
    public List<String> permissionList = new ArrayList<>();

    public String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public TuyaWifiListViewModel(@NonNull Application application) {
        super(application);
        for (int i = 0; i < requiredPermissions.length; i++) {
            permissionList.add(requiredPermissions[i]);
        }
    }

    public void refresh() {

    }
}
