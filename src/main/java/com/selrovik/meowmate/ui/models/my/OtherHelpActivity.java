/*
 * Collects free-text feedback of up to 500 characters, shows a live character count, and passes
 * non-empty text to the view model on submit.
 */
package com.selrovik.meowmate.ui.models.my;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityOtherHelpBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.HelpViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

public class OtherHelpActivity extends BaseActivity<ActivityOtherHelpBinding, HelpViewModel> {

    @Override
    public int getSize() {
        return R.layout.activity_other_help;
    }

    @Override
    public void run() {
        binding.includeToolbar.titleText.setText(getString(R.string.other_help));
        binding.includeToolbar.backButton.setOnClickListener(v -> onBackClick(v));

        // The filter caps input at 500 characters, the same limit the counter shows, so the count
        // never exceeds 500/500.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter updates after each edit, e.g. 42 characters shows 42/500.
                binding.helpTextSecondary.setText(s.toString().length()+"/500");
            }
        });

        binding.helpTextPrimary.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View v) {
        // Only a completely empty field is rejected; text made only of spaces still goes to
        // submitFeedback.
        if (TextUtils.isEmpty(binding.editText.getText().toString())) {
            ToastUtil.showToast(getString(R.string.enter_feedback_tips2));
        } else {
            viewModel.submitFeedback(binding.editText.getText().toString());
        }
    }
}
