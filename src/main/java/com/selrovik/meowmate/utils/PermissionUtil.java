package com.selrovik.meowmate.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selrovik.meowmate.ui.base.RootApplication;

/**
 * Runtime permission checks for the device screen.
 */
public class PermissionUtil {

    /** From Android 10 the app's own media need no storage permission. */
    public static boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true;
        return ContextCompat.checkSelfPermission(RootApplication.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the permission is already granted. Otherwise asks for it (the result comes to the
     * activity's onRequestPermissionsResult with requestCode), shows reason when the user refused
     * before, and returns false.
     */
    public static boolean requestPermission(Context context, String permission, int requestCode, String reason) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (reason != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
        return false;
    }
}
