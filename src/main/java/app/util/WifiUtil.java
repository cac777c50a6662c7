/*
 * Reads Wi-Fi information from WifiManager. It can list the last scan results without hidden or
 * duplicate networks, and it can report the SSID of the current connection without surrounding
 * quotes.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiUtil {
    public static String TAG = "m";

    public static List<ScanResult> getUniqueScanResults(Activity context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = wm.getScanResults();
        List<ScanResult> listResultsFiltered = new ArrayList<>();
        if (scanResults != null && scanResults.size() > 0) {
            Map<String, Integer> mapResults = new HashMap<>();
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult result = scanResults.get(i);
                // Networks with an empty SSID are skipped.
                if (!result.SSID.isEmpty()) {
                    // Networks are deduplicated by SSID plus security capabilities, and only the
                    // first occurrence in scan order is kept.
                    String key = result.SSID + " " + result.capabilities;
                    if (!mapResults.containsKey(key)) {
                        mapResults.put(key, i);
                        // Overwrites the result's level in place, turning the raw signal strength
                        // into a bucket from 0 to 4.
                        result.level = WifiManager.calculateSignalLevel(result.level, 5);
                        listResultsFiltered.add(result);
                    }
                }
            }
        }
        return listResultsFiltered;
    }

    public static String getCurrentSsid(Activity activity) {
        WeakReference<Activity> context = new WeakReference<Activity>(activity);
        WifiManager wm = (WifiManager) context.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wm.getConnectionInfo();
        String ssid = wifiInfo == null ? null : wifiInfo.getSSID();
        // Removes the surrounding quotes the platform puts around readable SSIDs, e.g. "\"Home\""
        // becomes "Home"; a null SSID stays null.
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1,ssid.length()-1);
        }
        LogUtil.log(TAG,"getWifiState: " +ssid);
        return ssid;
    }
}
