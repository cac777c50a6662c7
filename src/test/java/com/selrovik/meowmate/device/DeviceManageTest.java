/*
 * Opens device management from the Me tab after startMain has set up a camera for a phone number
 * and device id. The tests check unbinding, rebinding Wi-Fi and the firmware upgrade. For an
 * upgrade, openOta publishes a newer emb firmware and waits for the badge in device management. It
 * then opens OtaUpdateActivity and keeps that screen's binding in ota, so upgrade tests call it
 * first. Sends to the camera are counted by sent237. Upgrade progress and completion arrive as
 * JPush message broadcasts built by push. One test swaps the thread's uncaught-exception handler
 * to prove that screens opened while the server is down raise nothing.
 */
package com.selrovik.meowmate.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityDeviceManageBindingImpl;
import com.selrovik.meowmate.databinding.ActivityOtaUpdateBinding;
import com.selrovik.meowmate.databinding.FragmentMeBinding;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.bind.WifiListActivity;
import com.selrovik.meowmate.ui.models.my.OtaUpdateActivity;
import com.selrovik.meowmate.ui.models.my.SetDeviceManageActivity;
import com.tuya.smart.home.sdk.TuyaCloud;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.api.ApiService;
import app.util.SpUtil;
import cn.jpush.android.api.JPushInterface;

/** Device management from the Me tab: unbinding, and the firmware upgrade by data point 237. */
public class DeviceManageTest extends DeviceTest {

    /** Me tab, then its device management entry. */
    SetDeviceManageActivity manage() throws Exception {
        // Switches without animation so the Me fragment is current at once; its binding can still
        // be null right after, hence the wait.
        main.binding.viewPager.setCurrentItem(1, false);
        waitFor(() -> main.fragments.get(1).binding != null);
        ((FragmentMeBinding) main.fragments.get(1).binding).deviceManageView.performClick();
        return open(started(SetDeviceManageActivity.class));
    }

    /** A firmware newer than the one the camera got when it was bound. */
    static void releaseNewerEmb() {
        // Takes the latest emb version from the server and raises its third part by one, e.g.
        // 1.2.3 becomes 1.2.4; a version with fewer than three dot-separated parts or a
        // non-numeric third part throws here.
        String[] v = ApiService.ApiFactory.create().getLastOta().blockingFirst().data.emb.firmwareVersion.split("\\.");
        server.releaseFirmware("emb", v[0] + "." + v[1] + "." + (Integer.parseInt(v[2]) + 1), "fixes");
    }

