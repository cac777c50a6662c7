// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.home.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IUidLoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/** Entry point of the SDK: account, homes, devices and pairing, all served by TuyaCloud. */
public class TuyaHomeSdk {
    public static Application context;
    static INeedLoginListener needLoginListener;

    /**
     * Only the application is kept, and appKey and appSecret are ignored, whereas the real SDK
     * uses them to set up its access to the Tuya cloud.
     */
    public static void init(Application application, String appKey, String appSecret) {
        context = application;
    }

    /**
     * This has no effect here, while the real SDK switches its debug logging with this flag.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        needLoginListener = listener;
    }

    public static UserInstance getUserInstance() {
        return new UserInstance();
    }

    public static HomeManagerInstance getHomeManagerInstance() {
        return new HomeManagerInstance();
    }

    public static HomeInstance newHomeInstance(long homeId) {
        return new HomeInstance(homeId);
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new TuyaDevice(devId);
    }

    public static ActivatorInstance getActivatorInstance() {
        return new ActivatorInstance();
    }

    public static DataInstance getDataInstance() {
        return new DataInstance();
    }

    /** An error answer for a call made without a login; the need-login listener is told too. */
    static void needLogin(String what, java.util.function.BiConsumer<String, String> onError) {
        TuyaCloud.post(() -> onError.accept("USER_SESSION_LOSS", what + ": not logged in"));
        if (needLoginListener != null) TuyaCloud.post(() -> needLoginListener.onNeedLogin(context));
    }

    public static class UserInstance {
        public boolean isLogin() {
            return TuyaCloud.user != null;
        }

        /** Logs in with the uid's password, registering the uid on first use; createHome makes sure it has a home. */
        public void loginOrRegisterWithUid(String countryCode, String uid, String passwd, boolean createHome, IUidLoginCallback callback) {
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(passwd)) {
                TuyaCloud.post(() -> callback.onError("PARAM_ERROR", "uid and password are required"));
                return;
            }
            TuyaCloud.Account account = TuyaCloud.accounts.computeIfAbsent(countryCode + "|" + uid, k -> new TuyaCloud.Account(passwd));
            if (!account.password.equals(passwd)) {
                TuyaCloud.post(() -> callback.onError("USER_PASSWD_WRONG", "wrong password"));
                return;
            }
            if (createHome && account.homeIds.isEmpty()) {
                TuyaCloud.newHome(account);
            }
            User user = new User();
            TuyaCloud.user = user;
            TuyaCloud.account = account;
            long homeId = account.homeIds.isEmpty() ? 0 : account.homeIds.get(0);
            TuyaCloud.post(() -> callback.onSuccess(user, homeId));
        }

        public void logout(ILogoutCallback callback) {
            TuyaCloud.user = null;
            TuyaCloud.account = null;
            TuyaCloud.post(callback::onSuccess);
        }
    }

    public static class HomeManagerInstance {
        public void queryHomeList(ITuyaGetHomeListCallback callback) {
            if (TuyaCloud.account == null) {
                needLogin("queryHomeList", callback::onError);
                return;
            }
            List<HomeBean> list = new ArrayList<>();
            for (long homeId : TuyaCloud.account.homeIds) list.add(TuyaCloud.copy(TuyaCloud.homes.get(homeId)));
            TuyaCloud.post(() -> callback.onSuccess(list));
        }
    }

    public static class HomeInstance {
        private final long homeId;

        HomeInstance(long homeId) {
            this.homeId = homeId;
        }

        /** The home with its devices (the live device beans); it is also kept as the local cache. */
        public void getHomeDetail(ITuyaHomeResultCallback callback) {
            if (TuyaCloud.account == null) {
                needLogin("getHomeDetail", callback::onError);
            } else if (!TuyaCloud.ownsHome(homeId)) {
                TuyaCloud.post(() -> callback.onError("HOME_NOT_EXIST", "no such home in the account"));
            } else {
                HomeBean home = TuyaCloud.copy(TuyaCloud.homes.get(homeId));
                TuyaCloud.homeCache.put(homeId, home);
                TuyaCloud.post(() -> callback.onSuccess(home));
            }
        }

        public void getHomeLocalCache(ITuyaHomeResultCallback callback) {
            HomeBean home = TuyaCloud.homeCache.get(homeId);
            if (home == null) {
                TuyaCloud.post(() -> callback.onError("NO_CACHE", "the home was never fetched"));
            } else {
                TuyaCloud.post(() -> callback.onSuccess(home));
            }
        }
    }

    public static class ActivatorInstance {
        /** A one-use token that lets a pairing join a device to this home. */
        public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
            if (TuyaCloud.account == null) {
                needLogin("getActivatorToken", callback::onFailure);
            } else if (!TuyaCloud.ownsHome(homeId)) {
                TuyaCloud.post(() -> callback.onFailure("HOME_NOT_EXIST", "no such home in the account"));
            } else {
                // The token is built locally from the home id and a counter and stored for this
                // stub's pairing, whereas the real SDK gets it from the Tuya cloud.
                String token = "tk" + homeId + "x" + (++TuyaCloud.lastToken);
                TuyaCloud.tokens.put(token, homeId);
                TuyaCloud.post(() -> callback.onSuccess(token));
            }
        }

        public ITuyaActivator newActivator(ActivatorBuilder builder) {
            return new TuyaActivator(builder);
        }
    }

    public static class DataInstance {
        /** A device bound to a home, or null. */
        public DeviceBean getDeviceBean(String devId) {
            return TuyaCloud.devices.get(devId);
        }
    }
}
