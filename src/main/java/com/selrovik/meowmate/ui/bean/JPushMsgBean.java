/*
 * Push message fields, with constant sets for the message category and for device event codes
 * covering battery, shutdown, charging and OTA upgrade progress, plus a power value carried
 * alongside.
 */
package com.selrovik.meowmate.ui.bean;

public class JPushMsgBean {

    public static final int TYPE_SYSTEM = 1;

    public static final int TYPE_DEVICE = 2;

    public static final int TYPE_MESSAGE = 3;


    /**低电量*/
    public static final int LOW_BATTERY = 6001;

    /**关机*/
    public static final int DEVICE_SHUTDOWN = 6002;

    /**充电中*/
    public static final int CHARGING = 6003;

    /**充电完成*/
    public static final int FINISHED_CHARGING = 6004;

    /**被取消*/
    public static final int CHARG_CANCLE = 6007;


    /**OTA开始升级*/
    public static final int OTA_START_UPDATE = 6011;

    /**OTA升级中*/
    public static final int OTA_UPDATEING = 6012;

    /**OTA升级完成*/
    public static final int OTA_END_UPDATE = 6013;


    public int msgType;

    public int jPushCate;

    public int jPushCode;

    public int power;


}
