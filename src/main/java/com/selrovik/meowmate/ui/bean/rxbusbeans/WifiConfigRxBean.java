/*
 * Carries a Wi-Fi configuration result code with an optional message and error code;
 * WifiGuideActivity switches on code and acts only on 4 and 5. The three-argument constructor
 * takes errorCode before msg.
 */
package com.selrovik.meowmate.ui.bean.rxbusbeans;

public class WifiConfigRxBean {
    public static final int WHAT_AP_ACTIVE_ERROR = 4;
    public static final int WHAT_AP_ACTIVE_SUCCESS = 5;

    public int code;
    public String msg;
    public String errorCode;

    public WifiConfigRxBean(int code) {
        this.code = code;
    }

    public WifiConfigRxBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public WifiConfigRxBean(int code, String errorCode, String msg) {
        this.code = code;
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
