/*
 * Wraps one network state code chosen by the creator; the constants distinguish disconnected,
 * connected, Wi-Fi, cellular, other and unavailable states.
 */
package com.selrovik.meowmate.ui.bean.rxbusbeans;

public class NetworkStateBusBean {
    public static final int BROKEN = 0;//断网
    public static final int CONNECT_STATE = 1;//已连接
    public static final int CONNECT_WIFI = 2;//连接wifi
    public static final int CONNET_4G = 3;//连接网络
    public static final int CONNET_OTHER = 4;//连接其他
    public static final int INVAIL = 5;//连接不可用

    public int type;

    public NetworkStateBusBean(int type) {
        this.type = type;
    }
}
