/*
 * Device record: id, serial number sn, an online flag with the constants UN_ONLINE and ONLINE, and
 * a module status string.
 */
package com.selrovik.meowmate.ui.bean;

public class DeviceBean {

    /**离线*/
    public final static int UN_ONLINE = 0;
    /**在线*/
    public final static int ONLINE = 1;

    public int id;

    public String sn;

    //在线状态【0、离线 1、在线】
    public int online;

    //模块状态
    public String status;
}
