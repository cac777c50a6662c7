/*
 * Static instructions page that sets the toolbar title from R.string.help_str and closes on back,
 * reusing HelpViewModel.
 */
package com.selrovik.meowmate.ui.models.my;

import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityInstructrueBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.HelpViewModel;

public class InstructrueActivity extends BaseActivity<ActivityInstructrueBinding, HelpViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_instructrue;
    }

    @Override
    public void initView() {
        binding.toolbar.titleText.setText(getString(R.string.help_str));
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);

    }

    private void onBackClick(View v) {
        // finish() removes this screen and returns to the screen that opened it.
        finish();
    }


}
