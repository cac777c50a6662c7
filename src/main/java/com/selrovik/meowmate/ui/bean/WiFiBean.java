/*
 * Wi-Fi name and password pair; the one-argument constructor leaves passWord null.
 */
package com.selrovik.meowmate.ui.bean;

public class WiFiBean {

    public String wifiName;
    public String passWord;

    public WiFiBean(String wifiName) {
        this.wifiName = wifiName;
    }

    public WiFiBean() {
    }
}
