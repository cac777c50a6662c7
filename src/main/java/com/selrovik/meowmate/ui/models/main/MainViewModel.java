/*
 * Adds a fullScreen flag to the inherited version-check view model, false at start and set by
 * MainActivity from orientation events.
 */
package com.selrovik.meowmate.ui.models.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel;

public class MainViewModel extends UpdateVersionViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Boolean> fullScreen = new ObservableField<>(false);
}
