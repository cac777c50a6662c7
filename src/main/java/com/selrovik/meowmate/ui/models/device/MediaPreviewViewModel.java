/*
 * View model for MediaPreviewActivity; it adds nothing to BaseViewModel and only passes the
 * Application up.
 */
package com.selrovik.meowmate.ui.models.device;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;

public class MediaPreviewViewModel extends BaseViewModel {
    public MediaPreviewViewModel(@NonNull Application application) {
        super(application);
    }
}
