// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.sdk;

public class TuyaSdk {
    public static void setDebugMode(boolean debug) {
    }
}
