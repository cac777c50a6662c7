/*
 * Works out once, at construction, whether the user counts as overseas, and exposes the answer as
 * an observable flag for data binding. An explicitly chosen app language decides the flag
 * directly, while the DEFAULT setting falls back to the device locale.
 */
package com.selrovik.meowmate.ui.models.login.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.cymvvm.Base.BaseViewModel;

import app.util.LocaleUtils;

import java.util.Locale;

public class CountryCodeViewModel extends BaseViewModel {

    //数据初始化
    public ObservableField<Boolean> isOverseas = new ObservableField<>(false);

    public CountryCodeViewModel(@NonNull Application application) {
        super(application);

        String s = LocaleUtils.getUserLanguage();
        // Only the DEFAULT choice looks at the system locale. Simplified Chinese gives false and
        // English gives true; any other locale or chosen language keeps the initial false.
        if (s.equals(LocaleUtils.Language.DEFAULT.getLanguage())) {
            Locale locale = Locale.getDefault();
            if (locale.getDisplayName().equals(Locale.SIMPLIFIED_CHINESE.getDisplayName())) {
                isOverseas.set(false);
            } else if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                isOverseas.set(true);
            }
        } else if (s.equals(LocaleUtils.Language.CHINESE.getLanguage())) {
            isOverseas.set(false);
        } else if (s.equals(LocaleUtils.Language.ENGLISH.getLanguage())) {
            isOverseas.set(true);
        }

    }

}
