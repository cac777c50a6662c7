/*
 * Holds one observable flag, isDraft, starting as false, for a view to bind to and track whether
 * the content being edited is a draft.
 */
package com.selrovik.meowmate.ui.models.publish.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.cymvvm.Base.BaseViewModel;

public class DraftViewModel extends BaseViewModel {

    /**
     * The Application is passed straight to BaseViewModel; nothing else happens when the object is
     * built.
     */
    public DraftViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 内容是否为草稿
     */
    public ObservableField<Boolean> isDraft = new ObservableField<>(false);

}
