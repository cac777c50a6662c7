/*
 * Serializable WeChat profile fields; LoginInfoBean extends it to add a session string.
 */
package com.selrovik.meowmate.ui.bean;

import java.io.Serializable;

public class WechatUserInfo implements Serializable{

    public String openid;
    public String nickname;
    public int gender;
    public String country;
    public String headimgurl;
    public String unionid;
}
