/*
 * Request body asking for an SMS code for a phone number; areaCode defaults to 86 and type
 * defaults to TYPE_LOGIN.
 */
package com.selrovik.meowmate.http.requestbeans;

public class SmsRequest {
    public String areaCode = "86";
    public int type = 0;    // 1绑定手机号，0其他
    public String userPhone;

    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_BIND = 1;

    public SmsRequest() {

    }

    public SmsRequest(String userPhone) {
        this.userPhone = userPhone;
    }

    public SmsRequest(int type, String userPhone) {
        this.type = type;
        this.userPhone = userPhone;
    }




}
