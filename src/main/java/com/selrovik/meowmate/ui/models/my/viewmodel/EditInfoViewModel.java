/*
 * Adds nothing to UserInfoViewModel; its constructor only forwards the Application, giving the
 * edit info screen its own view model type.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.ui.viewmodels.UserInfoViewModel;

public class EditInfoViewModel extends UserInfoViewModel {

    public EditInfoViewModel(@NonNull Application application) {
        super(application);
    }

}
