package com.selrovik.meowmate.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.databinding.FragmentDeviceTuyaBinding;
import com.selrovik.meowmate.http.requestbeans.DeviceIdRequest;
import com.selrovik.meowmate.http.requestbeans.PhoneLoginRequest;
import com.selrovik.meowmate.http.requestbeans.SmsRequest;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.device.DeviceTuyaFragment;
import com.selrovik.meowmate.ui.models.device.DeviceTuyaViewModel;
import com.selrovik.meowmate.ui.models.login.SplashActivity;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.tuya.smart.camera.middleware.p2p.TuyaSmartCameraP2P;
import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.android.user.api.IUidLoginCallback;
import com.tuya.smart.android.user.bean.User;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.api.ApiService;

/**
 * Start of the device tests: a phone user on the backend whose Tuya home holds a camera bound on
 * both sides, the app started from SplashActivity to MainActivity's device tab, and a MediaStore in
 * place of the system's (Robolectric has none), filled from what the app hands the media scanner.
 */
public abstract class DeviceTest extends AppTest {
    protected String devId;
    protected long homeId;
    protected MainActivity main;
    protected DeviceTuyaFragment fragment;

    @Before
    public void grantAndStore() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        // Shared storage, where the app's media folder is (Robolectric has none of its own).
        ShadowEnvironment.addExternalDir("storage");
        ShadowMediaScannerConnection.reset();
        RootApplication.setDevice(null);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Logs the phone in on the backend and on Tuya with camera devId in the home, then starts the app. */
    protected void start(String phone, String devId, boolean withCamera) throws Exception {
        this.devId = devId;
        ApiService api = ApiService.ApiFactory.create();
        api.sendSms(new SmsRequest(phone)).blockingFirst();
        RootApplication.saveSession(api.phoneLogin(new PhoneLoginRequest("86", server.lastSmsCode(phone), phone, null)).blockingFirst().data.session);
        UserInfo me = api.getSelfUserInfo().blockingFirst().data;
        UserInfo.saveUserInfo(me);
        homeId = TuyaCloud.addUser(me.areaCode, me.tuyaUid, me.tuyaPassword);
        if (withCamera) {
            TuyaCloud.addDevice(homeId, devId, "Cat cam");
            api.bindDevice(new DeviceIdRequest(devId)).blockingFirst();
        }
        boolean[] in = {false};
        TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid(me.areaCode, me.tuyaUid, me.tuyaPassword, true, new IUidLoginCallback() {
            public void onSuccess(User user, long home) { in[0] = true; }
            public void onError(String code, String error) { }
        });
        waitFor(() -> in[0]);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts as above and opens MainActivity, whose first tab is the camera. */
    protected void startMain(String phone, String devId) throws Exception {
        start(phone, devId, true);
        openMain();
    }

    protected void openMain() throws Exception {
        main = open(started(MainActivity.class));
        waitFor(() -> main.fragments.get(0).binding != null);
        fragment = (DeviceTuyaFragment) main.fragments.get(0);
    }

    /** Waits for the app to start an activity of this class; earlier ones are skipped. */
    protected static Intent started(Class<?> type) {
        Intent[] found = {null};
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = nextStarted()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected FragmentDeviceTuyaBinding view() {
        fragment.binding.executePendingBindings();
        return fragment.binding;
    }

    protected DeviceTuyaViewModel vm() {
        return fragment.viewModel;
    }

    protected TuyaSmartCameraP2P p2p() {
        return (TuyaSmartCameraP2P) vm().mCameraP2P;
    }

    /** Taps the video to connect and waits until the preview runs. */
    protected void play() {
        view().cameraContainer.performClick();
        waitFor(() -> vm().isPreviewing.get());
    }

    /** The system's scanner at work: each file the app handed it becomes a row of MediaStore. */
    protected static void scan() {
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            if (!MediaStoreProvider.rows.add(path)) continue;
            File file = new File(path);
            ContentValues values = new ContentValues();
            values.put("_data", path);
            values.put("_display_name", file.getName());
            values.put("title", file.getName());
            values.put("_size", file.length());
            values.put("mime_type", path.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
            values.put("date_added", file.lastModified() / 1000);
            app().getContentResolver().insert(Uri.parse("content://media/external/" + (path.endsWith(".mp4") ? "video" : "images") + "/media"), values);
        }
    }

    /** MediaStore of the test device: images and video tables with the columns the app reads. */
    public static class MediaStoreProvider extends ContentProvider {
        static final Set<String> rows = new HashSet<>();
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            rows.clear();
            db = SQLiteDatabase.create(null);
            for (String t : new String[]{"images", "video", "audio"}) {
                db.execSQL("CREATE TABLE " + t + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, _size INTEGER,"
                        + " width INTEGER DEFAULT 0, height INTEGER DEFAULT 0, mime_type TEXT, date_added INTEGER)");
            }
            return true;
        }

        static String table(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            Cursor c = db.query(table(uri), projection, selection, args, null, null, sort);
            c.setNotificationUri(getContext().getContentResolver(), uri);
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(table(uri), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, selection, args);
        }
    }
}
