/*
 * A bare BaseViewModel subclass whose constructor only passes the Application up; it adds no state
 * or behaviour.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;

public class LikeViewModle extends BaseViewModel {

    public LikeViewModle(@NonNull Application application) {
        super(application);
    }
}
