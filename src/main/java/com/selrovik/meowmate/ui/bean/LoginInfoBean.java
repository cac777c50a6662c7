/*
 * Login result: every WechatUserInfo field plus a session string.
 */
package com.selrovik.meowmate.ui.bean;

public class LoginInfoBean extends WechatUserInfo {

    public String session;
}
