/*
 * Wraps one integer orientation code in a mutable public field, to be compared by receivers
 * against the three constants.
 */
package com.selrovik.meowmate.ui.bean.rxbusbeans;

/**
 * 设备屏幕方向变化rx
 */
public class DeviceDritionRxBean {
    public static final int TYPE_PORTRAIT = 0;//竖屏
    public static final int TYPE_LANDSCAPE =1;//横屏
    public static final int TYPE_LANDSCAPE_AUTO = 2;//自动横屏

    public int dirtectType;

    public DeviceDritionRxBean(int dirtectType) {
        this.dirtectType = dirtectType;
    }
}
