package com.selrovik.meowmate.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.databinding.ActivityLoginPhoneBinding;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadLocalRandom;

import app.rx.RxBus;

/** The login screens driven as a user would: phone numbers of this area start with 1771. */
public abstract class LoginTestBase extends AppTest {

    @Before
    public void freshBus() {
        // Screens of earlier tests stay subscribed to the process-wide bus; each test gets its own.
        RxBus.instance = null;
    }

    protected static String newPhone() {
        return String.format("1771%07d", ThreadLocalRandom.current().nextInt(10_000_000));
    }

    /** Types into the phone-login layout (also used by BindActivity) and lets the binding catch up. */
    protected static void type(ActivityLoginPhoneBinding b, String phone, String code) {
        if (phone != null) b.phoneEdit.setText(phone);
        if (code != null) b.codeEdit.setText(code);
        b.executePendingBindings();
    }

    /** Taps "get code" and returns the code the backend sent. */
    protected static String getCode(ActivityLoginPhoneBinding b, String phone) {
        b.loginText.performClick();
        waitFor(() -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(int id) {
        return app().getString(id);
    }

    protected static Intent waitStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    protected static void assertStarted(Intent intent, Class<? extends Activity> type) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** Logs a new user in on the login screen, as PhoneLoginTest's first test does; returns the phone. */
    protected static String loginNewUser() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        String phone = newPhone();
        type(login.binding, phone, null);
        type(login.binding, null, getCode(login.binding, phone));
        login.binding.agreeCheckBox.setChecked(true);
        login.binding.getCodeText.performClick();
        assertStarted(waitStarted(), BindDeviceTipActivity.class);
        assertEquals(phone, UserInfo.getUserInfo().phone);
        return phone;
    }

    /** WeChat hands its sign-in answer to the app's WXEntryActivity, as the WeChat app does. */
    protected static void wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        Intent intent = new Intent(app(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x2a000000)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x2a000000, wechat));
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }
}