    static void push(int code) {
        // Broadcasts a message in the JSON shape the app's receiver parses, category 2 with the
        // given code, limited to the app's own package.
        app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"jPushCate\":2,\"jPushCode\":" + code + "}"));
        // Idling the main looper runs the receiver before the caller checks any state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    long sent237() {
        // Counts every message the camera received whose JSON begins with key 237, so a repeated
        // or missing send shows in the number.
        return TuyaCloud.getReceived(devId).stream().filter(s -> s.startsWith("{\"237\"")).count();
    }

    /**
     * Set by openOta; stays null in tests that never call it.
     */
    ActivityOtaUpdateBinding ota;

    /** Opens the upgrade screen from device management once the camera's firmware is behind. */
    OtaUpdateActivity openOta(String phone, String devId) throws Exception {
        startMain(phone, devId);
        // The newer release must exist before device management asks for versions, or the badge
        // the next wait expects never appears.
        releaseNewerEmb();
        SetDeviceManageActivity manage = manage();
        waitFor(() -> manage.binding.badgeText.getVisibility() == View.VISIBLE);
        // The badge on the upgrade row draws a mark of its own size; the row's spinner has stopped.
        View badge = manage.binding.badgeText;
        // One second of looper time lets the badge lay out and the loading spinner stop before
        // sizes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(badge.isShown() && badge.getWidth() > 0 && badge.getHeight() > 0 && badge.getBackground() != null);
        assertFalse(manage.binding.loadingView.isShown());
        manage.binding.otaUpdate.performClick();
        OtaUpdateActivity activity = open(started(OtaUpdateActivity.class));
        ota = activity.binding;
        waitFor(() -> {
            // Forces pending data-binding values onto the views before each visibility and enabled
            // check.
            ota.executePendingBindings();
            return ota.upgradeButton.getVisibility() == View.VISIBLE && ota.upgradeButton.isEnabled();
        });
        // Both screens ask for the versions again (RxBus 10038 reaches each): let those answers land too.
        long end = System.currentTimeMillis() + 300;
        // A fixed 300 ms wall-clock wait, since the repeated version answers leave no state to
        // poll for.
        waitFor(() -> System.currentTimeMillis() > end);
        return activity;
    }

    @Test
    public void unbindingRemovesTheCameraFromTuyaAndTheBackend() throws Exception {
        startMain("13900000911", "dv-unbind");
        SetDeviceManageActivity manage = manage();
        manage.binding.unbindDevice.performClick();
        // Confirms the dialog; the screen finishes only when unbinding is done, which the next
        // wait relies on.
        manage.plainDialog.binding.rightButton.performClick();
        waitFor(manage::isFinishing);
        assertNull(TuyaCloud.getDevice(devId));
        assertFalse(RootApplication.hasDevice());
        // Unbinding must reach every side: TuyaCloud drops the device, the app holds none, and the
        // backend's device list is empty.
        assertTrue(ApiService.ApiFactory.create().getDevices().blockingFirst().data.list.isEmpty());
        assertEquals(app().getString(R.string.deviceis_unbind), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rebindingWifiUnbindsAndOpensTheWifiList() throws Exception {
        startMain("13900000916", "dv-rebind");
        SetDeviceManageActivity manage = manage();
        manage.binding.executePendingBindings();
        assertEquals(app().getString(R.string.modify_wifi), ((ActivityDeviceManageBindingImpl) manage.binding).nameText.getText().toString());
        manage.binding.bindDevice.performClick();
        // Confirming opens WifiListActivity with from_type 1, and the device moves from bound to
        // TuyaCloud's waiting devices.
        manage.messageDialog.binding.rightButton.performClick();
        assertEquals(1, started(WifiListActivity.class).getIntExtra("from_type", 0));
        assertNull(TuyaCloud.getDevice(devId));
        assertTrue(TuyaCloud.getWaitingDevices().stream().anyMatch(d -> d.devId.equals(devId)));
    }

    @Test
    public void theUpgradeStartsByDataPoint237AndEndsThroughPushes() throws Exception {
        openOta("13900000912", "dv-ota");
        assertEquals(app().getString(R.string.emb_version) + ApiService.ApiFactory.create().getDevices().blockingFirst().data.list.get(0).embVer,
                ota.embVersionText.getText().toString());
        ota.upgradeButton.performClick();
        waitFor(() -> sent237() == 1);
        // The last received message must be exactly {"237":0}.
        assertEquals("{\"237\":0}", TuyaCloud.getReceived(devId).get(TuyaCloud.getReceived(devId).size() - 1));
        // Two seconds of looper time let the waiting status appear and the button turn disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ota.executePendingBindings();
        assertFalse(ota.upgradeButton.isEnabled());
        assertTrue(ota.statusText.getText().toString().startsWith(app().getString(R.string.waiting_time)));

        // Push 6011 sets hasOtaUpdate; push 6013 then shows the completion text and clears the
        // flag.
        push(6011);
        waitFor(() -> vm().hasOtaUpdate.get());
        push(6013);
        waitFor(() -> ota.completeText.getVisibility() == View.VISIBLE);
        assertEquals(app().getString(R.string.upgrade_complete), ota.completeText.getText().toString());
        assertFalse(vm().hasOtaUpdate.get());
    }

    /** With the server down, device management and its upgrade screen open and wait; nothing reaches the crash handler. */
    @Test
    public void deviceManagementAndTheUpgradeScreenOpenWhileTheServerIsDown() throws Exception {
        startMain("13900000917", "dv-no-server");
        // A one-element array, so the handler lambda can store what it catches.
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // The recording handler replaces the current one; the finally block puts the previous
        // handler back even if a step throws.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        // Called after startMain, so the server is unreachable only for the screens opened
        // afterwards.
        serverUnreachable();
        try {
            SetDeviceManageActivity manage = manage();
            manage.binding.otaUpdate.performClick();
            open(started(OtaUpdateActivity.class));
            long end = System.currentTimeMillis() + 1000;
            // One second of wall-clock time lets failed requests come back before the crash slot
            // is read.
            waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    @Test
    public void aRetryAfterASendToTheOfflineCameraSendsTheSameUpgrade() throws Exception {
        openOta("13900000918", "dv-ota-retry");
        // While the camera is offline the click must send nothing; once it is back online, a
        // second click sends one identical 237 message.
        TuyaCloud.getDevice(devId).isOnline = false;
        ota.upgradeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sent237());
        TuyaCloud.getDevice(devId).isOnline = true;
        ota.upgradeButton.performClick();
        waitFor(() -> sent237() == 1);
        assertEquals("{\"237\":0}", TuyaCloud.getReceived(devId).get(TuyaCloud.getReceived(devId).size() - 1));
    }

    @Test
    public void aLowBatteryBlocksTheUpgrade() throws Exception {
        openOta("13900000914", "dv-ota3");
        // A report of 8 on key 235 must disable the upgrade button and show the low-battery tip.
        TuyaCloud.report(devId, Map.of("235", 8));
        waitFor(() -> {
            ota.executePendingBindings();
            return !ota.upgradeButton.isEnabled();
        });
        assertEquals(View.VISIBLE, ota.onlineTipsText.getVisibility());
        assertEquals(app().getString(R.string.device_battery_low), ota.onlineTipsText.getText().toString());
    }

    @Test
    public void theUpgradeBannerOutlivesAResumeOnlyForFiveMinutes() throws Exception {
        startMain("13900000915", "dv-banner");
        push(6011);
        waitFor(() -> vm().hasOtaUpdate.get());
        // Right after the push, a check keeps the banner because the stored time is recent.
        vm().checkOtaState();
        assertTrue(vm().hasOtaUpdate.get());
        // Moving the stored time six minutes back, past five minutes, makes the next check clear
        // the flag and store sp_ota as false.
        SpUtil.putValue("sp_ota_time", System.currentTimeMillis() - 6 * 60 * 1000L);
        vm().checkOtaState();
        assertFalse(vm().hasOtaUpdate.get());
        assertEquals(false, SpUtil.getValue("sp_ota", true));
    }
}
