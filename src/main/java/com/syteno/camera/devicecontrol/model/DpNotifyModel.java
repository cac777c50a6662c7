package com.syteno.camera.devicecontrol.model;

/**
 * The kinds of camera data point events an operator reports: ACTION names the feature, SUB_ACTION
 * tells apart data points that share one.
 */
public class DpNotifyModel {
    public enum ACTION {
        BASIC_INDICATOR, BASIC_FLIP, BASIC_OSD, BASIC_PRIVATE, IR_NIGHT_VISION_MODE, SOUND_SENSITIVITY,
        MOTION_MONITOR, PIR, SDCARD, SDCARD_RECORD_SWITCH, RECORD_MODEL, PTZ, RESTORE,
        WIRELESS_POWERMODE, WIRELESS_LOWPOWER, WIRELESS_ELECTRICITY, WIRELESS_BATTERYLOCK
    }

    public enum SUB_ACTION {
        SENSITIVITY, SWITCH, FORMAT, PROGRESS, SDCARD_STATUS, REQUEST_STORAGE
    }
}
