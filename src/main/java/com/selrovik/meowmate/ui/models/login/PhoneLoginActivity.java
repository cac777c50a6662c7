/*
 * Drives phone sign-in and WeChat sign-in, and also adding a phone number when started with
 * is_modify_phone set to true. initData subscribes to countdown ticks on event 1002 and WeChat
 * codes on event 1001. initViews loads the country table, copies extras into LoginViewModel and
 * sets up the tappable policy text. The country picker is started for result 2021, and its reply
 * sets viewModel.countryCode. The confirm button either logs in or changes the bound phone
 * depending on isOverseas, and policy taps open PolicyActivity with a URL chosen by language and
 * title.
 */
package com.selrovik.meowmate.ui.models.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityLoginPhoneBinding;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.bean.WechatUserInfo;
import com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

import app.country.CountryCode;
import app.config.AppConfig;
import app.misc.ReportCountdownTimer;
import app.rx.RxBus;
import app.statusbar.StatusBarUtil;
import app.util.LocaleUtils;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;

public class PhoneLoginActivity extends BaseActivity<ActivityLoginPhoneBinding, LoginViewModel> {

    /**
     * Created on the first send-code tap, reused on later taps and cancelled in onDestroy.
     */
    public ReportCountdownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();

        // event 1002 carries the remaining countdown time in milliseconds
        Disposable disposable1 = RxBus.getInstance().toObservable(1002, Long.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(millisUntilFinished -> showCountdown(millisUntilFinished));
        viewModel.addDisposable(disposable1);

        // event 1001 carries the WeChat authorization code
        Disposable disposable2 = RxBus.getInstance().toObservable(1001, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> loginWithCode(code));
        viewModel.addDisposable(disposable2);
    }


    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setLightStatusBar(this, false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        binding.logoImage.setOnClickListener(this::onClearPhoneClick);
        binding.loginText.setOnClickListener(this::onSendCodeClick);
        binding.getCodeText.setOnClickListener(this::onLoginClick);
        binding.titleText.setOnClickListener(this::onPasswordLoginClick);
        binding.clickProtocolText.setOnClickSpanListener(this::onAgreementClick);
        binding.protocolText.setOnClickListener(this::onCountryClick);
    }

