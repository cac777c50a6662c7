/*
 * Reuses LoginViewModel unchanged under its own name, passing the Application to its constructor
 * and adding nothing.
 */
package com.selrovik.meowmate.ui.models.publish.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel;

public class SetViewModle extends LoginViewModel {
    public SetViewModle(@NonNull Application application) {
        super(application);
    }
}
