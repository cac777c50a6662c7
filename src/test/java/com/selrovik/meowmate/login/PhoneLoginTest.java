/*
 * Drives the phone login screen and the country picker through code requests, countdown,
 * validation and login. Each test opens a fresh PhoneLoginActivity and fills fields with the base
 * class's type and getCode helpers. It then clicks the bound views and checks toasts, started
 * activities and the stored session. Successful logins land on BindDeviceTipActivity because a new
 * account has no devices. The picker tests lay out the RecyclerView by hand, because a view holder
 * exists only after measure and layout.
 */
package com.selrovik.meowmate.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.models.login.ConutryCodeActivity;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.views.sideviews.WaveSideBarView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

public class PhoneLoginTest extends LoginTestBase {

    private static PhoneLoginActivity openLogin() {
        // setup() runs create, start and resume, so the data binding exists on return.
        return Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    @Test
    public void smsCodeLoginStoresTheSessionAndOpensDeviceBinding() {
        PhoneLoginActivity login = openLogin();
        String phone = newPhone();
        type(login.binding, phone, null);
        String code = getCode(login.binding, phone);
        // The SMS request answers asynchronously, so the test waits for the sent toast before
        // entering the code.
        waitFor(() -> text(R.string.myhome_send_long).equals(toast()));
        type(login.binding, null, code);
        // Once both fields are filled, getCodeText is enabled; this test clicks it to log in.
        assertTrue(login.binding.getCodeText.isEnabled());
        login.binding.agreeCheckBox.setChecked(true);
        // The agreement must be ticked first, otherwise the click only shows a toast, as the
        // refusal test shows.
        login.binding.getCodeText.performClick();

        // A new account has a Tuya home without devices.
        assertStarted(waitStarted(), BindDeviceTipActivity.class);
        assertFalse(RootApplication.getSession().isEmpty());
        assertEquals(phone, UserInfo.getUserInfo().phone);
        assertTrue(TuyaHomeSdk.getUserInstance().isLogin());
    }

    @Test
    public void pickedCountryIsShownAndUsedForCodeAndLogin() throws Exception {
        PhoneLoginActivity login = openLogin();
        // An English system shows the English country names.
        assertEquals("China(+86)", login.binding.protocolText.getText().toString());
        login.binding.protocolText.performClick();
        // The picker is opened for a result with request code 2021, and that request is reused
        // below to return the pick.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(2021, request.requestCode);
        assertStarted(nextStarted(), ConutryCodeActivity.class);

        // Robolectric does not start the picker on its own, so it is built from the captured
        // intent.
        ConutryCodeActivity picker = Robolectric.buildActivity(ConutryCodeActivity.class, request.intent).setup().get();
        picker.binding.searchEdit.setText("Japan");
        RecyclerView list = picker.binding.countryList.recyclerView;
        list.measure(0, 0);
        // Measuring and laying out the list creates its view holders;
        // findViewHolderForAdapterPosition returns null otherwise.
        list.layout(0, 0, 1080, 1920);
        // The search text "Japan" narrows the list to exactly one country.
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is delivered to the login screen by hand, using the original request
        // intent to match it.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The label is data-bound, so pending bindings must run before its text changes.
        login.binding.executePendingBindings();
        assertEquals("Japan(+81)", login.binding.protocolText.getText().toString());

        // The code is sent for +81, so logging in with +81 accepts it.
        String phone = newPhone();
        type(login.binding, phone, null);
        type(login.binding, null, getCode(login.binding, phone));
        login.binding.agreeCheckBox.setChecked(true);
        login.binding.getCodeText.performClick();
        assertStarted(waitStarted(), BindDeviceTipActivity.class);
        // The stored profile keeps the chosen prefix without its plus sign.
        assertEquals("81", UserInfo.getUserInfo().areaCode);
    }

    @Test
    public void aLetterTappedAfterSearchingScrollsToItsFirstFoundCountry() {
        ConutryCodeActivity picker = Robolectric.buildActivity(ConutryCodeActivity.class).setup().get();
        picker.binding.searchEdit.setText("i");
        // Lets the filter settle before the side bar is touched.
        shadowOf(Looper.getMainLooper()).idle();
        WaveSideBarView bar = picker.binding.sideBar;
        // Slot height times 12.5 puts the touch in the middle of the 13th slot, index 12. The
        // right edge keeps the touch inside the bar.
        float x = bar.getWidth() - 1, y = bar.itemHeight() * 12.5f;   // on "M"
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.binding.countryList.recyclerView;
        int top = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // Among countries matching "i", the letter jump scrolls to the first one under M, which
        // makes Malaysia the top row.
        assertEquals("Malaysia", picker.filteredCountries.get(top).en);
    }

    @Test
    public void uncheckedAgreementAndWrongCodeAreRefusedWithAMessage() {
        PhoneLoginActivity login = openLogin();
        String phone = newPhone();
        type(login.binding, phone, null);
        String code = getCode(login.binding, phone);
        // The wrong code is whichever of two fixed codes differs from the real one, so it can
        // never match by chance.
        type(login.binding, null, code.equals("000000") ? "111111" : "000000");

        login.binding.getCodeText.performClick();
        // The agreement check comes before the code is sent to the server, so the refusal is
        // immediate.
        assertEquals(text(R.string.read_user_agreement), toast());

        login.binding.agreeCheckBox.setChecked(true);
        login.binding.getCodeText.performClick();
        waitFor(() -> text(R.string.verification_error).equals(toast()));
        assertNull(nextStarted());
        // A refused login leaves no session behind.
        assertTrue(RootApplication.getSession().isEmpty());
    }

    @Test
    public void clearButtonEmptiesThePhoneAndNeitherEmptyFieldGoesThrough() {
        PhoneLoginActivity login = openLogin();
        type(login.binding, newPhone(), "123456");
        assertTrue(login.binding.getCodeText.isEnabled());

        // logoImage clears the phone field only, and the code field keeps its text.
        login.binding.logoImage.performClick();
        login.binding.executePendingBindings();
        assertEquals("", login.binding.phoneEdit.getText().toString());
        assertEquals("123456", login.binding.codeEdit.getText().toString());
        // An empty phone disables the login click again.
        assertFalse(login.binding.getCodeText.isEnabled());

        login.binding.loginText.performClick();
        // loginText, the code request, refuses an empty phone with a prompt toast.
        assertEquals(text(R.string.myhome_register_prompt_enter_phone), toast());

        // Without a code the login button stays disabled.
        type(login.binding, newPhone(), "");
        assertFalse(login.binding.getCodeText.isEnabled());
    }

    @Test
    public void getCodeCountsDownSixtySecondsThenAllowsAnotherCode() {
        PhoneLoginActivity login = openLogin();
        String phone = newPhone();
        type(login.binding, phone, null);
        assertEquals(text(R.string.get_verification_code), login.binding.loginText.getText().toString());
        getCode(login.binding, phone);
        login.binding.executePendingBindings();
        // The request immediately locks the button and shows 60 seconds remaining.
        assertEquals(app().getString(R.string.placeholder_verification_code, "60"), login.binding.loginText.getText().toString());
        assertFalse(login.binding.loginText.isEnabled());

        // Advancing the main looper's clock by 30 s runs the countdown ticks, which leaves 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        login.binding.executePendingBindings();
        assertEquals(app().getString(R.string.placeholder_verification_code, "30"), login.binding.loginText.getText().toString());

        // Another 31 s passes 60 in total, which ends the countdown and restores the original
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        login.binding.executePendingBindings();
        assertEquals(text(R.string.get_verification_code), login.binding.loginText.getText().toString());
        assertTrue(login.binding.loginText.isEnabled());
    }
}
