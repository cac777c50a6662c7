/*
 * User profile entity, with a static slot holding the current user and a binding adapter for
 * avatar images. saveUserInfo stores the object itself and getUserInfo returns it, so every caller
 * shares one instance until it is replaced.
 */
package com.selrovik.meowmate.ui.bean;

import com.selrovik.meowmate.R;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.config.AppConfig;

import java.util.List;

/**
 * 用户实体信息
 **/
public class UserInfo {

    public static final int UNKNOWN = 0;
    public static final int MAN = 1;
    public static final int WOMAN = 2;

    /**
     * Null until saveUserInfo is first called; public, so it can also be written directly.
     */
    public static UserInfo userInfo;


    public String tuyaPassword;
    public String birthday;
    public int gender;
    public String updatedAt;
    public String city;
    public String tuyaUid;
    public String school;
    public String createdAt;
    public String country;
    public String petNickname;
    public String nickname;
    public String address;
    public String province;
    public int userId;
    public String avatarUrl;
    public String username;
    public List<OauthsBean> oauths;
    //手机号
    public String phone;
    //手机区号
    public String areaCode = AppConfig.countryCode;
    public String introduction;
    //用户状态
    public int userStatus;
    //用户ID
    @SerializedName("number_id")
    public String numberId;


    public int myLikeMsgCount;

    public int myFavoritesMsgCount;

    public int msgCount;

    public int fansCount;

    public int followCount;

    public String region;

    //用户类型
    public int userType;

    //关系状态
    public int relationsStatus;


    /**
     * May return null when nothing was saved.
     */
    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Keeps the reference, so later edits to info show through getUserInfo; passing null clears
     * it.
     */
    public static void saveUserInfo(UserInfo info) {
        userInfo = info;
    }


    public static class OauthsBean {
        public String oauthId;
        public String oauthType;
        public String unionid;

    }


    /**
     * Unlike the MsgInfo adapter there is no circle crop; placeholder and error both default to
     * icon_default_head when their attribute is 0 or omitted. The two apply calls merge into one
     * set of options.
     */
    @BindingAdapter(requireAll = false, value = {"url", "placeholderRes", "errorImgRes"})
    public static void setImageView(ImageView imageView, String url, int placeholderRes , int errorImgRes) {
        // An empty url skips loading.
        if (!TextUtils.isEmpty(url)){
            Glide.with(imageView.getContext()).load(url)
                    .apply(new RequestOptions().placeholder(placeholderRes != 0 ? placeholderRes : R.drawable.icon_default_head))
                    .apply(new RequestOptions().error(errorImgRes != 0 ? errorImgRes : R.drawable.icon_default_head))
                    .into(imageView);
        }
    }
}
