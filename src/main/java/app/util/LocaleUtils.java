/*
 * Chooses and applies the app language. A code saved through SpUtil under "sp_user_language", or
 * the DEFAULT code when none is saved, maps through getLocaleByLanguage to a Locale. wrapContext
 * returns a context carrying that locale on API 24 and later, while setLocale updates the existing
 * Resources in place. Codes are matched against the Language enum, and any code it does not list
 * falls back to simplified Chinese.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {

    /**
     * 7.0及以上版本返回应用了语言设置的Context，否则返回原Context
     *
     * @param context
     * @param attachLocale 语言
     * @return
     */
    public static Context wrapContext(Context context, String attachLocale) {
        int version = Build.VERSION.SDK_INT;
        LogUtil.log("attachBaseContext: " + version);
        // Below API 24, no locale is applied here and the context is returned as it is.
        if (version >= 24) {
            // 语言设置
            return createConfigContext(context, attachLocale);
        }
        return context;
    }

    /**
     * 设置新语言
     *
     * @param newLanguage 需要设置的新语言
     */
    public static void setLocale(Context context, String newLanguage) {
        // An empty or null code returns without any change, while an unknown non-empty code still
        // sets simplified Chinese.
        if (TextUtils.isEmpty(newLanguage)) {
            return;
        }

        // 本地语言设置
        Resources res = context.getResources();
        //获取设置对象
        Configuration config = res.getConfiguration();
        config.setLocale(getLocaleByLanguage(newLanguage));
        // updateConfiguration changes the Resources object in place, so later lookups through it
        // use the new locale.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * 获取locale
     *
     * @param language 语言
     * @return 对应的Locale，未匹配时为简体中文
     */
    public static Locale getLocaleByLanguage(String language) {
        // Example: "en" gives ENGLISH, the DEFAULT code gives the system default, and "fr" gives
        // SIMPLIFIED_CHINESE; a null language throws NullPointerException at equals.
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (language.equals(Language.CHINESE.getLanguage())) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals(Language.ENGLISH.getLanguage())) {
            locale = Locale.ENGLISH;
        } else if (language.equals(Language.DEFAULT.getLanguage())) {
            locale = Locale.getDefault();
        }
        LogUtil.log("getLocaleByLanguage: " + locale.getDisplayName());
        return locale;
    }

    public static String getUserLanguage() {
        // The cast requires that SpUtil returns the stored value as a String.
        return (String) SpUtil.getValue("sp_user_language", LocaleUtils.Language.DEFAULT.getLanguage());
    }

    /**
     * 保存本地语言设置
     *
     * @param language 语言设置
     */
    public static void saveUserLanguage(String language) {
        SpUtil.putValue("sp_user_language", language);
    }

    /**
     * 7.0以上版本使用此方法
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context createConfigContext(Context context, String attachLocale) {
        Resources res = context.getResources();
        Locale locale = getLocaleByLanguage(attachLocale);

        Configuration configuration = res.getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        // A one-entry LocaleList replaces the locale priority list, so resource lookup offers only
        // this language.
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }

    public enum Language {
        /**
         * Codes are compared with equals, so a saved code must match one of these strings exactly.
         */
        DEFAULT("defalut"),
        CHINESE("ch"),
        ENGLISH("en");

        private String language;

        Language(String language) {
            this.language = language;
        }

        public String getLanguage() {
            // A null code reads as "", so callers always get a non-null string.
            return language == null ? "" : language;
        }
    }

}
