/*
 * Adds nothing to the base view model; it only passes the application to the base constructor.
 */
package com.selrovik.meowmate.ui.models.bind.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;

public class ScanBindViewModel extends BaseViewModel {

    public ScanBindViewModel(@NonNull Application application) {
        super(application);
    }
}
