/*
 * Only holds state: an ObservableArrayList of MsgInfo whose changes notify data-bound views, and
 * page counters starting at 1 that this class never changes itself.
 */
package com.selrovik.meowmate.ui.models.fresh.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.ui.bean.MsgInfo;

/**
 * 附近页 ViewModel。
 */
public class NearbyViewModel extends BaseViewModel {

    public ObservableList<MsgInfo> nearbyItems = new ObservableArrayList<>();
    public int currentPage = 1;
    public int totalPages = 1;

    public NearbyViewModel(@NonNull Application application) {
        super(application);
    }
}
