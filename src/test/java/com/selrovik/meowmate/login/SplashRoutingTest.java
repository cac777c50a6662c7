/*
 * Checks where the splash screen leads: to phone login without a session, or to the main screen
 * for a user who has a bound device. The splash asks for storage permissions. It routes only after
 * a one-second delay, which the tests advance on the main looper.
 */
package com.selrovik.meowmate.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.selrovik.meowmate.http.requestbeans.DeviceIdRequest;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.login.SplashActivity;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.tuya.smart.home.sdk.TuyaCloud;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import app.api.ApiService;

public class SplashRoutingTest extends LoginTestBase {

    private static void launchSplash() {
        // Granting storage access beforehand means the splash makes no permission request and goes
        // straight to its timed routing.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing starts before the delay runs.
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void withoutASessionTheSplashAsksForStorageThenOpensPhoneLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Both storage permissions are requested together, in this order.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // The result is replayed with the splash's own request code and both permissions granted.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertStarted(waitStarted(), PhoneLoginActivity.class);
    }

    @Test
    public void aLoggedInUserWithADeviceGoesStraightToMain() throws Exception {
        String phone = loginNewUser();
        UserInfo me = UserInfo.getUserInfo();
        // The device is registered on the Tuya side under the user's own Tuya credentials.
        TuyaCloud.addDevice(TuyaCloud.addUser(me.areaCode, me.tuyaUid, me.tuyaPassword), "login" + phone, "Cat cam");
        // The device is also bound on the app's backend, and the call must succeed with code 200.
        assertEquals(200, ApiService.ApiFactory.create().bindDevice(new DeviceIdRequest("LOGIN" + phone)).blockingFirst().code);

        launchSplash();
        // With a session and a bound device, the splash skips both login and device binding.
        assertStarted(waitStarted(), MainActivity.class);
    }
}
