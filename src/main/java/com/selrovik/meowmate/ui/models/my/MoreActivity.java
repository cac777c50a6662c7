/*
 * Provides the "More" screen: an entry to account deletion, a logout confirmation dialog, and a
 * hidden switch for test mode on the version label. The dialog is created once on first use, shown
 * only if it isn't already showing, and dismissed in onDestroy. Five taps on the version label
 * within a 3-second window flip the stored "sp_test_mode" flag, mirror it into AppConfig.testMode,
 * and update the label.
 */
package com.selrovik.meowmate.ui.models.my;

import com.selrovik.meowmate.R;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityMoreBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.MoreViewModel;

import app.util.SpUtil;
import app.config.AppConfig;
import app.misc.LogoutHelper;
import app.dialog2.ConfirmDialog;

/**
 * 更多 页面
 */

public class MoreActivity extends BaseActivity<ActivityMoreBinding, MoreViewModel> {
    /**
     * clickCount counts version taps in the current window. timeoutTap holds when that window
     * started in milliseconds, or -1 before the first tap.
     */
    public int clickCount = 0;
    public long timeoutTap = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }


    @Override
    public void initViews() {
        binding.toolbarBinding.titleText.setText(getString(R.string.more_str));
        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClick);

        bindVersionClick();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        //账号注销
        binding.accountWriteOffView.setOnClickListener(this::openAccountWriteOff);

        binding.showDialogView.setOnClickListener(this::onShowDialogClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openAccountWriteOff(View view) {
        navigateTo(AccountWrittenOffActivity.class);
    }


    private void onShowDialogClick(View view) {
        showDialog();
    }


    /**
     * Created once in showDialog and reused for every later show.
     */
    public ConfirmDialog dialog;

    public final void showDialog() {
        if (dialog == null) {
            // The confirm listener is attached only when the dialog is first created.
            dialog = new ConfirmDialog(this, getString(R.string.change_account_logout_str));
            dialog.setConfirmListener(this::onConfirmClick);
        }
        // Prevents a second show call while the dialog is already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void onConfirmClick(String str) {
        LogoutHelper.logout(this, false, true);
    }

    /**
     * 版本号打开TEST模式
     */
    public final void bindVersionClick() {
        binding.versionText.setOnClickListener(this::onVersionTap);
    }

    private void onVersionTap(View view) {
        // SpUtil returns an Object, and FALSE is the default when the key has never been written.
        boolean isTest = (Boolean) SpUtil.getValue("sp_test_mode", Boolean.FALSE);
        // The window is measured from its first tap, not from the last one. Taps at 0, 1000, 2000,
        // 2900 and 3100 ms reach a count of 4, then the fifth tap starts a new window at count 1.
        if (timeoutTap == -1 || (System.currentTimeMillis() - timeoutTap > 3000)) {
            timeoutTap = System.currentTimeMillis();
            clickCount = 0;
        }
        clickCount++;
        if (isTest) {
            // The hint appears on taps 3 and 4, showing 2 and then 1 remaining taps.
            if (clickCount >= 3 && clickCount < 5) {
                binding.tapHintText.setVisibility(View.VISIBLE);
                binding.tapHintText.setText("再点击" + (5 - clickCount) + "次关闭调试模式");
            } else if (clickCount == 5) {
                binding.tapHintText.setText("您已关闭调试模式");
                SpUtil.putValue("sp_test_mode", Boolean.FALSE);
                // AppConfig.testMode is re-read from storage rather than set directly, so it
                // matches what SpUtil holds.
                AppConfig.testMode = (Boolean) SpUtil.getValue("sp_test_mode", Boolean.FALSE);
                // The version label is rebuilt with the current environment name after the mode
                // changes.
                binding.versionText.setText("V1.1.2-" + AppConfig.envName);
                // The count resets, so switching back needs another five taps.
                clickCount = 0;
            }
        } else {
            if (clickCount >= 3 && clickCount < 5) {
                binding.tapHintText.setVisibility(View.VISIBLE);
                binding.tapHintText.setText("再点击" + (5 - clickCount) + "次进入调试模式");
            } else if (clickCount == 5) {
                binding.tapHintText.setText("您已处于调试模式，连续点击5次可以关闭");
                SpUtil.putValue("sp_test_mode", Boolean.TRUE);
                AppConfig.testMode = (Boolean) SpUtil.getValue("sp_test_mode", Boolean.FALSE);
                binding.versionText.setText("V1.1.2-" + AppConfig.envName);
                // The same reset applies after enabling, so the next five taps switch the mode off
                // again.
                clickCount = 0;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
