/*
 * Request body for binding a phone number, with an area code that defaults to 86, the identifyCode
 * and the phone number.
 */
package com.selrovik.meowmate.http.requestbeans;

public class BindPhoneRequest {
    public String areaCode = "86";
    public String identifyCode;
    public String userPhone;

    public BindPhoneRequest() {

    }

    public BindPhoneRequest(String areaCode, String identifyCode, String userPhone) {
        this.areaCode = areaCode;
        this.identifyCode = identifyCode;
        this.userPhone = userPhone;
    }
}
