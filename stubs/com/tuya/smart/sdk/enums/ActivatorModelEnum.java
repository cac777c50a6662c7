// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.sdk.enums;

/** Pairing modes; the stand-in pairs by the device hotspot (AP) only. */
public enum ActivatorModelEnum {
    TY_AP
}
