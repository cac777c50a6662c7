/*
 * Provides WeChat-only sign-in through LoginViewModel. initData subscribes to event 1001 on the
 * main thread, initListeners wires the single button to wechatLogin, and initViews binds the view
 * model to the layout.
 */
package com.selrovik.meowmate.ui.models.login;

import android.os.Bundle;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityLoginWechatBinding;
import com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel;

import app.rx.RxBus;
import app.statusbar.StatusBarUtil;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * WeChat-only login screen. The button starts authorization, and the code that arrives on event
 * 1001 is passed to wechatCallback.
 */
public class WechatLoginActivity extends BaseActivity<ActivityLoginWechatBinding, LoginViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_wechat;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // event 1001 carries the WeChat authorization code
        Disposable disposable = RxBus.getInstance().toObservable(1001, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> loginWithCode(code));
        // Handing the subscription to the view model leaves its disposal to the model rather than
        // to this activity.
        viewModel.addDisposable(disposable);
    }


    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setLightStatusBar(this,false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.loginButton.setOnClickListener(this::onLoginClick);
    }


    @Override
    public void initViews() {
        binding.setViewModel(viewModel);
    }

    private void onLoginClick(View view) {
        viewModel.wechatLogin();
    }

    /**
     * Logs the code, then hands it to wechatCallback; the call runs on the main thread because of
     * observeOn in initData.
     */
    private void loginWithCode(String code) throws Throwable {
        LogUtil.log("code：" + code);
        viewModel.wechatCallback(code);
    }
}
