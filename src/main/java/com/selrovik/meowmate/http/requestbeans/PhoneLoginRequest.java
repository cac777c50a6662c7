/*
 * Phone login request that adds WeChat user info and JPush identifiers to the bind-phone fields.
 */
package com.selrovik.meowmate.http.requestbeans;

import cn.jpush.android.api.JPushInterface;

import com.selrovik.meowmate.ui.base.RootApplication;

import app.http.RetrofitClient;
import app.util.LogUtil;

public class PhoneLoginRequest extends BindPhoneRequest {

    public String jpushId;
    public String jpushAlias;

    @RetrofitClient.JsonName("wechatInfo")
    public String wechatUserInfo;

    public PhoneLoginRequest() {

    }

    public PhoneLoginRequest(String areaCode, String identifyCode, String userPhone, String wechatUserInfo) {
        super(areaCode, identifyCode, userPhone);
        this.wechatUserInfo = wechatUserInfo;
        // The JPush registration ID is fetched when the object is built, using the application
        // context. jpushAlias is not set in this class, and the no-argument constructor leaves
        // jpushId null.
        this.jpushId = JPushInterface.getRegistrationID(RootApplication.getContext());
        LogUtil.debug("JPushId：" + jpushId);
    }
}
