package com.selrovik.meowmate.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.ThreadLocalRandom;

import app.api.ApiService;
import app.misc.LogoutHelper;
import app.rx.RxBus;

/** The "me" area's tests: users made on the backend stand-in over HTTP (phones of this area start with 1586). */
public abstract class MeTestBase extends AppTest {

    @Before
    public void freshBus() {
        // Screens of earlier tests stay subscribed to the process-wide bus; each test gets its own.
        RxBus.instance = null;
    }

    @After
    public void signedOut() {
        // The session also lives in static request headers: tests that run next start signed out.
        LogoutHelper.logoutLocally(false, app(), false);
    }

    /** A new user with this nickname; returns its session. */
    protected static String newUser(String nickname) throws Exception {
        String phone = String.format("1586%07d", ThreadLocalRandom.current().nextInt(10_000_000));
        call(null, "POST", "sendSms", "{\"areaCode\":\"86\",\"type\":0,\"userPhone\":\"" + phone + "\"}");
        String session = call(null, "POST", "phone/login", "{\"areaCode\":\"86\",\"userPhone\":\"" + phone
                + "\",\"identifyCode\":\"" + server.lastSmsCode(phone) + "\",\"wechatInfo\":\"null\"}")
                .getAsJsonObject("data").get("session").getAsString();
        call(session, "PUT", "user/info", "{\"nickname\":\"" + nickname + "\"}");
        return session;
    }

    /** The app signed in as this user, as after a login (session kept, profile cached). */
    protected static UserInfo signIn(String session) {
        RootApplication.saveSession(session);
        UserInfo me = ApiService.ApiFactory.create().getSelfUserInfo().blockingFirst().data;
        UserInfo.saveUserInfo(me);
        return me;
    }

    /** The user's profile as the backend keeps it. */
    protected static JsonObject info(String session) throws Exception {
        return call(session, "POST", "user/info", "{}").getAsJsonObject("data");
    }

    protected static int userId(String session) throws Exception {
        return info(session).get("userId").getAsInt();
    }

    /** Publishes a one-picture post; returns its msgId. */
    protected static String post(String session, String title) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("msgType", 1);
        b.addProperty("title", title);
        b.addProperty("content", title);
        b.addProperty("files", "[{\"photoUrl\":\"" + server.baseUrl() + "files/0/cat.png\",\"photoType\":1}]");
        return call(session, "POST", "releaseMsg", b.toString()).getAsJsonObject("data").get("msgId").getAsString();
    }

    protected static void follow(String session, int userId) throws Exception {
        call(session, "POST", "follow", "{\"followedUserId\":" + userId + "}");
    }

    /** Hosts a fragment in a plain activity, as any screen of the app could. */
    protected static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a list's load/refresh footer close (it closes 1 s after it opened). */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The bound view of a list row (laid out by measuring the list). */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The dialog now showing, or null. */
    @SuppressWarnings("unchecked")
    protected static <D extends Dialog> D dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? (D) d : null;
    }

    /** The first view of this type inside a view tree. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
