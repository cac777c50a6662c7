/*
 * Drives account screens as a user would, with the helpers from LoginTestBase.
 * ModifyPhoneTipActivity leads to PhoneLoginActivity in add-phone mode, where a new number and its
 * SMS code are saved both locally and on the server. The login screen's user-agreement link opens
 * PolicyActivity with the agreement URL, and the PDF loads there. AgreementActivity's text is
 * checked as well.
 */
package com.selrovik.meowmate.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.AgreementActivity;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.login.PolicyActivity;
import com.selrovik.meowmate.ui.models.my.ModifyPhoneTipActivity;
import com.selrovik.meowmate.ui.views.ClickTextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.api.ApiService;
import app.config.AppConfig;

public class AccountScreensTest extends LoginTestBase {

    @Test
    public void modifyPhoneTipLeadsToAddingAPhoneThatTheServerKeeps() throws Exception {
        // loginNewUser() logs in with a fresh phone, and the tip screen must show that number.
        String oldPhone = loginNewUser();
        ModifyPhoneTipActivity tip = Robolectric.buildActivity(ModifyPhoneTipActivity.class).setup().get();
        assertEquals(text(R.string.current_phone_is) + oldPhone, tip.binding.oldPhoneText.getText().toString());
        tip.binding.modifyView.performClick();
        Intent next = waitStarted();
        assertStarted(next, PhoneLoginActivity.class);
        // The modify flag is what switches PhoneLoginActivity into add-phone mode.
        assertTrue(next.getBooleanExtra("is_modify_phone", false));

        PhoneLoginActivity add = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        // In this mode the title reads add_phone, the submit control's text is sure_change_str,
        // and the agreement checkbox is hidden.
        assertEquals(text(R.string.add_phone), add.binding.toolbar.titleText.getText().toString());
        assertEquals(text(R.string.sure_change_str), add.binding.getCodeText.getText().toString());
        assertEquals(View.GONE, add.binding.agreeCheckBox.getVisibility());
        String phone = newPhone();
        // The phone goes in first so the code request has a number to send to. getCode taps
        // loginText to request the code, and getCodeText then submits it.
        type(add.binding, phone, null);
        type(add.binding, null, getCode(add.binding, phone));
        add.binding.getCodeText.performClick();
        // Success is signalled only by the toast. After it, the progress dialog must be closed,
        // and the new phone must be in the local UserInfo and in the server's copy.
        waitFor(() -> text(R.string.myhome_save_succeed).equals(toast()));
        assertFalse(add.progressDialog.isShowing());
        assertEquals(phone, UserInfo.getUserInfo().phone);
        assertEquals(phone, ApiService.ApiFactory.create().getSelfUserInfo().blockingFirst().data.phone);
    }

    @Test
    public void agreementLinkOpensTheServedPolicyDocument() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ClickTextView links = login.binding.clickProtocolText;
        Spanned text = (Spanned) links.getText();
        ClickTextView.WordSpan[] spans = text.getSpans(0, text.length(), ClickTextView.WordSpan.class);
        // The protocol text holds exactly two clickable words. Only the one matching policy_user
        // is tapped.
        assertEquals(2, spans.length);
        for (ClickTextView.WordSpan span : spans) if (span.word.equals(text(R.string.policy_user))) span.onClick(links);
        Intent next = waitStarted();
        assertStarted(next, PolicyActivity.class);
        assertEquals(AppConfig.USER_AGREEMENT_URL_EN, next.getStringExtra("url"));

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, next).setup().get();
        assertEquals(text(R.string.policy_user), policy.binding.toolbar.titleText.getText().toString());
        // A page count above zero shows the document at that URL was fetched and parsed.
        waitFor(() -> policy.binding.pdfView.getPageCount() > 0);

        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // The agreement text is the first child of the first view under the content root.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) agreement.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(text(R.string.agreement_content), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
