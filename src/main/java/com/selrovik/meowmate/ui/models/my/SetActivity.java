/*
 * Lets the user pick the app language, confirm a logout, and open the update, contact and about
 * screens, with a badge when an update is available. run sets the language label from the saved
 * language and builds three names for the dialog, in the order that onLanguageSelected maps
 * positions 0 to 2 to default, Chinese and English. Picking a different language saves it, changes
 * the locale and restarts this activity so its strings reload. The confirm dialog and the language
 * dialog are each kept in a field so that a second click never opens a second copy.
 */
package com.selrovik.meowmate.ui.models.my;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivitySetBinding;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.publish.viewmodels.SetViewModle;

import app.misc.LogoutHelper;
import app.dialog2.ConfirmDialog;
import app.dialog2.ListSelectDialog;
import app.util.LocaleUtils;
import app.locale.LocaleManager;

import java.util.ArrayList;
import java.util.List;

public class SetActivity extends BaseActivity<ActivitySetBinding, SetViewModle> {
    public ConfirmDialog confirmDialog;
    public List<String> languageNames;
    public ListSelectDialog languageDialog;

    @Override
    public int getSize() {
        return R.layout.activity_set;
    }

    @Override
    public void initListener() {
        super.initListener();

        //切换语言
        binding.bottomFrame.setOnClickListener(v -> onLanguageClick(v));
        // optionText opens the confirm dialog, whose confirm action logs out through LogoutHelper.
        binding.optionText.setOnClickListener(v -> onCacheClick(v));
        //检查更新
        binding.topFrame.setOnClickListener(v -> onUpdateClick(v));
        //联系我们
        binding.cacheText.setOnClickListener(v -> onContactClick(v));
        //关于我们
        binding.aboutText.setOnClickListener(v -> onAboutClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLanguageClick(View v) {
        showLanguageDialog();
    }

    private void onCacheClick(View v) {
        showConfirmDialog();
    }

    private void onUpdateClick(View v) {
        navigateTo(AppUpdateActivity.class);
    }

    private void onContactClick(View v) {
        // Contact and about open the same activity and differ only in the param_form extra.
        Intent intent = new Intent(SetActivity.this, ContactUsActivity.class);
        intent.putExtra("param_form", "contact");
        startActivity(intent);
    }

    private void onAboutClick(View v) {
        Intent intent = new Intent(SetActivity.this, ContactUsActivity.class);
        intent.putExtra("param_form", "about");
        startActivity(intent);
    }

    private void onLanguageSelected(int pos, String name) {
        binding.feedbackText.setText(name);

        // Positions follow the order of the names added in run.
        String language = null;
        if (pos == 0) {
            language = LocaleUtils.Language.DEFAULT.getLanguage();
        } else if (pos == 1) {
            language = LocaleUtils.Language.CHINESE.getLanguage();
        } else if (pos == 2) {
            language = LocaleUtils.Language.ENGLISH.getLanguage();
        }

        // Choosing the language already in use only updates the label and does not restart the
        // screen.
        if (!language.equals(LocaleUtils.getUserLanguage())) {
            switchLanguage(language);
        }
    }

    private void onDialogConfirm(String content) {
        //退出账户
        LogoutHelper.logout(this, false, true);
    }

    @Override
    public void run() {
        binding.toolbarInclude.titleText.setText(getString(R.string.setting));
        binding.toolbarInclude.backButton.setOnClickListener(v -> onBackClick(v));

        // The badge view shows fixed version text; whether its badge appears depends on
        // RootApplication.updateAvailable.
        binding.badgeText.setText("1.1.2");
        String language = LocaleUtils.getUserLanguage();
        // The saved code is matched against each language; an unmatched value leaves the label as
        // laid out.
        if (language.equals(LocaleUtils.Language.DEFAULT.getLanguage())) {
            binding.feedbackText.setText(getString(R.string.language_auto));
        } else if (language.equals(LocaleUtils.Language.CHINESE.getLanguage())) {
            binding.feedbackText.setText(getString(R.string.language_chinese));
        } else if (language.equals(LocaleUtils.Language.ENGLISH.getLanguage())) {
            binding.feedbackText.setText(getString(R.string.language_english));
        }

        if (languageNames == null) {
            languageNames = new ArrayList<>();
        }
        languageNames.add(getString(R.string.language_auto));
        languageNames.add(getString(R.string.language_chinese));
        languageNames.add(getString(R.string.language_english));

        if (RootApplication.updateAvailable) {
            binding.badgeText.showBadge();
        } else {
            binding.badgeText.hideBadge();
        }
    }

    public final void showLanguageDialog() {
        // A click while the dialog is showing does nothing, so only one copy is open at a time.
        if (languageDialog != null && languageDialog.isShowing()) {
            return;
        }

        //语言切换弹窗
        languageDialog = new ListSelectDialog(this, languageNames, (pos, name) -> {
            onLanguageSelected(pos, name);
        });
        languageDialog.show();
    }

    public final void switchLanguage(String language) {
        LocaleUtils.saveUserLanguage(language);

        BaseActivity.languageChanged = true;
        // The default choice goes through resetLanguage; the other choices are first turned into a
        // Locale.
        if (language.equals(LocaleUtils.Language.DEFAULT.getLanguage())) {
            LocaleManager.resetLanguage(this);
        } else {
            LocaleManager.setLanguage(this, LocaleUtils.getLocaleByLanguage(language));
        }

        // Starting a new SetActivity and finishing this one rebuilds the screen under the new
        // locale, with a fade in place of the default transition.
        startActivity(new Intent(this, SetActivity.class));
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        finish();
    }

    //确认弹窗
    public final void showConfirmDialog() {
        // The dialog is built once and reused, and show is skipped while it is already visible.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, getString(R.string.reset_connect));
            confirmDialog.setConfirmListener(content -> {
                onDialogConfirm(content);
            });
        }

        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale after a configuration change so this screen keeps the chosen
        // language.
        LocaleManager.applyContext(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so its window is not left attached to a destroyed
        // activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }
}
