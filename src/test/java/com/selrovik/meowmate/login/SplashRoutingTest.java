package com.selrovik.meowmate.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.selrovik.meowmate.http.requestbeans.DeviceIdRequest;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.login.SplashActivity;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.tuya.smart.home.sdk.TuyaCloud;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.api.ApiService;

public class SplashRoutingTest extends LoginTestBase {

    private static void launchSplash() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void withoutASessionTheSplashOpensPhoneLogin() {
        launchSplash();
        assertStarted(waitStarted(), PhoneLoginActivity.class);
    }

    @Test
    public void aLoggedInUserWithADeviceGoesStraightToMain() throws Exception {
        String phone = loginNewUser();
        UserInfo me = UserInfo.getUserInfo();
        TuyaCloud.addDevice(TuyaCloud.addUser(me.areaCode, me.tuyaUid, me.tuyaPassword), "login" + phone, "Cat cam");
        assertEquals(200, ApiService.ApiFactory.create().bindDevice(new DeviceIdRequest("LOGIN" + phone)).blockingFirst().code);

        launchSplash();
        assertStarted(waitStarted(), MainActivity.class);
    }
}
