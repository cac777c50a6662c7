/*
 * Coordinates the app language: LocaleStore keeps the chosen locale, LocaleUtils applies it to
 * Resources, and SystemLocaleWatcher tracks the device language for comparison. init or setup must
 * run first, because setLanguage, resetLanguage and applyResources use the stored Application. A
 * single static listener receives the change callbacks.
 */
package app.locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LocaleManager {
    public static Application application;
    public static LanguageListener listener;

    /**
     * 包装 Context
     */
    public static Context wrapContext(Context context) {
        // Returns a new locale-bound Context only when the context's current locale differs from
        // the stored one; otherwise the same context comes back.
        if (!LocaleUtils.getLocale(context).equals(LocaleStore.getLocale(context))) {
            context = LocaleUtils.createContext(context, LocaleStore.getLocale(context));
        }
        return context;
    }

    public static LanguageListener getListener() {
        return listener;
    }

    public static Locale getSystemLocale() {
        return SystemLocaleWatcher.getSystemLocale();
    }

    public static void init(@NonNull Application app) {
        setup(app, true);
    }

    /**
     * The device-locale watcher is registered on every call; the hook is installed only when
     * handleSystemLocaleChange is true, which init always passes.
     */
    public static void setup(@NonNull Application app, boolean handleSystemLocaleChange) {
        application = app;
        SystemLocaleWatcher.register(app);
        if (handleSystemLocaleChange) {
            AppLocaleHook.install(app);
        }
    }

    /**
     * 修改应用内语言
     */
    public static boolean setLanguage(@NonNull Context context, @NonNull Locale locale) {
        // Returns false with no side effects when the context already uses the requested locale,
        // so no callback fires.
        if (LocaleUtils.getLocale(context).equals(locale)) {
            return false;
        }

        Locale oldLocale = LocaleUtils.getLocale(context);

        LocaleUtils.updateResources(context.getResources(), locale);
        // Updating the application resources as well keeps app-level strings in step when an
        // Activity context is passed.
        if (context != application) {
            LocaleUtils.updateResources(application.getResources(), locale);
        }

        // Stored after the resources are updated, so later getLocale calls return the new locale.
        LocaleStore.setLocale(context, locale);

        if (listener != null) {
            listener.onLanguageChanged(oldLocale, locale);
        }

        return true;
    }

    /**
     * 清除应用语言设置，跟随系统
     */
    public static boolean resetLanguage(@NonNull Context context) {
        // Clearing sets the stored locale to the device locale; the result is true only when the
        // resources had to change.
        LocaleStore.clear(context);
        if (!LocaleUtils.getLocale(context).equals(getSystemLocale())) {
            LocaleUtils.updateResources(context.getResources(), getSystemLocale());
            if (context != application) {
                LocaleUtils.updateResources(application.getResources(), getSystemLocale());
            }
            return true;
        }

        return false;
    }

    public static void applyContext(@NonNull Context context) {
        LocaleManager.applyResources(context.getResources());
    }

    public static void applyResources(@NonNull Resources resources) {
        // Compares against the stored locale read through the Application, so the Resources of any
        // component are aligned with the app's choice.
        if (!LocaleUtils.localeOf(resources.getConfiguration()).equals(LocaleStore.getLocale(application))) {
            LocaleUtils.updateResources(resources, LocaleStore.getLocale(application));
        }
    }

    /**
     * 设置语言监听器
     */
    public static void setOnLanguageListener(LanguageListener listener) {
        LocaleManager.listener = listener;
    }

}
