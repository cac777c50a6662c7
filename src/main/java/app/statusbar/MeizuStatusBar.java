/*
 * Turns a vendor-specific dark-status-bar-icon bit on or off in the window's layout params,
 * reaching both the bit and the flags field through reflection and logging any failure instead of
 * throwing.
 */
package app.statusbar;

import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class MeizuStatusBar {
    public static void setDarkIcon(android.view.Window window, boolean dark) {
        try {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // On builds whose LayoutParams lacks these fields, getDeclaredField throws and the
            // catch block logs and returns.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(layoutParams);
            if (dark) {
                // Sets or clears only this bit, leaving the other bits of the flags value
                // unchanged.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(layoutParams, value);
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            Log.e("StatusBar", "darkIcon: failed");
        }
    }
}
