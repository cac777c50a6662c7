/*
 * Holds the storage permissions the splash screen needs, both as a fixed array and as a mutable
 * list built from it.
 */
package com.selrovik.meowmate.ui.models.login.viewmodels;

import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.ui.viewmodels.DeviceListViewModel;

import java.util.ArrayList;
import java.util.List;

public class SplashViewModel extends DeviceListViewModel {
    //数据初始化
    public List<String> permissions = new ArrayList<>();
    public String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public SplashViewModel(@NonNull Application application) {
        super(application);

        // Copies in array order, so permissions starts as the two storage permissions and can
        // later change without affecting the array.
        for (int i = 0; i < requiredPermissions.length; i++) {
            permissions.add(requiredPermissions[i]);
        }
    }
}
