/*
 * Shows the user's current phone number and a button that starts a phone change by opening
 * PhoneLoginActivity with "is_modify_phone" set to true. The toolbar back button simply closes the
 * screen.
 */
package com.selrovik.meowmate.ui.models.my;

import com.selrovik.meowmate.R;
import android.os.Bundle;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityModifyPhoneTipBinding;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.my.viewmodel.ContactUsViewModel;

/**
 * 修改手机号提醒页面
 */
public class ModifyPhoneTipActivity extends BaseActivity<ActivityModifyPhoneTipBinding, ContactUsViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone_tip;
    }


    @Override
    public void initListeners() {
        super.initListeners();
        // The modify row is the only extra listener added on top of the base class's.
        binding.modifyView.setOnClickListener(this::onModifyPhoneClick);
    }

    @Override
    public void initViews() {
        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClick);
        binding.toolbarBinding.titleText.setText(getString(R.string.phone_str));
        // Reads the phone straight from the cached UserInfo, so this screen requires a logged-in
        // user with cached info when it opens.
        binding.oldPhoneText.setText(getString(R.string.current_phone_is) + UserInfo.getUserInfo().phone);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onModifyPhoneClick(View view) {
        Bundle bundle = new Bundle();
        // This flag is the only thing that tells PhoneLoginActivity it was opened from here.
        bundle.putBoolean("is_modify_phone", true);
        navigateToWithBundle(PhoneLoginActivity.class, bundle);
    }
}
