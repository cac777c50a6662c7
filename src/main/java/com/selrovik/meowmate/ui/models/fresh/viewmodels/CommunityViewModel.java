/*
 * Adds nothing to BaseViewModel and only passes the Application through to the base constructor.
 */
package com.selrovik.meowmate.ui.models.fresh.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;

public class CommunityViewModel extends BaseViewModel {

    public CommunityViewModel(@NonNull Application application) {
        super(application);
    }
}
