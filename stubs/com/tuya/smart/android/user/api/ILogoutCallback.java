// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.android.user.api;

public interface ILogoutCallback {
    void onSuccess();

    void onError(String code, String error);
}
