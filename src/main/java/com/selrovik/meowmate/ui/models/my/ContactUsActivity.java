package com.selrovik.meowmate.ui.models.my;

import android.text.TextUtils;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityContactUsBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.ContactUsViewModel;

public class ContactUsActivity extends BaseActivity<ActivityContactUsBinding, ContactUsViewModel> {
    @Override
    public int getLayoutId() {
        return 2131558436;
    }

    @Override
    public void initView() {
        binding.toolbar.titleText.setText(this.getString(2131886214));
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        String contactUs = this.getString(2131886213);
        String from = getIntent().getStringExtra("param_form");
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("about")) {
                binding.toolbar.titleText.setText(this.getString(2131886115));
                contactUs = this.getString(2131886114);
            }
        }
        binding.contentText.setText(contactUs);
    }

    private void onBackClick(View view) {
        finish();
    }
}
