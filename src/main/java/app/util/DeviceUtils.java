/*
 * Reads two device facts: the MEID through TelephonyManager, and whether GPS or network location
 * is switched on. getMeid returns "" instead of null when the permission is missing, a call fails,
 * or the platform returns null.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class DeviceUtils {

    public static String getMeid(Context activity) {
        String strMeid = "";
        try {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // API 26 and later use getMeid(); 23 to 25 use getDeviceId(0) for the first slot;
                // older versions read the ril.cdma.meid system property by reflection.
                if (Build.VERSION.SDK_INT >= 26) {
                    strMeid = tm.getMeid();
                } else if (Build.VERSION.SDK_INT >= 23) {
                    strMeid = tm.getDeviceId(0);
                } else {
                    Class cls = Class.forName("android.os.SystemProperties");
                    Method declaredMethod = cls.getMethod("get", String.class, String.class);
                    // Because SystemProperties.get is static, the tm receiver passed to invoke is
                    // ignored.
                    strMeid = (String) declaredMethod.invoke(tm, "ril.cdma.meid", "");
                }
            } else {
                strMeid = "";
            }
        } catch (Exception e) {
            // Any failure, including a SecurityException or a reflection error, prints a stack
            // trace and yields "".
            e.printStackTrace();
            strMeid = "";
        }
        return strMeid != null ? strMeid : "";
    }

    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));

        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Location counts as on when either provider is enabled.
        return isGPSEnabled || isNetworkEnabled;
    }
}
