/*
 * Declares the base binding for a Wi-Fi list item: a title label, a network name label and a
 * bindable name string that the subclass writes into the name label when it rebinds.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWifiLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView wifiNameText;
    @Bindable
    public String mWifiName;

    public ItemWifiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView wifiNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.wifiNameText = wifiNameText;
    }
}
