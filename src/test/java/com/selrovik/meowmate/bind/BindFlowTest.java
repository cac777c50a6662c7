/*
 * Each test signs in a new user on the backend and in TuyaCloud, grants the permissions the flow
 * needs, turns GPS on, sets a Wi-Fi scan list and joins the home network. The tests then click
 * through the bind screens under Robolectric and open each started intent themselves. scan draws a
 * real QR image for the scan activity to read, and openGuide builds the pairing screen directly.
 * Assertions read toasts, started intents, shown texts, and the state kept by the backend and
 * TuyaCloud.
 */
package com.selrovik.meowmate.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.FragmentDeviceTuyaBinding;
import com.selrovik.meowmate.http.requestbeans.DeviceIdRequest;
import com.selrovik.meowmate.http.requestbeans.PhoneLoginRequest;
import com.selrovik.meowmate.http.requestbeans.SmsRequest;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.models.bind.WifiGuideActivity;
import com.selrovik.meowmate.ui.models.bind.WifiListActivity;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.tuya.smart.android.user.api.IUidLoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import app.api.ApiService;
import app.dialog2.ConfirmDialog;
import app.dialog2.InputDialog;
import app.misc.CurrentHome;

/** Binding a camera: scan its code, verify it, pick the Wi-Fi, pair it through the hotspot, bind it. */
public class BindFlowTest extends AppTest {
    /**
     * Static, so it keeps counting across the tests of this class and each test signs in under a
     * phone number no earlier test used; the first test gets suffix 0001.
     */
    private static int users;
    private WifiManager wifi;

