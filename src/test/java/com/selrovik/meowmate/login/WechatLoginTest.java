/*
 * Follows a WeChat login from an unbound account to a phone binding and then to a second login
 * that uses WeChat alone. No WeChat app is installed, so each WeChat entry shows a not-installed
 * toast. wechatAnswers then supplies the authorization code directly. The same code is reused so
 * that the second login finds the account bound in the first pass.
 */
package com.selrovik.meowmate.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.WechatUserInfo;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.models.login.BindActivity;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.login.WechatLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WechatLoginTest extends LoginTestBase {

    @Test
    public void unboundWechatAccountBindsAPhoneThenLogsInWithWechatAlone() throws Exception {
        // The controller is kept so the screen can be destroyed before the second login.
        ActivityController<PhoneLoginActivity> login = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        // The login screen's WeChat entry; no WeChat app is installed here.
        login.get().binding.titleText.performClick();
        assertEquals(text(R.string.myhome_version_not_installed), toast());

        // Appending a new phone number makes the openid unique, so the account starts unbound.
        String wechatCode = "wxlogin" + newPhone();
        wechatAnswers(wechatCode);
        Intent bind = waitStarted();
        assertStarted(bind, BindActivity.class);
        // The unbound WeChat profile is passed to BindActivity as the serialized "bean" extra.
        assertEquals(wechatCode, ((WechatUserInfo) bind.getSerializableExtra("bean")).openid);

        BindActivity binding = Robolectric.buildActivity(BindActivity.class, bind).setup().get();
        assertEquals(text(R.string.bind_phone), binding.binding.toolbar.titleText.getText().toString());
        String phone = newPhone();
        type(binding.binding, phone, null);
        type(binding.binding, null, getCode(binding.binding, phone));
        // No agreement box is ticked on this screen before binding.
        binding.binding.getCodeText.performClick();
        assertStarted(waitStarted(), BindDeviceTipActivity.class);
        String boundSession = RootApplication.getSession();
        assertFalse(boundSession.isEmpty());
        // Destroying the first login screen ensures it cannot react to the second WeChat answer.
        login.destroy();

        // Next time WeChat alone logs the bound account in.
        Robolectric.buildActivity(WechatLoginActivity.class).setup().get().binding.loginButton.performClick();
        assertEquals(text(R.string.myhome_version_not_installed), toast());
        wechatAnswers(wechatCode);
        assertStarted(waitStarted(), BindDeviceTipActivity.class);
        // The second login opens a new session rather than reusing the one from binding.
        assertNotEquals(boundSession, RootApplication.getSession());
    }
}
