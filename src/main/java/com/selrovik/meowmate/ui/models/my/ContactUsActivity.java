/*
 * Shows a static text page with a back button, used for contact details by default and, when
 * opened with a "param_form" extra of "about", for the about page whose title and text replace the
 * contact ones.
 */
package com.selrovik.meowmate.ui.models.my;

import com.selrovik.meowmate.R;
import android.text.TextUtils;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityContactUsBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.ContactUsViewModel;

public class ContactUsActivity extends BaseActivity<ActivityContactUsBinding, ContactUsViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView() {
        binding.toolbar.titleText.setText(this.getString(R.string.contact_str));
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        String contactUs = this.getString(R.string.contact_content_str);
        String from = getIntent().getStringExtra("param_form");
        // A missing or empty extra, or any value other than "about", keeps the contact title and
        // text.
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("about")) {
                binding.toolbar.titleText.setText(this.getString(R.string.about_us));
                contactUs = this.getString(R.string.about_content_str);
            }
        }
        binding.contentText.setText(contactUs);
    }

    private void onBackClick(View view) {
        finish();
    }
}