    /**
     * The tapped span's text arrives as text and is later compared with the same localized titles
     * in openPolicy.
     */
    private void onAgreementClick(String text) {
        String language = LocaleUtils.getUserLanguage();
        // When the user keeps the default language, the system locale decides: a Chinese system
        // picks CHINESE and an English one picks ENGLISH. Any other locale keeps the default
        // value, for which openPolicy sets no URL.
        if (language.equals(LocaleUtils.Language.DEFAULT.getLanguage())) {
            String systemLanguage = Locale.getDefault().getLanguage();
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(systemLanguage)) {
                language = LocaleUtils.Language.CHINESE.getLanguage();
            } else if (Locale.ENGLISH.getLanguage().equals(systemLanguage)) {
                language = LocaleUtils.Language.ENGLISH.getLanguage();
            }
        }
        openPolicy(text, language);
    }

    /**
     * A "url" extra is set only for CHINESE or ENGLISH combined with one of the two policy titles.
     * Any other combination passes only "title", and PolicyActivity then skips the download. The
     * title comparison works because title is the same localized string used for the clickable
     * parts in initViews.
     */
    public final void openPolicy(String title, String language) {
        Bundle bundle = new Bundle();
        if (language.equals(LocaleUtils.Language.CHINESE.getLanguage())) {
            if (title.equals(getString(R.string.policy_user))) {
                bundle.putString("url", AppConfig.USER_AGREEMENT_URL_CN);
            } else if (title.equals(getString(R.string.policy_privacy))) {
                bundle.putString("url", AppConfig.PRIVACY_POLICY_URL_CN);
            }
        } else if (language.equals(LocaleUtils.Language.ENGLISH.getLanguage())) {
            if (title.equals(getString(R.string.policy_user))) {
                bundle.putString("url", AppConfig.USER_AGREEMENT_URL_EN);
            } else if (title.equals(getString(R.string.policy_privacy))) {
                bundle.putString("url", AppConfig.PRIVACY_POLICY_URL_EN);
            }
        }
        bundle.putString("title", title);
        navigateToWithBundle(PolicyActivity.class, bundle);
    }

    @Override
    public void initViews() {
        try {
            // The table is reloaded on every start here, unlike the country picker, which loads it
            // only when it is empty; a failure is only printed.
            CountryCode.load(this);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("bean")) {
                WechatUserInfo bean = (WechatUserInfo) bundle.getSerializable("bean");
                viewModel.wechatUser.set(bean);
            }
            // is_modify_phone switches the screen into add-phone mode through
            // viewModel.isOverseas, which the send-code, login and agreement checks all read.
            if (bundle.containsKey("is_modify_phone")) {
                viewModel.isOverseas.set(bundle.getBoolean("is_modify_phone"));
            }
        }
        binding.setViewModel(viewModel);
        String[] texts = new String[]{getString(R.string.policy_user), getString(R.string.policy_privacy)};
        // The two policy titles in texts are given as the clickable parts of dear_user, drawn in
        // the blue color.
        binding.clickProtocolText.setClickSpanText(getString(R.string.dear_user), getResources().getColor(R.color.blue), texts);
        if (viewModel.isOverseas.get()) {
            binding.toolbar.titleText.setText(getString(R.string.add_phone));
            // In add-phone mode, the country defaults to the one matching the stored user's
            // areaCode.
            viewModel.countryCode.set(CountryCode.getCountryByCode(UserInfo.getUserInfo().areaCode));
        } else {
            binding.toolbar.titleText.setText("");
        }
    }

    private void onCountryClick(View view) {
        Intent intent = new Intent(this, ConutryCodeActivity.class);
        // 2021 must match the request code checked in onActivityResult.
        startActivityForResult(intent, 2021);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2021) {
            if (resultCode == RESULT_OK) {
                // The picker puts the chosen country under "country_bean"; a cancelled pick leaves
                // the current country in place.
                viewModel.countryCode.set((CountryCode) data.getExtras().getSerializable("country_bean"));
            }
        }
    }

    private void onSendCodeClick(View view) {
        if (countDownTimer == null) {
            countDownTimer = new ReportCountdownTimer(60 * 1000, 1000);
        }
        countDownTimer.start();
        // The request type is 1 in add-phone mode and 0 for login, sent with the phone number
        // currently held by the view model.
        viewModel.sendSmsCode(viewModel.isOverseas.get() ? 1 : 0, viewModel.phone.getValue());
    }

    private void onClearPhoneClick(View view) {
        binding.phoneEdit.setText("");
    }

    private void onLoginClick(View view) {
        // The agreement box gates login; when it is unchecked, only a toast is shown. Adding a
        // phone hides the box, so it does not gate binding.
        if (!viewModel.isOverseas.get() && !binding.agreeCheckBox.isChecked()) {
            ToastUtil.showToast(getString(R.string.read_user_agreement));
            return;
        }
        if (viewModel.isOverseas.get()) {
            viewModel.changeBindPhone();
        } else {
            viewModel.loginWithPhone();
        }

    }

    private void onPasswordLoginClick(View view) {
        viewModel.wechatLogin();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Receives the code posted on event 1001 after WeChat authorization, already on the main
     * thread, and forwards it to wechatCallback.
     */
    private void loginWithCode(String code) throws Throwable {
        LogUtil.log("code：" + code);
        viewModel.wechatCallback(code);
    }

    /**
     * Same rule as BindActivity: 0 ms restores the default label and enables the button, while
     * 30500 ms shows "30" and keeps the button disabled.
     */
    private void showCountdown(Long millisUntilFinished) throws Throwable {
        if (millisUntilFinished == 0) {
            viewModel.statusText.setValue(getString(R.string.get_verification_code));
            viewModel.isEnabled.setValue(true);
        } else {
            viewModel.statusText.setValue(getString(R.string.placeholder_verification_code, String.valueOf(millisUntilFinished / 1000)));
            viewModel.isEnabled.setValue(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
