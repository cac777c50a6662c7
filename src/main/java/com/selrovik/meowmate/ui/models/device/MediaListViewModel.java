/*
 * View model for MediaListActivity that adds nothing to BaseViewModel; the activity hands it its
 * RxBus subscription.
 */
package com.selrovik.meowmate.ui.models.device;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;

public class MediaListViewModel extends BaseViewModel {
    public MediaListViewModel(@NonNull Application application) {
        super(application);
    }
}
