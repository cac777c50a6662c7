/*
 * A view model with no fields or methods of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.selrovik.meowmate.ui.models.publish.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;

public class TakeViewModel extends BaseViewModel {

    public TakeViewModel(@NonNull Application application) {
        super(application);
    }

}
