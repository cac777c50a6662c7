/*
 * Callbacks from the locale classes, one for in-app language switches and one for device language
 * changes, each given the old and the new locale.
 */
package app.locale;

import androidx.annotation.NonNull;

import java.util.Locale;

public interface LanguageListener {

    /**
     * 当通过 {@link app.locale.LocaleManager#setLanguage(Context, Locale)} 切换语言后会收到回调
     */
    void onLanguageChanged(@NonNull final Locale oldLocale, @NonNull final Locale newLocale);

    /**
     * 当系统语言发生变化时会收到回调
     */
    void onSystemLocaleChanged(@NonNull final Locale oldSystemLocale, @NonNull final Locale newSystemLocale);

}
