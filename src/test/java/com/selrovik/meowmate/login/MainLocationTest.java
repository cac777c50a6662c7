/*
 * Checks that the main screen asks for location permission, stores the GPS fix and geocoded place
 * once permission is granted, and posts bus events for listeners. It enables the GPS provider,
 * prepares a geocoder answer and collects events on bus key 10030 before the activity starts.
 * Nothing may be posted before the grant. After the grant and a simulated fix, latitude lands in
 * RootApplication, longitude in SpUtil, and the sub-locality and locality become locationName and
 * cityName.
 */
package com.selrovik.meowmate.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.rx.RxBus;
import app.util.SpUtil;

public class MainLocationTest extends LoginTestBase {

    @Test
    public void mainScreenAsksForLocationThenKeepsThePositionAndPlaceForFeedsAndPosts() {
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Without an enabled provider the shadow delivers no simulated fix.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Address place = new Address(Locale.CHINA);
        place.setLocality("Shenzhen");
        place.setSubLocality("Nanshan");
        List<Boolean> located = new ArrayList<>();
        // Subscribing before the activity is built ensures no event is missed; the list later
        // counts the posts.
        RxBus.getInstance().toObservable(10030, Boolean.class).subscribe(located::add);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after setup but before any fix arrives, so the lookup triggered by the fix returns
        // this place.
        shadowOf(main.geocoder).setFromLocation(List.of(place));
        // Index 1 of the first request is the coarse permission, so a permission request went out
        // before any grant.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[1]);
        assertEquals(0, located.size());

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The test replays the permission result itself with the granted flags; Robolectric does
        // not answer the request.
        main.onRequestPermissionsResult(2030, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        // A current timestamp gives the fix a present-day time rather than a zero one.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // Runs queued main-thread work so the location callback finishes before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("22.54", RootApplication.latitude);
        assertEquals("113.93", SpUtil.getValue("sp_key_long", ""));

        // The bus is expected to receive two posts after the fix, and the place names are checked
        // only after both.
        waitFor(() -> located.size() == 2);
        assertEquals("Nanshan", RootApplication.locationName);
        assertEquals("Shenzhen", RootApplication.cityName);
    }
}
