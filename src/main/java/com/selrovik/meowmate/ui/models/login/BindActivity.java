/*
 * Binds a phone number to a WeChat account, reusing the phone-login layout and LoginViewModel.
 * initViews relabels that layout for binding, sets the terms as accepted and stores the
 * WechatUserInfo passed under "bean". The send button starts a 60-second ReportCountdownTimer and
 * requests an SMS code, while countdown ticks arriving on event 1002 drive the button's status
 * text and enabled state. The confirm button calls loginWithPhone, and onDestroy cancels the
 * timer.
 */
package com.selrovik.meowmate.ui.models.login;

import android.os.Bundle;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityLoginPhoneBinding;
import com.selrovik.meowmate.ui.bean.WechatUserInfo;
import com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel;

import app.misc.ReportCountdownTimer;
import app.rx.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class BindActivity extends BaseActivity<ActivityLoginPhoneBinding, LoginViewModel> {

    /**
     * Created on the first send-code click and reused afterwards; onDestroy cancels it and sets it
     * back to null.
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
        Disposable disposable = RxBus.getInstance().toObservable(1002, Long.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(millisUntilFinished -> showCountdown(millisUntilFinished));
        // Handing the subscription to the view model leaves its disposal to the model rather than
        // to this activity.
        viewModel.addDisposable(disposable);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        binding.logoImage.setOnClickListener(this::onClearPhoneClick);
        binding.loginText.setOnClickListener(this::onSendCodeClick);
        binding.getCodeText.setOnClickListener(this::onSwitchClick);
    }


    @Override
    public void initViews() {
        binding.toolbar.titleText.setText(R.string.bind_phone);
        binding.titleText.setVisibility(View.GONE);
        binding.getCodeText.setText(getString(R.string.login_text));
        binding.setViewModel(viewModel);
        // agreedToTerms becomes true without any user action on this screen.
        viewModel.agreedToTerms.set(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("bean")) {
                // A missing bundle or a missing "bean" key leaves wechatUser unchanged.
                WechatUserInfo bean = (WechatUserInfo) bundle.getSerializable("bean");
                viewModel.wechatUser.set(bean);
            }
        }

    }

    private void onSwitchClick(View view) {
        viewModel.loginWithPhone();
    }

    private void onSendCodeClick(View view) {
        // Because the timer is created lazily, a repeated click restarts the same timer instead of
        // creating a second one.
        if (countDownTimer == null) {
            countDownTimer = new ReportCountdownTimer(60 * 1000, 1000);
        }
        countDownTimer.start();
        // Request type 0 is used here, the same value PhoneLoginActivity sends outside add-phone
        // mode.
        viewModel.sendSmsCode(0, viewModel.phone.getValue());
    }

    private void onClearPhoneClick(View view) {
        binding.phoneEdit.setText("");
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * A remaining time of 0 restores the default label and re-enables the button. Any other value
     * is shown in whole seconds and keeps the button disabled; for example, 45999 ms gives "45"
     * through integer division.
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
