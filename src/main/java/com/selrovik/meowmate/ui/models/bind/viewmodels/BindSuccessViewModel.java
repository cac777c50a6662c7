/*
 * Gives the Wi-Fi configuration result page a view model that keeps the Wi-Fi list state it
 * extends and adds one action, which finishes that page through the shared activity stack.
 */
package com.selrovik.meowmate.ui.models.bind.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.ui.models.bind.WifiConfigResultActivity;

import app.util.ActivityStack;

public class BindSuccessViewModel extends WifiListViewModel {

    public BindSuccessViewModel(@NonNull Application application) {
        super(application);
    }

    /** Closes the result page. */
    public void closePage() {
        ActivityStack.getInstance().finishByClass(WifiConfigResultActivity.class);
    }

}
