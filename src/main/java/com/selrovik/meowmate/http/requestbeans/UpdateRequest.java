/*
 * Request body for an update check. Every field is filled when the object is built, from the SDK
 * level, a device identifier and fixed values.
 */
package com.selrovik.meowmate.http.requestbeans;

import android.os.Build;

import com.selrovik.meowmate.ui.base.RootApplication;

import app.util.DeviceUtils;

public class UpdateRequest {

    public String phoneSystem = "android";
    public String phoneSystemVersion = String.valueOf(Build.VERSION.SDK_INT);
    public String imei = DeviceUtils.getMeid(RootApplication.getContext());
    public String appVersion = "1.1.2";
    public int machineType = 1;


}
