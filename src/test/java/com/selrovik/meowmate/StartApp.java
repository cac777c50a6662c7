/*
 * The single test fails when the manifest names no launcher activity, or when that activity starts
 * no further activity within about 10 seconds. Otherwise it builds whichever activity was started,
 * using the intent it was started with. It then prints that screen's visible, non-empty texts in
 * view-tree order.
 */
package com.selrovik.meowmate;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Starts the app as a launcher would: the real MateApplication, the manifest's launcher activity with
 * its permissions granted, the main looper run until it routes on. Prints the screen reached and its
 * texts. Run with: mvn -o -q test -Dtest=StartApp
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        PackageManager pm = app().getPackageManager();
        // Grants every permission the manifest requests, so permission checks made during launch
        // see them as granted.
        shadowOf(app()).grantPermissions(pm.getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = pm.getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();

        Intent next = null;
        // Each round advances the main looper's clock by 100 ms so delayed messages come due, then
        // polls for the next started intent.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; next = nextStarted()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotNull(launch.getComponent().getClassName() + " routed nowhere", next);
        Activity reached = open(next);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launched " + launch.getComponent().getClassName() + ", reached " + reached.getClass().getName());
        printTexts(reached.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown needs this view and all its ancestors to be visible and attached to a window;
        // empty texts are skipped.
        if (view instanceof TextView && view.isShown() && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
