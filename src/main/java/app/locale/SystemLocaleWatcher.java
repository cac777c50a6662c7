/*
 * Tracks the device language: the class initializer reads it from the system resources, and a
 * registered instance updates the static value on configuration changes and notifies
 * LocaleManager's listener.
 */
package app.locale;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class SystemLocaleWatcher implements ComponentCallbacks {
    public static volatile Locale systemLocale;

    // 初始化系统 Locale
    static {
        // Android N added a locale list, whose first entry is the primary language; older versions
        // expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            systemLocale = Resources.getSystem().getConfiguration().locale;
        }
    }

    public static Locale getSystemLocale() {
        return systemLocale;
    }

    /**
     * 注册监听
     */
    public static void register(@NonNull final Context context) {
        context.registerComponentCallbacks(new SystemLocaleWatcher());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Locale newSystemLocale = LocaleUtils.localeOf(newConfig);

        // Configuration changes that keep the same locale, such as a rotation, return early, so
        // the listener only hears real language changes.
        if (newSystemLocale.equals(systemLocale)) {
            return;
        }

        Locale oldSystemLocale = systemLocale;
        systemLocale = newSystemLocale;

        LanguageListener listener = LocaleManager.getListener();

        if (listener != null) {
            listener.onSystemLocaleChanged(oldSystemLocale, newSystemLocale);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
