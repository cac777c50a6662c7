/*
 * Runs the confirmation screen for closing the account, with its submit step held back by a
 * countdown. initView starts an 11-second timer ticking once a second, and initData listens on
 * RxBus key 1002 for the remaining milliseconds, writing a seconds label and the submitting flag
 * into the view model. The submit button calls the view model's submit.
 */
package com.selrovik.meowmate.ui.models.my;

import com.selrovik.meowmate.R;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityAccountWrittenOffBinding;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.viewmodel.ContactUsViewModel;

import app.misc.ReportCountdownTimer;
import app.rx.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AccountWrittenOffActivity extends BaseActivity<ActivityAccountWrittenOffBinding, ContactUsViewModel> {
    public ReportCountdownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_written_off;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        binding.toolbar.titleText.setText(this.getString(R.string.writen_off_account));
        // The heading joins the stored user's phone and the written-off text with "-".
        binding.titleText.setText(UserInfo.getUserInfo().phone + "-" + this.getString(R.string.account_writen_off));
        if (countDownTimer == null) {
            // Created only when absent, so a repeated initView restarts the same timer rather than
            // adding another.
            countDownTimer = new ReportCountdownTimer(11 * 1000, 1000);
        }
        countDownTimer.start();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.submitButton.setOnClickListener(this::onActionClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelled and cleared so no ticks arrive after the screen is gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addDisposable(RxBus.getInstance().toObservable(1002, Long.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(millisUntilFinished -> {
                    // At 0 the label becomes the confirm text and submitting turns true; any other
                    // value, such as 7000, shows "7s" with submitting false.
                    if (millisUntilFinished == 0) {
                        viewModel.content.setValue(getString(R.string.sure_write_off));
                        viewModel.submitting.setValue(true);
                    } else {
                        viewModel.content.setValue(millisUntilFinished / 1000 + "s");
                        viewModel.submitting.setValue(false);
                    }
                }));
    }

    private void onActionClick(View view) {
        viewModel.submit();
    }
}
