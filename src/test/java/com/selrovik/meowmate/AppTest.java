package com.selrovik.meowmate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovik.meowmate.server.BackendServer;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.api.ApiService;
import app.config.AppConfig;
import app.http.RetrofitClient;
import app.rx.RxBus;

/**
 * Base of the app's tests: Robolectric plays Android with the real MateApplication from the manifest,
 * and the backend stand-in runs in this process on a free port, where AppConfig points the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        AppConfig.setBaseUrl(server.baseUrl());
        // Crash reports would go to Bugly's own servers, which no test may call: keep them on this machine
        CrashReport.setServerUrl(server.baseUrl() + "bugly");
    }

    /**
     * Robolectric keeps the app's classes, and so their statics, from one test class to the next: each test
     * starts as a fresh process would, signed out (an earlier sign-in's session header would be sent, and its
     * RetrofitClient copy wins over the current one) and with a bus that no earlier test's screen still hears.
     */
    @Before
    public void freshProcess() {
        AppConfig.setBaseUrl(server.baseUrl());
        ApiService.jsonHeaders.remove("session");
        RetrofitClient.sessionHeaderName = null;
        RetrofitClient.sessionHeaderValue = null;
        RxBus.instance = null;
    }

    /** A request to the backend stand-in as another user or device would send it, outside the app. */
    protected static JsonObject call(String session, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (session != null) c.setRequestProperty("session", session);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (var in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (background work such as HTTP calls posts back to it). */
    /** The app's server cannot be reached: it is pointed at a port on this machine where nothing listens. */
    protected static void serverUnreachable() throws IOException {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        AppConfig.setBaseUrl("http://127.0.0.1:" + port + "/");
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the activity that an intent the app started names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
