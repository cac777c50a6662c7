/*
 * Checks the settings screen: language choice, the version row with its update badge, the contact
 * and about pages, and logout with its confirmation. Choosing a language finishes the settings
 * screen and starts a new one, which pickLanguage opens, so each later step reads the newly
 * created activity. Static state touched here (the cached locale, the language-changed flag and
 * the update flag) is reset after every test.
 */
package com.selrovik.meowmate.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.selrovik.meowmate.ui.models.my.AppUpdateActivity;
import com.selrovik.meowmate.ui.models.my.ContactUsActivity;
import com.selrovik.meowmate.ui.models.my.SetActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import app.dialog2.ConfirmDialog;
import app.dialog2.ListSelectDialog;
import app.locale.LocaleStore;
import app.util.LocaleUtils;

/** SetActivity: language, version and update, contact and about, logout. */
public class SettingsTest extends MeTestBase {

    @After
    public void systemLanguageAgain() {
        LocaleStore.locale = null;   // the chosen locale is cached process-wide
        BaseActivity.languageChanged = false;
        RootApplication.updateAvailable = false;
    }

    private static SetActivity openSettings() {
        return Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    /** Picks a language in the dialog and returns the settings screen the app restarts. */
    private static SetActivity pickLanguage(SetActivity set, int position) throws Exception {
        // The language row is bottomFrame. In the dialog, position 0 means follow the system and
        // position 1 means Chinese, as the test uses them.
        set.binding.bottomFrame.performClick();
        ListSelectDialog languages = dialog();
        row(languages.binding.recyclerView, position).performClick();
        // A language choice finishes the current screen; the intent it started is launched as the
        // replacement and returned.
        assertTrue(set.isFinishing());
        return open(nextStarted());
    }

    @Test
    public void chosenLanguageIsAppliedToEveryScreenKeptAndCanFollowTheSystemAgain() throws Exception {
        // A MainActivity created before the change lets the test check that it redraws on resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SetActivity set = openSettings();
        assertEquals("Settings", set.binding.toolbarInclude.titleText.getText().toString());
        // With no choice stored, the language row shows the automatic label.
        assertEquals(app().getString(R.string.language_auto), set.binding.feedbackText.getText().toString());

        SetActivity chinese = pickLanguage(set, 1);
        // Chinese is stored as the code ch.
        assertEquals("ch", LocaleUtils.getUserLanguage());
        assertEquals("设置", chinese.binding.toolbarInclude.titleText.getText().toString());
        assertEquals("中文", chinese.binding.feedbackText.getText().toString());
        main.pause().resume();                                    // MainActivity redraws itself in the new language
        // Resuming MainActivity clears the static language-changed flag.
        assertFalse(BaseActivity.languageChanged);
        LocaleStore.locale = null;                                // as after a restart: read back from storage
        assertEquals("设置", openSettings().binding.toolbarInclude.titleText.getText().toString());

        SetActivity system = pickLanguage(chinese, 0);
        // Position 0 stores defalut as the code, and the locale falls back to the JVM default.
        assertEquals("defalut", LocaleUtils.getUserLanguage());
        assertEquals(Locale.getDefault().getLanguage(), LocaleStore.getLocale(app()).getLanguage());
        assertEquals("Settings", system.binding.toolbarInclude.titleText.getText().toString());
    }

    @Test
    public void versionShowsItsUpdateBadgeAndRowsOpenUpdateContactAndAbout() throws Exception {
        RootApplication.updateAvailable = true;                         // an update was found
        SetActivity set = openSettings();
        // The badge shows the current version 1.1.2 and is marked shown because updateAvailable is
        // set.
        assertEquals("1.1.2", set.binding.badgeText.getText().toString());
        assertTrue(set.binding.badgeText.badgeShown);

        set.binding.topFrame.performClick();
        assertEquals(AppUpdateActivity.class.getName(), nextStarted().getComponent().getClassName());
        // cacheText opens ContactUsActivity with param_form set to contact. aboutText opens the
        // same activity with the about title and text.
        set.binding.cacheText.performClick();
        Intent contact = nextStarted();
        assertEquals("contact", contact.getStringExtra("param_form"));
        assertEquals(app().getString(R.string.contact_content_str), ((ContactUsActivity) open(contact)).binding.contentText.getText().toString());
        set.binding.aboutText.performClick();
        ContactUsActivity about = open(nextStarted());
        assertEquals(app().getString(R.string.about_us), about.binding.toolbar.titleText.getText().toString());
        assertEquals(app().getString(R.string.about_content_str), about.binding.contentText.getText().toString());
    }

    @Test
    public void logoutAfterConfirmClearsTheSessionAndOpensLogin() throws Exception {
        signIn(newUser("bye"));
        SetActivity set = openSettings();
        set.binding.optionText.performClick();
        ConfirmDialog confirm = dialog();
        assertEquals(app().getString(R.string.reset_connect), confirm.binding.contentText.getText().toString());
        confirm.binding.leftButton.performClick();               // cancel keeps the user signed in
        idle();
        assertFalse(RootApplication.getSession().isEmpty());
        set.binding.optionText.performClick();
        // The dialog reference from the first click is reused here; its right button confirms the
        // logout.
        confirm.binding.rightButton.performClick();
        waitFor(() -> RootApplication.getSession().isEmpty());
        assertNull(UserInfo.getUserInfo());
        assertTrue(set.isFinishing());
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
