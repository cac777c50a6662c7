/*
 * Drives phone, WeChat and phone-rebinding flows against the app's backend, then completes the
 * session with a Tuya UID login. A successful phone or WeChat login saves the returned session and
 * fetches the user's profile. The Tuya UID, password and area code from that profile are used to
 * log into the Tuya SDK, which then restores the session header and queries homes. The loading
 * indicator shown at the start stays up across this chain and is dismissed by whichever step ends
 * it, on success or failure. Outcomes are reported through toasts and through RxBus events 10021
 * on Tuya login success and 10022 on failure.
 */
package com.selrovik.meowmate.ui.models.login.viewmodels;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.requestbeans.BindPhoneRequest;
import com.selrovik.meowmate.http.requestbeans.PhoneLoginRequest;
import com.selrovik.meowmate.http.requestbeans.SmsRequest;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.LoginInfoBean;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.bean.WechatUserInfo;
import com.selrovik.meowmate.ui.models.login.BindActivity;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.viewmodels.DeviceListViewModel;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IUidLoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import app.util.ActivityStack;
import app.util.LocaleUtils;
import app.util.LogUtil;
import app.rx.RxBus;
import app.json.GsonUtil;
import app.api.ApiService;
import app.misc.LogoutHelper;
import app.country.CountryCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Locale;

public class LoginViewModel extends DeviceListViewModel {
    //数据初始化

    //手机号
    public MutableLiveData<String> phone = new MutableLiveData<>();
    //验证码
    public final MutableLiveData<String> verifyCode = new MutableLiveData<>();
    //账号
    public final ObservableField<String> account = new ObservableField<>();
    public ObservableInt countdown = new ObservableInt();
    //微信用户信息
    public ObservableField<WechatUserInfo> wechatUser = new ObservableField<>();
    // 国家码
    public ObservableField<CountryCode> countryCode = new ObservableField<>();
    //是否同意登录
    public ObservableField<Boolean> agreedToTerms = new ObservableField<>(false);
    //是否海外用户
    public ObservableField<Boolean> isOverseas = new ObservableField<>(false);

    //语言状态
    public ObservableField<Boolean> isForeignLanguage = new ObservableField<>(false);

    //是否可发送验证码
    public MutableLiveData<Boolean> isEnabled = new MutableLiveData<>(true);
    //状态文字提示
    public MutableLiveData<String> statusText = new MutableLiveData<>("");

    /**
     * Second Tuya login callback, held as a public field. Unlike the UID callback below, it never
     * dismisses the loading indicator. Success is posted as 10021 with true; failure is posted as
     * 10022 with the code and message joined into one string.
     */
    public ILoginCallback loginCallback = new ILoginCallback() {

        @Override
        public void onSuccess(User user) {
            // Observable.create here only moves finishLogin onto the main thread, and the emitted
            // text is ignored. The RxBus post below runs right away on the callback's thread, so
            // it does not wait for queryHomes.
            Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext("登录成功"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> finishLogin(s));
            RxBus.getInstance().post(10021, true);
        }

        @Override
        public void onError(String code, String error) {
            LogUtil.error("登录失败 :" + code + " s1:" + error);
            RxBus.getInstance().post(10022, "s:" + code + " s1:" + error);
        }

        private void finishLogin(Object s) throws Throwable {
            LogoutHelper.restoreSessionHeader();
            //请求账号下家庭列表
            queryHomes(true);
        }
    };


