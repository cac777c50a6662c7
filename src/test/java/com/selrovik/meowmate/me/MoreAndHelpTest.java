/*
 * Drives the More screen, account deletion, feedback, the instruction screen and the phone-change
 * tip through Robolectric, signing in fresh users from the shared base and checking toasts, the
 * session and the next started activity. The deletion countdown runs on the main looper's virtual
 * clock, which the tests advance with idleFor instead of waiting real seconds. Test mode is a
 * static flag in AppConfig that the version-tap test flips, so an @After hook resets it before the
 * next test starts.
 */
package com.selrovik.meowmate.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.my.AccountWrittenOffActivity;
import com.selrovik.meowmate.ui.models.my.HelpActivity;
import com.selrovik.meowmate.ui.models.my.InstructrueActivity;
import com.selrovik.meowmate.ui.models.my.ModifyPhoneTipActivity;
import com.selrovik.meowmate.ui.models.my.MoreActivity;
import com.selrovik.meowmate.ui.models.my.OtherHelpActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.config.AppConfig;
import app.dialog2.ConfirmDialog;
import app.util.SpUtil;

/** MoreActivity, account deletion, help and feedback, instructions. */
public class MoreAndHelpTest extends MeTestBase {

    /**
     * Runs after every test, including one that fails partway, so a test that switched test mode
     * on never leaves the static flag set for the next one.
     */
    @After
    public void releaseMode() {
        AppConfig.testMode = false;
    }

