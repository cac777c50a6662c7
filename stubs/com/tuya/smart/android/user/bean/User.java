// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.android.user.bean;

/** The signed-in account of the cloud. */
public class User {
    public String uid;
    public String countryCode;

    public User(String countryCode, String uid) {
        this.countryCode = countryCode;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneCode() {
        return countryCode;
    }
}
