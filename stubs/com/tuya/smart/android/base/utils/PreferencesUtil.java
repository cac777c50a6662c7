// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.android.base.utils;

import android.content.Context;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

/** Keeps values in the SDK preferences file of the app given to TuyaHomeSdk.init. */
public class PreferencesUtil {
    public static void set(String key, long value) {
        if (TuyaHomeSdk.context != null) {
            TuyaHomeSdk.context.getSharedPreferences("tuya_sdk_prefs", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        }
    }
}
