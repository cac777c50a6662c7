/*
 * Holds process-wide setup and shared state. onCreate initialises preferences, notifications,
 * language handling, the HTTP client, the WeChat API, crash reporting, the update checker, the
 * Tuya smart-home SDK and push. The static fields hold session, location, screen and device data
 * that other code reads and writes directly. Session keys are persisted through SpUtil and
 * mirrored into RetrofitClient's header fields, while the device id lives in TextSanitizer.
 * Several steps in onCreate depend on earlier ones, so their order matters.
 */
package com.selrovik.meowmate.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import app.http.RetrofitClient;
import app.notify.NotificationHelper;
import app.util.LocaleUtils;
import app.util.LogUtil;
import app.util.SpUtil;
import app.api.FileUploader;
import app.text.TextSanitizer;
import app.misc.ImageCache;

import app.locale.LanguageListener;
import app.locale.LocaleManager;

import java.util.Locale;

public class RootApplication extends MultiDexApplication {

    /**
     * Assigned at the start of onCreate; getContext returns null before that.
     */
    public static Context context;


    public static int screenWidth;
    public static int screenHeight;

    public static String userId;
    public static String accessToken;
    public static String appKey;
    public static String token;
    public static String lastSessionKey;
    public static String cityName;
    /** Last known position, as the nearby feed and new posts send it; the place name shown on a post. */
    public static String latitude;
    public static String longitude;
    public static String locationName;
    public static boolean playState;
    public static boolean updateAvailable;
    /**
     * Currently selected device; hasDevice is only a null check on it.
     */
    public static DeviceBean mDeviceBean;
    public static IWXAPI wxApi;


    public static void setCurrentDeviceId(String deviceId) {
        // The device id is stored only in TextSanitizer.deviceId; getCurrentDeviceId reads that
        // same field back.
        TextSanitizer.deviceId = deviceId;
    }

    /**
     * Stores the key for later launches and sets RetrofitClient's static header name and value to
     * it.
     */
    public static void saveSession(String key){
        SpUtil.putValue("session",key);
        RetrofitClient.sessionHeaderName = "session";
        RetrofitClient.sessionHeaderValue = key;
    }
    /**
     * Reads the persisted key, not the one held in RetrofitClient, and returns an empty string
     * when none was saved.
     */
    public static String getSession() {
        return (String) SpUtil.getValue("session", "");
    }

    public static DeviceBean getDevice(){
        return mDeviceBean;
    }

    public static boolean hasDevice(){
        return getDevice() != null;
    }

    public static void setDevice(DeviceBean device){
        mDeviceBean = device;
    }

    public static Context getContext(){
        return context;
    }

    public static String getCurrentDeviceId(){
        return TextSanitizer.deviceId;
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }


    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleManager before the superclass attaches it.
        super.attachBaseContext(LocaleManager.wrapContext(base));

    }



    public final void initTuyaSdk() {
        TuyaHomeSdk.init(this,
                "YOUR_TUYA_APP_KEY"
                ,"YOUR_TUYA_APP_SECRET"
        );
        TuyaHomeSdk.setDebugMode(false);
        TuyaSdk.setDebugMode(false);

        // When the SDK reports that a login is needed, the phone login screen is opened.
        TuyaHomeSdk.setOnNeedLoginListener(new INeedLoginListener() {
            @Override
            public void onNeedLogin(Context context) {
                Intent intent = new Intent(context, PhoneLoginActivity.class);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

        });

        // Glide setup lives in this method, so it happens only when initTuyaSdk runs.
        ImageCache.initGlide(this);

    }

    public final void initUpdateSdk(){
        // Update checks are sent as POST requests (isGet false), are not restricted to Wi-Fi, are
        // not automatic, and carry the version code and package name as parameters; network calls
        // go through FileUploader, and failures are only printed.
        XUpdate.get().debug(true)
                .isWifiOnly(false)
                .isGet(false)
                .isAutoMode(false)
                .param("versionCode", UpdateUtils.getVersionCode(this))
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError e) {
                        e.printStackTrace();
                    }
                })
                .supportSilentInstall(false)
                .setIUpdateHttpService(new FileUploader())
                .init(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first because SpUtil and NotificationHelper are initialised from this static
        // field right after.
        context = this;

        LogUtil.setLogEnabled(false);

        // SpUtil has to be ready before the language and city reads below and before
        // MateApplication writes its flags.
        SpUtil.init(context);
        NotificationHelper.init(context);

        // 获取上次选择的语言
        String saveLanguage = (String) SpUtil.getValue("sp_user_language", LocaleUtils.Language.DEFAULT.getLanguage());
        // 仅在 7.0 以下版本手动设置语言
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // From API 24 on, this call is skipped, and only the LocaleManager setup below handles
            // the language.
            LocaleUtils.setLocale(RootApplication.context, saveLanguage);
        }

        // 初始化多语言，监听多语言变化事件
        LocaleManager.init(this);
        LocaleManager.setOnLanguageListener(new LanguageListener() {
            @Override
            public void onSystemLocaleChanged(Locale oldLocale, Locale newLocale) {
                LogUtil.log("MultiLanguages", "监听到系统切换了语种，旧语种：" + oldLocale + "，新语种：" + newLocale);
            }

            @Override
            public void onLanguageChanged(Locale oldLocale, Locale newLocale) {
                LogUtil.log("MultiLanguages", "监听到应用切换了语种，旧语种：" + oldLocale + "，新语种：" + newLocale);
            }
        });

        RetrofitClient.getInstance().init(this,false);

        wxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initUpdateSdk();
        initTuyaSdk();

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // Restores the last saved city name into the static field, or an empty string when none
        // was stored.
        cityName = (String) SpUtil.getValue("ap_key_city","");

    }

}
