/*
 * Adds nothing to UserInfoViewModel beyond a constructor that forwards the Application, giving
 * this screen its own view model type.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.ui.viewmodels.UserInfoViewModel;

public class MyViewModel extends UserInfoViewModel {

    public MyViewModel(@NonNull Application application) {
        super(application);
    }
}
