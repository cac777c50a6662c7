/*
 * Sets or clears a vendor dark-status-bar flag by reading its value from a hidden LayoutParams
 * class and calling the window's setExtraFlags reflectively; any failure is logged.
 */
package app.statusbar;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MiuiStatusBar {
    public static void setDarkIcon(android.view.Window window, boolean dark) {
        Class<? extends android.view.Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object argument to getInt is not used for the lookup.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask, so only this flag changes: passing the flag sets
            // it, and passing 0 clears it.
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            Log.e("StatusBar", "darkIcon: failed");
        }
    }
}
