package com.selrovik.meowmate.community;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.ui.base.RootApplication;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/** Users and posts made on the backend stand-in over HTTP, as other phones would; the app signed in as one of them. */
public abstract class CommunityTestBase extends AppTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Screens of a test are closed after it, so none of them hears the next test's app-wide events. */
    @After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).pause().stop().destroy();
    }

    /** Opens a screen with the intent its caller builds. */
    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent);
        started.add(c);
        return c.setup().get();
    }

    /** A new user (own phone prefix 1396); returns its session. */
    protected static String newUser(String nickname) throws Exception {
        String phone = String.format("1396%07d", ThreadLocalRandom.current().nextInt(10_000_000));
        call(null, "POST", "sendSms", "{\"areaCode\":\"86\",\"type\":0,\"userPhone\":\"" + phone + "\"}");
        String session = call(null, "POST", "phone/login", "{\"areaCode\":\"86\",\"userPhone\":\"" + phone
                + "\",\"identifyCode\":\"" + server.lastSmsCode(phone) + "\",\"wechatInfo\":\"null\"}")
                .getAsJsonObject("data").get("session").getAsString();
        call(session, "PUT", "user/info", "{\"nickname\":\"" + nickname + "\"}");
        return session;
    }

    protected static int userId(String session) throws Exception {
        return call(session, "POST", "user/info", "{}").getAsJsonObject("data").get("userId").getAsInt();
    }

    /** Publishes a picture post (one picture); lat/lon may be null. Returns the msgId. */
    protected static String post(String session, String content, Double lat, Double lon, String ats) throws Exception {
        return post(session, 1, content, lat, lon, ats);
    }

    /** msgType 1 = pictures, 2 = video. */
    protected static String post(String session, int msgType, String content, Double lat, Double lon, String ats) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("msgType", msgType);
        b.addProperty("title", content);
        b.addProperty("content", content);
        b.addProperty("files", "[{\"photoUrl\":\"" + server.baseUrl() + "files/0/cat." + (msgType == 1 ? "png" : "mp4")
                + "\",\"photoType\":" + msgType + "}]");
        b.addProperty("ats", ats);
        if (lat != null) {
            b.addProperty("latitude", String.valueOf(lat));
            b.addProperty("longitude", String.valueOf(lon));
        }
        return call(session, "POST", "releaseMsg", b.toString()).getAsJsonObject("data").get("msgId").getAsString();
    }

    protected static void follow(String session, int userId) throws Exception {
        call(session, "POST", "follow", "{\"followedUserId\":" + userId + "}");
    }

    /** The app is signed in with this session. */
    protected static void signIn(String session) {
        RootApplication.saveSession(session);
    }

    /** Hosts a fragment in a plain activity, as any screen of the app could. */
    protected <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = start(AppCompatActivity.class, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Lets the list's load/refresh header close (it closes 1 s after it opened). */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The views stand in a row on screen, left to right, each shown with a size and at least gap px from the one before. */
    protected static void inARow(int gap, View... views) {
        int end = Integer.MIN_VALUE / 2;
        for (View v : views) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= end + gap);
            end = at[0] + v.getWidth();
        }
    }

    /** The bound view of a list row (laid out by measuring the list). */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
