/*
 * Adjusts the status bar of an Activity's window. One method sets transparency and layout flags by
 * API level. The other toggles the icon style through vendor-specific helpers and a system UI
 * visibility bit.
 */
package app.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class StatusBarUtil {

    /**
     * 获取Activity的Window对象
     */
    public static Window getActivityWindow(@NonNull Activity activity) {
        WeakReference<Activity> context = new WeakReference<Activity>(activity);
        // The activity parameter still holds a strong reference, so get() cannot be null here.
        return context.get().getWindow();
    }

    /**
     * 设置状态是否为亮色
     *
     * @param activity    Activity
     * @param isLightFont 是否为亮色
     */
    public static void setLightStatusBar(@NonNull Activity activity, boolean isLightFont) {
        Window window = getActivityWindow(activity);
        // Below API 23 the call does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (RomUtil.isFlyme()) {
                // Vendor helpers run first, and the standard system UI bit below is toggled on
                // every ROM as well.
                MeizuStatusBar.setDarkIcon(window, isLightFont);
            } else if (RomUtil.isMiui()) {
                MiuiStatusBar.setDarkIcon(window, isLightFont);
            }
            final int oldSystemUiFlags = window.getDecorView().getSystemUiVisibility();
            int newSystemUiFlags = oldSystemUiFlags;
            // Only bit 0x00002000 is changed and every other system UI flag is kept.
            newSystemUiFlags = isLightFont
                    ? newSystemUiFlags | 0x00002000
                    : newSystemUiFlags & ~0x00002000;
            window.getDecorView().setSystemUiVisibility(newSystemUiFlags);
        }
    }

    /**
     * 设置透明状态栏
     */
    public static void setTransparentStatusBar(@NonNull Activity activity) {
        Window window = getActivityWindow(activity);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // Replaces all existing system UI flags rather than adding to them, and lets content
            // lay out beneath the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19–20 a translucent status bar is used instead. Below 19 nothing changes.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
