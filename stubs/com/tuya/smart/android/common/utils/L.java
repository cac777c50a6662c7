// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.android.common.utils;

import android.util.Log;

public class L {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
