/*
 * Help screen: its single help entry opens OtherHelpActivity, and its back button closes the
 * screen.
 */
package com.selrovik.meowmate.ui.models.my;

import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityHelpBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.HelpViewModel;

public class HelpActivity extends BaseActivity<ActivityHelpBinding, HelpViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        binding.toolbar.titleText.setText(getString(R.string.help_issue_str));
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        binding.helpText.setOnClickListener(this::onHelpItemClick);


    }

    /**
     * Opens OtherHelpActivity through the base class navigateTo helper and passes no extras.
     */
    private void onHelpItemClick(View v) {
        navigateTo(OtherHelpActivity.class);
    }

    private void onBackClick(View v) {
        finish();
    }


}
