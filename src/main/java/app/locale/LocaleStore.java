/*
 * Persists the app language in private preferences as a language and country pair, and caches the
 * resulting Locale in a static field so only the first getLocale call reads the preferences.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LocaleStore {
    public static Locale locale;
    public static String prefsName = "language_setting";

    /**
     * 获取 SharedPreference
     */

    public static SharedPreferences getPrefs(@NonNull final Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * 设置 Locale
     */
    public static void setLocale(@NonNull final Context context, @NonNull final Locale locale) {
        LocaleStore.locale = locale;
        getPrefs(context).edit()
                .putString("key_language", locale.getLanguage())
                .putString("key_country", locale.getCountry())
                .apply();
    }

    /**
     * 获取 Locale，应用内你需要获取的 Locale，请从这里获取
     */
    @NonNull
    public static Locale getLocale(@NonNull final Context context) {

        // On first read, a missing or empty stored language falls back to the JVM default locale;
        // e.g. stored "zh" and "CN" build the locale zh_CN.
        if (locale == null) {
            String language = getPrefs(context).getString("key_language", null);
            String country = getPrefs(context).getString("key_country", null);

            if (language == null || "".equals(language)) {
                locale = Locale.getDefault();
            } else {
                locale = new Locale(language, country);
            }
        }
        return locale;
    }

    public static void clear(@NonNull final Context context) {
        // The cache is set to the device locale rather than null, so getLocale keeps returning the
        // system language without reading the now empty preferences.
        locale = LocaleManager.getSystemLocale();
        getPrefs(context).edit()
                .remove("key_language")
                .remove("key_country")
                .apply();
    }

}
