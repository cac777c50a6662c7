/*
 * Shows short or long toasts through one shared Toast, built with the application instance as
 * context; null or empty text is ignored.
 */
package com.selrovik.meowmate.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import com.selrovik.meowmate.ui.base.MateApplication;

public class ToastUtil {

    /**
     * Holds the last toast shown; both methods replace it.
     */
    private static Toast mToast;

    /**
     * short和long型的toast
     */
    @SuppressLint("ShowToast")
    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (mToast == null) {
                mToast = Toast.makeText(MateApplication.getInstance(), text, Toast.LENGTH_SHORT);
            } else {
                // The previous toast is cancelled before the new one is made, so the old message
                // is hidden before the next one shows.
                mToast.cancel();
                mToast = Toast.makeText(MateApplication.getInstance(), text, Toast.LENGTH_SHORT);
            }
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setText(text);
            mToast.show();
        }
    }

    @SuppressLint("ShowToast")
    public static void showToastLong(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (mToast == null) {
                mToast = Toast.makeText(MateApplication.getInstance(), text, Toast.LENGTH_LONG);
            } else {
                mToast.cancel();
                mToast = Toast.makeText(MateApplication.getInstance(), text, Toast.LENGTH_LONG);
            }
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setText(text);
            mToast.show();
        }
    }
}