    @Before
    public void signIn() {
        TuyaCloud.reset();
        signInAs("1397700" + String.format("%04d", ++users));
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
        // With GPS off, WifiListActivity first asks to open the location settings, as
        // locationOffAsksToOpenTheSettingsFirst shows.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        // Four results: HomeNet twice from two access points at -50 and -75 dBm, one with no SSID,
        // and Cafe at 5180 MHz. The flow test expects just two rows, HomeNet and Cafe, so the
        // repeat and the unnamed network are left out.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -75, 2437),
                ShadowScanResult.newInstance("", "02:00:00:00:00:03", "[ESS]", -40, 2462),
                ShadowScanResult.newInstance("Cafe", "02:00:00:00:00:04", "[ESS]", -80, 5180)));
        // The phone starts on the home network; tests that pair switch to a camera hotspot name
        // with joinWifi.
        joinWifi("HomeNet");
    }

    /** A backend session and a Tuya login with an empty home, as the login leaves them. */
    private static void signInAs(String phone) {
        ApiService api = ApiService.ApiFactory.create();
        api.sendSms(new SmsRequest(SmsRequest.TYPE_LOGIN, phone)).blockingFirst();
        // lastSmsCode reads the code the backend recorded for this phone; the session from that
        // login is saved for the app's later requests.
        RootApplication.saveSession(api.phoneLogin(new PhoneLoginRequest("86", server.lastSmsCode(phone), phone, null)).blockingFirst().data.session);
        // The Tuya account is the phone number with a bf_ prefix; addUser returns the id of its
        // home, which is saved as the current home below.
        long homeId = TuyaCloud.addUser("86", "bf_" + phone, "pw");
        // The callbacks are left empty; nothing here reads the login's result.
        TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", "bf_" + phone, "pw", true, new IUidLoginCallback() {
            @Override public void onSuccess(User user, long homeId) { }
            @Override public void onError(String code, String error) { }
        });
        CurrentHome.saveCurrentHome(new HomeBean(homeId, "Home"));
    }

    private void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Taps "scan" on the tip screen; the scan screen sees a QR code holding text and answers. */
    private static void scan(BindDeviceTipActivity tip, String text) throws Exception {
        // A 240 by 240 module matrix drawn at one pixel per module: set modules are black, the
        // rest white.
        BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) image.setRGB(x, y, bits.get(x, y) ? 0 : 0xFFFFFF);
        File file = File.createTempFile("bindflow", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        // ScanKitActivity is built below while this property names the image; clearing it right
        // after keeps a later scan from reading this file.
        System.setProperty(ScanKitActivity.IMAGE_PROPERTY, file.getPath());
        // Tapping the subtitle is what starts the scan activity, which is checked next.
        tip.mBinding.subtitleText.performClick();
        Intent request = nextStarted();
        assertEquals(ScanKitActivity.class.getName(), request.getComponent().getClassName());
        ScanKitActivity scanner = Robolectric.buildActivity(ScanKitActivity.class, request).setup().get();
        System.clearProperty(ScanKitActivity.IMAGE_PROPERTY);
        // Hands the scanner's result code and intent to the tip screen's activity result handling,
        // as Android does when the scanner finishes.
        shadowOf(tip).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private static Intent started() {
        Intent[] next = new Intent[1];
        // waitFor keeps running the main looper until an intent appears, failing after 10 s; the
        // one-element array lets the lambda hand the intent out.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews of a screen. */
    private static List<String> texts(View view, List<String> into) {
        // A view that is not VISIBLE hides its whole subtree, so the recursion stops there.
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private static List<String> texts(Activity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static String str(int id, Object... args) {
        return app().getString(id, args);
    }

    /** The guide screen as WifiListActivity opens it, once the pairing token is in. */
    private static ActivityController<WifiGuideActivity> openGuide() {
        Intent intent = new Intent(app(), WifiGuideActivity.class).putExtra("param_wifi_name", "HomeNet")
                .putExtra("param_wifi_psd", "secret-1").putExtra("from_type", 0);
        ActivityController<WifiGuideActivity> guide = Robolectric.buildActivity(WifiGuideActivity.class, intent).setup();
        // Waits up to 10 s for the view model to create its activator.
        waitFor(() -> guide.get().viewModel.activator != null);
        return guide;
    }

    @Test
    public void scanPickWifiPairAndBindEndsOnMainWithTheCamera() throws Exception {
        // A device TuyaCloud holds for pairing; after pairing succeeds, getDevice finds it under
        // bf_cam1.
        TuyaCloud.addWaitingDevice("bf_cam1", "Cat cam");
        BindDeviceTipActivity tip = Robolectric.buildActivity(BindDeviceTipActivity.class).setup().get();
        scan(tip, "HC:A4:CF:12:BF:00:01");
        // The scanned text becomes the current device id, lower-cased and without its HC: prefix:
        // HC:A4:CF:12:BF:00:01 gives a4:cf:12:bf:00:01.
        assertEquals("a4:cf:12:bf:00:01", RootApplication.getCurrentDeviceId());

        Intent listIntent = started();
        assertEquals(WifiListActivity.class.getName(), listIntent.getComponent().getClassName());
        WifiListActivity list = open(listIntent);
        RecyclerView rows = list.mBinding.wifiRecycler.recyclerView;
        // The rows come from the scan results set in signIn; two rows means the repeat and the
        // unnamed network were dropped.
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(list).containsAll(Arrays.asList("HomeNet", "Cafe")));
        rows.getChildAt(0).performClick();

        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        assertEquals("HomeNet", dialog.binding.titleText.getText().toString());
        // The password is typed with spaces around it, and the guide intent is expected to carry
        // it trimmed.
        dialog.binding.inputEdit.setText(" secret-1 ");
        dialog.binding.confirmButton.performClick();
        Intent guideIntent = nextStarted();
        assertEquals("HomeNet", guideIntent.getStringExtra("param_wifi_name"));
        assertEquals("secret-1", guideIntent.getStringExtra("param_wifi_psd"));

        // Joined before the guide opens, so the screen already sees the camera's hotspot, as the
        // connected_hotppot check below shows.
        joinWifi("MeowMate_0001");
        WifiGuideActivity guide = open(guideIntent);
        waitFor(() -> guide.viewModel.activator != null);
        assertTrue(texts(guide).contains(str(R.string.connected_hotppot)));
        assertTrue(texts(guide).contains(str(R.string.scan_tip, "bf0001")));
        guide.mBinding.connectButton.performClick();
        // Advances the main looper's clock by 2 s, which in this setup is enough for pairing to
        // report success.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts(guide).contains(str(R.string.config_wifi_success)));
        // After success the help button is shown, and tapping it moves on to the main screen.
        assertEquals(View.VISIBLE, guide.mBinding.helpButton.getVisibility());
        assertNotNull(TuyaCloud.getDevice("bf_cam1"));

        guide.mBinding.helpButton.performClick();
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(str(R.string.bind_success), toast());
        assertEquals("bf_cam1", RootApplication.getDevice().devId);
        // The first device the backend lists for this user has the scanned id as its sn.
        assertEquals("a4:cf:12:bf:00:01", ApiService.ApiFactory.create().getDeviceList(1, 20).blockingFirst().data.list.get(0).sn);
        MainActivity home = open(main);
        // The first fragment's binding exists only once its view is created, so the test waits for
        // it.
        waitFor(() -> home.fragments.get(0).binding != null);
        FragmentDeviceTuyaBinding camera = (FragmentDeviceTuyaBinding) home.fragments.get(0).binding;
        assertEquals(str(R.string.click_play_camera_str), camera.messageText.getText().toString());
        assertNotNull(camera.cameraView.createdView());
    }

    @Test
    public void wrongCodeOrFailedVerifyShowsTheAppsMessageAndStays() throws Exception {
        BindDeviceTipActivity tip = Robolectric.buildActivity(BindDeviceTipActivity.class).setup().get();
        // An unknown prefix is rejected at once with bind_tip, and the current device id stays
        // empty.
        scan(tip, "XY:A4:CF:12:BF:00:02");
        assertEquals(str(R.string.bind_tip), toast());
        assertEquals("", RootApplication.getCurrentDeviceId());

        // A prefix with no id after it ends with text_should_refresh_code; waitFor is needed
        // because that toast comes later.
        scan(tip, "HC:");
        waitFor(() -> str(R.string.text_should_refresh_code).equals(toast()));

        // Binds the next id to the first user directly through the backend.
        ApiService.ApiFactory.create().bindDevice(new DeviceIdRequest("a4:cf:12:bf:00:03")).blockingFirst();
        // A second user with another number prefix but the same counter, so this user is new too;
        // scanning the first user's camera as this user must end with text_no_should_bind_code and
        // start no screen.
        signInAs("1397799" + String.format("%04d", users));
        scan(tip, "hc:A4:CF:12:BF:00:03");
        waitFor(() -> str(R.string.text_no_should_bind_code).equals(toast()));
        assertNull(nextStarted());
    }

    @Test
    public void onlyTheCameraHotspotLetsPairingStart() {
        ActivityController<WifiGuideActivity> guide = openGuide();
        // Still on HomeNet from signIn, so the screen shows wifi_disconnected.
        assertTrue(texts(guide.get()).contains(str(R.string.wifi_disconnected)));
        guide.get().mBinding.connectButton.performClick();
        // Tapping connect while off the hotspot opens the system Wi-Fi picker and leaves loading
        // false.
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", nextStarted().getAction());
        assertEquals(Boolean.FALSE, guide.get().viewModel.loading.get());

        joinWifi("MeowMate_");
        // Pausing and resuming makes the screen read the connection again.
        guide.pause().resume();
        // The bare hotspot prefix with no suffix does not count as the camera's hotspot.
        assertTrue(texts(guide.get()).contains(str(R.string.wifi_disconnected)));
        joinWifi("ak_7f01");
        guide.pause().resume();
        // This other name does count, so the screen shows connected_hotppot.
        assertTrue(texts(guide.get()).contains(str(R.string.connected_hotppot)));
    }

    @Test
    public void pairingWithNoCameraTimesOutWithThe1007Message() {
        joinWifi("MeowMate_0002");
        WifiGuideActivity guide = openGuide().get();
        guide.mBinding.connectButton.performClick();
        // Advances 101 s of main-looper time with no waiting device in TuyaCloud, so pairing never
        // finds a camera.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals(str(R.string.config_timeout_tip_restart), toast());
        // The timeout shows the rebind button and the auto_retry text; rebind then goes back to
        // the tip screen.
        assertEquals(View.VISIBLE, guide.mBinding.rebindButton.getVisibility());
        assertTrue(texts(guide).contains(str(R.string.auto_retry)));

        guide.mBinding.rebindButton.performClick();
        assertEquals(BindDeviceTipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void locationOffAsksToOpenTheSettingsFirst() throws Exception {
        LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        WifiListActivity list = Robolectric.buildActivity(WifiListActivity.class, new Intent().putExtra("from_type", 0)).setup().get();
        // The list screen asks with a ConfirmDialog as soon as it is set up.
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(str(R.string.cancel), dialog.binding.leftButton.getText().toString());
        // Cancel opens nothing and leaves the list empty.
        dialog.binding.leftButton.performClick();
        assertNull(nextStarted());
        assertTrue(list.viewModel.items.isEmpty());

        dialog.show();
        dialog.binding.rightButton.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Returning from settings, even with RESULT_CANCELED, makes the list load once GPS is on:
        // it shows HomeNet, then Cafe.
        shadowOf(list).receiveResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("HomeNet", "Cafe"), list.viewModel.items);
    }

    @Test
    public void tipImagesFollowTheSystemLanguageByDefault() {
        Locale.setDefault(Locale.US);
        BindDeviceTipActivity tip = Robolectric.buildActivity(BindDeviceTipActivity.class).setup().get();
        // The first tip image is expected to be the English one, checked by the resource it was
        // created from.
        assertEquals(R.drawable.bind_tip_image_en, shadowOf(tip.mBinding.firstImage.getDrawable()).getCreatedFromResId());
    }
}
