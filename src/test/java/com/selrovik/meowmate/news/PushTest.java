/*
 * Drives the app's push receiver and network-state receiver by sending broadcasts on the
 * Robolectric application, then idling the main looper so delivery runs. Notifications are read
 * back by id from the shadow NotificationManager. RxBus events on four codes are recorded in
 * arrival order as "code=value" strings; the subscriptions are made before each test and disposed
 * after it. Device pushes carry only the extra JSON, whose category and code choose the
 * notification text, dialog, stored flag and events. The network tests fake a WIFI network through
 * the shadow ConnectivityManager and read the receiver's toast.
 */
package com.selrovik.meowmate.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.services.NetWorkStateReceiver;
import com.selrovik.meowmate.ui.models.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.TipDialog;
import app.rx.RxBus;
import app.util.SpUtil;
import cn.jpush.android.api.JPushInterface;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Push and network state: a push broadcast reaches JPushCustomReceiver through the
 * manifest, shows its notification and posts its RxBus event.
 */
public class PushTest extends AppTest {

    /**
     * The tests compare this whole list, so both the order and the absence of other events are
     * checked.
     */
    final List<String> events = new ArrayList<>();
    final CompositeDisposable subscriptions = new CompositeDisposable();

    @Before
    public void listen() {
        // One subscription per code. Each records which code fired and the value it carried.
        for (int code : new int[]{10031, 10032, 10034, 10036})
            subscriptions.add(RxBus.getInstance().toObservable(code, Object.class).subscribe(v -> events.add(code + "=" + v)));
    }

    @After
    public void stop() {
        // Disposing ends this instance's subscriptions, so the bus stops adding to a list that
        // belongs to a finished test.
        subscriptions.dispose();
    }

    /**
     * Sends the message-received broadcast with title, message and extra JSON, any of which may be
     * null. Idling the looper makes the receiver and its posted work finish before the caller
     * asserts.
     */
    static void push(String title, String message, String extra) {
        app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_TITLE, title)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Device pushes have no title or message. The category is 2, the code varies, and power is 8,
     * which later shows up in the notification text.
     */
    static void device(int code) {
        push(null, null, "{\"jPushCate\":2,\"jPushCode\":" + code + ",\"power\":8}");
    }

    /**
     * Every assertion on a notification goes through this lookup by id, reading the one currently
     * stored under that id.
     */
    static Notification shown(int id) {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    static String title(int id) {
        return shown(id).extras.getString(Notification.EXTRA_TITLE);
    }

    static String text(int id) {
        return shown(id).extras.getString(Notification.EXTRA_TEXT);
    }

    static String string(int id) {
        return app().getString(id);
    }

    @Test
    public void deviceMessagesShowTheDeviceNotificationAndPostTheirEvents() {
        // MainActivity must be running for the push to show a dialog on it.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Keeping the previous latest dialog lets the next assertion prove that a new TipDialog
        // appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        device(6001);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Device notifications use id 11, and each later device push replaces the one stored under
        // it.
        assertEquals(string(R.string.title_check_connect_status), title(11));
        assertTrue(text(11).contains("8"));
        // Tapping the notification reopens MainActivity with index 0.
        Intent open = shadowOf(shown(11).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("index", -1));
        device(6002);
        assertEquals(string(R.string.title_device_charging), title(11));
        device(6003);
        device(6004);
        device(6007);
        assertEquals(string(R.string.content_will_off_by_power), text(11));
        // The five device pushes yield exactly these four events, in this order. The list equality
        // also shows that none of the other subscribed codes fired.
        assertEquals(List.of("10032=true", "10034=10", "10034=11", "10034=12"), events);

        // Cleared so the second half counts only its own events.
        events.clear();
        device(6011);
        // The defaults are chosen opposite to the expected value, so each check proves the flag
        // was really written.
        assertEquals(true, SpUtil.getValue("sp_ota", false));
        device(6013);
        assertEquals(false, SpUtil.getValue("sp_ota", true));
        assertEquals(string(R.string.content_ota_no_upgrade), text(11));
        // Code 6099 changes neither the notification text nor the event list.
        device(6099);
        assertEquals(string(R.string.content_ota_no_upgrade), text(11));
        assertEquals(List.of("10031=true", "10031=false"), events);
    }

    @Test
    public void systemAndOtherMessagesShowTheirNotifications() {
        // A category 1 push is shown under id 12, with the title and message as sent.
        push("Maintenance", "Tonight 2:00-3:00", "{\"jPushCate\":1}");
        assertEquals("Maintenance", title(12));
        assertEquals("Tonight 2:00-3:00", text(12));
        // Category 9 goes to id 14.
        push("Hi", "there", "{\"jPushCate\":9}");
        assertEquals("Hi", title(14));
        // With no extra JSON, id 14 still holds "Hi", so this push put nothing new there.
        push("No", "extra", null);
        assertEquals("Hi", title(14));

        // The notification-received action posts a 10036 event carrying the title. The single
        // event also shows that the three message pushes above posted none.
        app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "Sale"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("10036=") && events.get(0).contains("Sale"));
    }

    @Test
    public void networkStateReceiverTellsTheStateOfEachNetwork() {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The manifest's first receiver for the connectivity action, limited to this package, must
        // be NetWorkStateReceiver.
        assertEquals(NetWorkStateReceiver.class.getName(),
                app().getPackageManager().queryBroadcastReceivers(change.setPackage(app().getPackageName()), 0).get(0).activityInfo.name);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The toast begins with the network's type name, so the name is set to WIFI on the info
        // object.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        // The default shadow networks are cleared so only this one is reported.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), wifi);
        shadowOf(wifi).setConnectionStatus(NetworkInfo.State.CONNECTED);
        app().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WIFI connect is true", ShadowToast.getTextOfLatestToast());

        // The same NetworkInfo object is switched to disconnected. The next broadcast's toast then
        // reports false.
        shadowOf(wifi).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        app().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WIFI connect is false", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNetworkWithoutInfoIsLeftOutOfTheToast() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), wifi);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(2), null);   // listed, but no info about it
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The whole toast equals the single WIFI entry, so the network without info added nothing
        // to it.
        assertEquals("WIFI connect is true", ShadowToast.getTextOfLatestToast());
    }
}