    /**
     * Sets the default country code, which the later requests read through countryCode.get().code.
     * It derives isForeignLanguage the same way CountryCodeViewModel derives isOverseas;
     * isOverseas itself stays false here.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application);

        statusText.setValue(RootApplication.getContext().getString(R.string.networking_your_device));
        countryCode.set(CountryCode.getDefault());

        String s = LocaleUtils.getUserLanguage();
        // With the DEFAULT language the device locale decides. A locale or language that matches
        // none of the branches keeps the initial false.
        if (s.equals(LocaleUtils.Language.DEFAULT.getLanguage())) {
            Locale locale = Locale.getDefault();
            if (locale.getDisplayName().equals(Locale.SIMPLIFIED_CHINESE.getDisplayName())) {
                isForeignLanguage.set(false);
            } else if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                isForeignLanguage.set(true);
            }
        } else if (s.equals(LocaleUtils.Language.CHINESE.getLanguage())) {
            isForeignLanguage.set(false);
        } else if (s.equals(LocaleUtils.Language.ENGLISH.getLanguage())) {
            isForeignLanguage.set(true);
        }
    }

    //公共
    @SuppressLint("CheckResult")
    public void sendSmsCode(int type, String string) {
        // Requests an SMS code for the given type and phone number; an empty number only shows a
        // toast. No loading indicator is shown, so onSmsResponse and onSmsError just toast the
        // outcome.
        if (TextUtils.isEmpty(string)) {
            ToastUtil.showToast(context.getString(R.string.myhome_register_prompt_enter_phone));
            return;
        }
        SmsRequest request = new SmsRequest(type, string);
        // The area code comes from the selected country as a string, e.g. a CountryCode whose code
        // is 44 sends "44".
        request.areaCode = String.valueOf(countryCode.get().code);
        ApiService.ApiFactory.create().sendSms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsResponse, this::onSmsError);
    }

    //手机登录或注册
    @SuppressLint("CheckResult")
    public void loginWithPhone() {
        // Continues only when checkInput passes, so both phone and verification code are non-empty
        // before loading is shown.
        if (!checkInput()) {
            return;
        }
        showLoading();
        // wechatUser is serialized to JSON and sent together with the area code, verification code
        // and phone number.
        PhoneLoginRequest request = new PhoneLoginRequest(String.valueOf(countryCode.get().code), verifyCode.getValue(),
                phone.getValue(), GsonUtil.toJson(wechatUser.get()));
        ApiService.ApiFactory.create().phoneLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPhoneLoginResponse, this::onPhoneLoginError);
    }

    //手机换绑
    @SuppressLint("CheckResult")
    public void changeBindPhone() {
        // Uses the same input check as phone login. On a 200 reply, onChangePhoneResponse writes
        // the new number into the cached UserInfo.
        if (!checkInput()) {
            return;
        }
        showLoading();
        BindPhoneRequest request = new BindPhoneRequest(String.valueOf(countryCode.get().code), verifyCode.getValue(), phone.getValue());
        ApiService.ApiFactory.create().updatePhoneBinding(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChangePhoneResponse, this::onChangePhoneError);
    }

    //微信
    public void wechatLogin() {
        // Only starts WeChat authorization, and nothing here waits for the reply. The code that
        // WeChat returns is what wechatCallback takes.
        if (!RootApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.showToast(context.getString(R.string.myhome_version_not_installed));
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for profile access, and WeChat returns the state value unchanged in
        // its response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        RootApplication.getWxApi().sendReq(req);
    }


    //微信登录
    @SuppressLint("CheckResult")
    public void wechatCallback(String code) {
        // Sends the WeChat code to the backend. onWechatLoginResponse then chooses between
        // completing the login and opening the binding screen.
        showLoading();
        ApiService.ApiFactory.create().wechatCallback(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWechatLoginResponse, this::onWechatLoginError);
    }

    //检查输入合法性
    public final boolean checkInput() {
        // Checks the phone number before the verification code, so only the first missing field is
        // reported by toast.
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtil.showToast(context.getString(R.string.myhome_register_prompt_enter_phone));
            return false;
        }
        //检查验证码是否为空
        if (TextUtils.isEmpty(verifyCode.getValue())) {
            ToastUtil.showToast(context.getString(R.string.hint_enter_verification_code));
            return false;
        }
        return true;
    }

    //请求用户uid登录
    public final void loginWithTuyaUid(String areaCode, String uid, String password) {
        // Entry to the Tuya SDK step, reached from onUserInfoResponse with the profile's
        // credentials while loading is still shown. An empty UID ends the chain here: loading is
        // hidden and an unregistered-account toast is shown.
        if (TextUtils.isEmpty(uid)) {
            //uid 为空
            LogUtil.error("登录失败 uid 为空");
            dismissLoading();
            ToastUtil.showToast(context.getString(R.string.myhome_account_not_registered));
            return;
        }
        LogUtil.error("登录 uid " + uid);
        // The method references below resolve to this anonymous callback's own private methods,
        // and each of those dismisses loading first.
        TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid(areaCode, uid, password, true, new IUidLoginCallback() {
            @Override
            public void onSuccess(User user, long currentHomeId) {
                // As in loginCallback, the Observable only hops to the main thread. The 10021 post
                // does not wait for finishUidLogin.
                Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext("登录成功"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::finishUidLogin);
                RxBus.getInstance().post(10021, true);
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.error("登录失败 :" + code + " error:" + error);
                // showUidLoginFailure ignores the emitted text and shows a fixed toast instead.
                Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext("登录成功"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showUidLoginFailure);
                RxBus.getInstance().post(10022, "code:" + code + " error:" + error);
            }

            // Closes the successful chain. The session header is restored before queryHomes is
            // called.
            private void finishUidLogin(Object s) throws Throwable {
                dismissLoading();
                LogoutHelper.restoreSessionHeader();
                //请求账号下家庭列表
                queryHomes(true);
            }

            private void showUidLoginFailure(Object s) throws Throwable {
                dismissLoading();
                ToastUtil.showToast("Uid登录失败");
            }
        });
    }

    /**
     * Called only after a 200 login response has saved the session. Its result feeds
     * onUserInfoResponse, which starts the Tuya login.
     */
    @SuppressLint("CheckResult")
    public final void fetchUserInfo() {
        ApiService.ApiFactory.create().getSelfUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserInfoResponse, this::onUserInfoError);
    }


    //region 网络请求回调

    private void onWechatLoginResponse(BaseResponse response) throws Throwable {
        // Code 200 saves the session and moves on to fetchUserInfo with loading still shown. Code
        // 10007 hides loading and passes response.data to BindActivity. Any other code hides
        // loading and shows a toast.
        LogUtil.info("微信获取成功 code：" + response.code);
        switch (response.code) {
            case 200:
                // The session is stored before the user-info request is issued.
                RootApplication.saveSession(((LoginInfoBean) response.data).session);
                fetchUserInfo();
                break;
            case 10007:
                dismissLoading();
                Bundle bundle = new Bundle();
                // The payload has to be Serializable to go into the bundle; BindActivity receives
                // it under the key "bean".
                bundle.putSerializable("bean", (Serializable) response.data);
                navigateToWithBundle(BindActivity.class, bundle);
                break;
            default:
                dismissLoading();
                ToastUtil.showToast(context.getString(R.string.wechat_login_error));
        }
    }

    private void onWechatLoginError(Throwable error) throws Throwable {
        dismissLoading();
        LogUtil.error("微信获取失败token：" + error.getMessage());
        ToastUtil.showToast(context.getString(R.string.wechat_login_error));
    }


    /**
     * Only code 200 keeps loading up and continues to fetchUserInfo. Every other code hides
     * loading and maps known codes to localized toasts, falling back to the server's own text;
     * e.g. code 10006 shows response.message.
     */
    private void onPhoneLoginResponse(BaseResponse response) throws Throwable {
        LogUtil.info("手机登录成功：" + response);

        if (response.code == 200) {
            RootApplication.saveSession(((LoginInfoBean) response.data).session);
            fetchUserInfo();
        } else {
            dismissLoading();
            switch (response.code) {
                case 500:
                    ToastUtil.showToast(context.getString(R.string.unknow_error));
                    break;
                case 10001:
                    ToastUtil.showToast(context.getString(R.string.Incorrect_OEM_ID));
                    break;
                case 10002:
                    ToastUtil.showToast(context.getString(R.string.incorrect_region));
                    break;
                case 10003:
                    ToastUtil.showToast(context.getString(R.string.not_exist_phone));
                    break;
                case 10005:
                    ToastUtil.showToast(context.getString(R.string.verification_error));
                    break;
                case 10008:
                    ToastUtil.showToast(context.getString(R.string.myhome_invalid_phone));
                    break;
                default:
                    ToastUtil.showToast(response.message);
            }
        }
    }


    /**
     * Network or parsing failures end the phone-login chain with a generic toast.
     */
    private void onPhoneLoginError(Throwable error) throws Throwable {
        dismissLoading();
        LogUtil.error("手机登录失败：" + error);
        ToastUtil.showToast(context.getString(R.string.phone_login_error));
    }

    /**
     * Loading is hidden first for both outcomes. The cached phone is read from phone when the
     * reply arrives, so it matches the submitted number only if the field was not edited in the
     * meantime.
     */
    private void onChangePhoneResponse(BaseResponse response) throws Throwable {
        dismissLoading();
        if (response.code == 200) {
            LogUtil.info("手机修改成功：" + response);
            UserInfo.getUserInfo().phone = phone.getValue();
            ToastUtil.showToast(context.getString(R.string.myhome_save_succeed));
        } else {
            LogUtil.error("手机修改失败：" + response.code + response.message);
            ToastUtil.showToast(context.getString(R.string.myhome_failed_save));
        }
    }

    /**
     * A failed request reports the same save failure as a non-200 reply.
     */
    private void onChangePhoneError(Throwable error) throws Throwable {
        dismissLoading();
        LogUtil.error("手机修改异常：" + error.getMessage());
        ToastUtil.showToast(context.getString(R.string.myhome_failed_save));
    }

    /**
     * On 200 the profile is cached, and its areaCode, tuyaUid and tuyaPassword are read back from
     * the cache for the Tuya login while loading stays shown. Other codes hide loading: 600
     * finishes the tracked activities and reopens PhoneLoginActivity, 30001 does nothing more,
     * 10004 shows a toast, and any unlisted code is only logged.
     */
    private void onUserInfoResponse(BaseResponse response) throws Throwable {
        if (response.code == 200) {
            UserInfo.saveUserInfo((UserInfo) response.data);
            LogUtil.info("获取用户信息成功：" + response.code);

            loginWithTuyaUid(UserInfo.getUserInfo().areaCode, UserInfo.getUserInfo().tuyaUid, UserInfo.getUserInfo().tuyaPassword);
        } else {
            dismissLoading();
            LogUtil.error("获取用户信息错误：" + response.code);
            switch (response.code) {
                case 600:
                    ActivityStack.getInstance().finishAll();
                    navigateTo(PhoneLoginActivity.class);
                    break;
                case 30001:
                    break;
                case 10004:
                    ToastUtil.showToast(context.getString(R.string.tab_user_not_exist_tip));
                    break;
            }
        }
    }

    /**
     * A failed profile request ends the chain with only a log entry and no toast.
     */
    private void onUserInfoError(Throwable error) throws Throwable {
        dismissLoading();
        LogUtil.error("获取用户信息失败：" + error.getMessage());
    }

    /**
     * 200 confirms the code was sent, and the listed error codes map to specific toasts. Unlisted
     * codes log the server message and show a generic send error.
     */
    private void onSmsResponse(BaseResponse response) throws Throwable {
        switch (response.code) {
            case 200:
                ToastUtil.showToast(context.getString(R.string.myhome_send_long));
                break;
            case 500:
                ToastUtil.showToast(context.getString(R.string.unknow_error));
                break;
            case 20001:
                ToastUtil.showToast(context.getString(R.string.invalid_phoneNumber));
                break;
            case 20002:
                ToastUtil.showToast(context.getString(R.string.code_error_opera_frequently));
                break;
            case 20003:
                ToastUtil.showToast(context.getString(R.string.myhome_invalid_phone));
                break;
            default:
                LogUtil.error(response.message);
                ToastUtil.showToast(context.getString(R.string.myhome_send_error));
        }
    }

    /**
     * Transport failures show the same generic toast as unlisted response codes.
     */
    private void onSmsError(Throwable error) throws Throwable {
        ToastUtil.showToast(context.getString(R.string.myhome_send_error));
        LogUtil.error("验证码发送失败：" + error.getMessage());
    }

    //endregion 网络请求回调

}
