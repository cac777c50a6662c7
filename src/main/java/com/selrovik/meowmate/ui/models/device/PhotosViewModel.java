/*
 * View model for PhotosActivity that adds nothing to BaseViewModel beyond passing the Application.
 */
package com.selrovik.meowmate.ui.models.device;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;

public class PhotosViewModel extends BaseViewModel {
    public PhotosViewModel(@NonNull Application application) {
        super(application);
    }
}