    /**
     * Opens the deletion screen the way a user reaches it: a MoreActivity is built and resumed,
     * its delete-account row is clicked, and the intent that click started is launched and
     * returned as the activity.
     */
    private static AccountWrittenOffActivity deletionScreen() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.binding.accountWriteOffView.performClick();
        return open(nextStarted());
    }

    /**
     * ShadowToast keeps the latest toast shown so far, so a check can match a toast from an
     * earlier step unless a newer one has replaced it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown TextView of a screen that reads this text, or null. */
    private static TextView shown(View view, String text) {
        // Depth-first search: a view matches only if it is a TextView, isShown holds (it and every
        // ancestor are visible and attached) and its text equals the given string exactly. The
        // first match in child order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        // The loop condition re-checks instanceof ViewGroup on each pass, so a plain View skips
        // the loop and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void logoutFromMoreAfterConfirmOpensLogin() throws Exception {
        signIn(newUser("more"));
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.binding.showDialogView.performClick();
        ConfirmDialog confirm = dialog();
        assertEquals(app().getString(R.string.change_account_logout_str), confirm.binding.contentText.getText().toString());
        // The right button confirms. Logout finishes asynchronously, so the test waits for the
        // session to empty before it checks the stored user and the login screen.
        confirm.binding.rightButton.performClick();
        waitFor(() -> RootApplication.getSession().isEmpty());
        assertNull(UserInfo.getUserInfo());
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void accountDeletionUnlocksAfterElevenSecondsThenDeletesTheAccountAndOpensLogin() throws Exception {
        String me = newUser("gone");
        UserInfo user = signIn(me);
        AccountWrittenOffActivity off = deletionScreen();
        assertEquals(user.phone + "-" + app().getString(R.string.account_writen_off), off.binding.titleText.getText().toString());
        // Five seconds on the main looper's virtual clock, which is not yet past the lock: the
        // button still shows a countdown and is disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Bound values reach the views lazily, so executePendingBindings is needed before the
        // button's text is read.
        off.binding.executePendingBindings();
        assertEquals("5s", off.binding.submitButton.getText().toString());
        assertFalse(off.binding.submitButton.isEnabled());
        // Six more seconds makes eleven in total, which ends the lock: the button now shows the
        // confirm label and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        off.binding.executePendingBindings();
        assertEquals(app().getString(R.string.sure_write_off), off.binding.submitButton.getText().toString());
        assertTrue(off.binding.submitButton.isEnabled());

        off.binding.submitButton.performClick();
        waitFor(() -> app().getString(R.string.toast_destroy_success).equals(toast()));
        // Code 600 from user/info, sent with the deleted user's token, is what the test takes as
        // proof that the server no longer has the account.
        assertEquals(600, call(me, "POST", "user/info", "{}").get("code").getAsInt());   // the account is gone
        assertTrue(RootApplication.getSession().isEmpty());
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deletionWithAnExpiredSessionSaysSoAndStays() throws Exception {
        String me = newUser("stale");
        signIn(me);
        // Deleting the account directly through the backend first leaves the app holding a session
        // the server rejects.
        call(me, "DELETE", "user/destroy", null);                  // deleted on another phone
        AccountWrittenOffActivity off = deletionScreen();
        // Eleven seconds of virtual time clears the whole countdown in one step, so the button can
        // be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        off.binding.submitButton.performClick();
        waitFor(() -> app().getString(R.string.toast_token_invalid).equals(toast()));
        // After the token-invalid toast, the local session is still present and the screen stays
        // open, which shows the failure does not log the user out.
        assertFalse(RootApplication.getSession().isEmpty());
        assertFalse(off.isFinishing());
    }

    @Test
    public void fiveTapsOnTheVersionSwitchTestModeOnAndFiveMoreSwitchItOff() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The hint after four taps is compared word for word with the app's own message about the
        // one remaining tap.
        for (int i = 0; i < 4; i++) more.binding.versionText.performClick();
        assertEquals("再点击1次进入调试模式", more.binding.tapHintText.getText().toString());
        more.binding.versionText.performClick();
        assertTrue(AppConfig.testMode);
        // The flag is persisted under sp_test_mode as well as held in AppConfig. The default
        // passed to getValue is the opposite of the expected value, so a missing key fails the
        // check.
        assertEquals(true, SpUtil.getValue("sp_test_mode", false));
        // In test mode the version label carries the environment name after a hyphen.
        assertEquals("V1.1.2-" + AppConfig.envName, more.binding.versionText.getText().toString());
        // Five more taps toggle the mode back off. This time the default passed is true, for the
        // same reason as above.
        for (int i = 0; i < 5; i++) more.binding.versionText.performClick();
        assertEquals(false, SpUtil.getValue("sp_test_mode", true));
        assertFalse(AppConfig.testMode);
    }

    @Test
    public void feedbackNeedsTextIsCappedAtFiveHundredAndIsSent() throws Exception {
        signIn(newUser("help"));
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.binding.helpText.performClick();
        OtherHelpActivity feedback = open(nextStarted());
        // Submitting with an empty box only shows the enter-feedback toast and sends nothing.
        feedback.binding.helpTextPrimary.performClick();
        assertEquals(app().getString(R.string.enter_feedback_tips2), toast());

        // Six hundred characters are cut to 500, so the counter reads 500/500. The 25-character
        // sentence set next then reads 25/500.
        feedback.binding.editText.setText("x".repeat(600));
        assertEquals("500/500", feedback.binding.helpTextSecondary.getText().toString());
        feedback.binding.editText.setText("The camera stops at night");
        assertEquals("25/500", feedback.binding.helpTextSecondary.getText().toString());
        // The count goes to its own line; the submit button keeps its label.
        assertEquals(app().getString(R.string.sure_str), ((TextView) feedback.findViewById(R.id.helpTextPrimary)).getText().toString());
        feedback.binding.helpTextPrimary.performClick();
        waitFor(() -> app().getString(R.string.feedback_success).equals(toast()));
        // Success closes only the feedback screen; the HelpActivity that started it stays open.
        assertTrue(feedback.isFinishing());
        assertFalse(help.isFinishing());
    }

    @Test
    public void feedbackWhileTheServerCannotBeReachedSaysItFailedAndStays() throws Exception {
        // This is set up before the activity is built, so the submit request cannot reach the
        // server.
        serverUnreachable();
        OtherHelpActivity feedback = Robolectric.buildActivity(OtherHelpActivity.class).setup().get();
        feedback.binding.editText.setText("The camera stops at night");
        feedback.binding.helpTextPrimary.performClick();
        waitFor(() -> app().getString(R.string.feedback_failure).equals(toast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void instructionsAndThePhoneTipShowTheirTexts() throws Exception {
        UserInfo user = signIn(newUser("tips"));
        InstructrueActivity guide = Robolectric.buildActivity(InstructrueActivity.class).setup().get();
        assertEquals(app().getString(R.string.help_str), guide.binding.toolbar.titleText.getText().toString());
        // Each of the five strings must sit on a shown TextView that has been laid out with a
        // height, not merely be present in the layout.
        for (int id : new int[]{R.string.use_instrut_str, R.string.app_use_instr, R.string.use_deivce_desc, R.string.device_use_instr, R.string.use_deivce_desc2}) {
            TextView text = shown(guide.getWindow().getDecorView(), app().getString(id));
            assertTrue(text != null && text.getHeight() > 0);
        }
        guide.binding.toolbar.backButton.performClick();
        assertTrue(guide.isFinishing());
        ModifyPhoneTipActivity tip = Robolectric.buildActivity(ModifyPhoneTipActivity.class).setup().get();
        // The tip screen shows the current-phone label directly followed by the signed-in user's
        // phone number.
        assertEquals(app().getString(R.string.current_phone_is) + user.phone, tip.binding.oldPhoneText.getText().toString());
    }
}
