/*
 * Base activity that starts location tracking once coarse location permission is granted, either
 * at creation or after the permission dialog. startLocation takes the newest last-known fix from
 * the enabled providers and subscribes to updates. Every fix goes through onLocationChanged, which
 * stores the coordinates and posts event 10030 at once. It then reverse-geocodes on a background
 * thread and hands the first address to onAddressFound on the UI thread, which posts 10030 again.
 * Updates are removed in onDestroy.
 */
package com.selrovik.meowmate.ui.models.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.ui.base.RootApplication;

import java.util.List;

import app.rx.RxBus;
import app.util.SpUtil;

/**
 * An activity that keeps the last known position up to date: RootApplication.latitude / longitude
 * (also saved as sp_key_lat / sp_key_long), the place name and the city, then posts RxBus 10030.
 */
public abstract class LocationActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements LocationListener {
    /**
     * Only index 1, coarse location, is ever checked, but both permissions are requested together.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public LocationManager locationManager;
    public Geocoder geocoder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(getApplicationContext());
        // If permission is already granted, tracking starts straight away; otherwise it waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 2030);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission again rather than grantResults, so a grant of coarse location
        // alone is enough.
        if (requestCode == 2030 && ContextCompat.checkSelfPermission(this, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * The permission lint check is suppressed because both callers reach this only after coarse
     * permission is granted.
     */
    @SuppressWarnings("MissingPermission")
    public void startLocation() {
        Location last = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the most recent fix by timestamp; for example, fixes with times 1000 and 5000
            // ms give the 5000 one.
            if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
            // The passive provider is read for its last fix but not subscribed to; the others
            // report with a minimum interval of 60 s and a minimum distance of 100 m.
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) locationManager.requestLocationUpdates(provider, 60_000, 100, this);
        }
        // Delivers a cached fix at once, so a position is known before the first update arrives.
        if (last != null) onLocationChanged(last);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        RootApplication.latitude = String.valueOf(location.getLatitude());
        RootApplication.longitude = String.valueOf(location.getLongitude());
        SpUtil.putValue("sp_key_lat", RootApplication.latitude);
        SpUtil.putValue("sp_key_long", RootApplication.longitude);
        // Posted before geocoding, so listeners get the coordinates without waiting for the place
        // name.
        RxBus.getInstance().post(10030, true);
        // Without a geocoder backend, the city and place name keep their earlier values.
        if (!Geocoder.isPresent()) return;
        // getFromLocation blocks on I/O, so it runs off the UI thread; exceptions and empty
        // results end the thread without a callback.
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses == null || addresses.isEmpty()) return;
                Address address = addresses.get(0);
                runOnUiThread(() -> onAddressFound(address));
            } catch (Exception ignored) {
            }
        }).start();
    }

    public void onAddressFound(Address address) {
        // Falls back to the locality when there is no sub-locality; both may be null.
        RootApplication.locationName = address.getSubLocality() != null ? address.getSubLocality() : address.getLocality();
        // A null locality keeps the previous city and its saved value.
        if (address.getLocality() != null) {
            RootApplication.cityName = address.getLocality();
            SpUtil.putValue("ap_key_city", RootApplication.cityName);
        }
        RxBus.getInstance().post(10030, true);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates requested in startLocation, so the manager no longer calls back into
        // this activity.
        if (locationManager != null) locationManager.removeUpdates(this);
    }
}
