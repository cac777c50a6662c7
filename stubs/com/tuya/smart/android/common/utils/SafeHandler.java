// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the given looper whose messages go to the given callback. */
public class SafeHandler extends Handler {
    public SafeHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
