/*
 * Locale helpers over a context's resources: getLocale and localeOf read the primary locale,
 * createContext returns a new context carrying a locale and leaves the given one unchanged, and
 * updateResources changes the given Resources in place.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Locale helpers for LocaleManager: read, wrap and update the locale of a context's resources.
 */
final class LocaleUtils {

    static Locale getLocale(Context context) {
        return localeOf(context.getResources().getConfiguration());
    }

    static Context createContext(Context context, Locale locale) {
        // Copying keeps the source context's configuration unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    static void updateResources(Resources resources, Locale locale) {
        // The live configuration object is changed and then pushed back, so all users of these
        // Resources see the new locale.
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @SuppressWarnings("deprecation")
    static Locale localeOf(Configuration config) {
        // From N on, the first entry of the locale list; before N, the single locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }
}
