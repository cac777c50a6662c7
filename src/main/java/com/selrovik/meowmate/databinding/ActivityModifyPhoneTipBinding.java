/*
 * Abstract binding base for the modify-phone tip screen. It holds the included toolbar's binding
 * and two TextViews, which a subclass passes into the constructor in that order and which are
 * stored for direct access; no bindable variable is declared here.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyPhoneTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView modifyView;
    @NonNull
    public final android.widget.TextView oldPhoneText;
    @NonNull
    public final com.selrovik.meowmate.databinding.IncludeToolbarBinding toolbarBinding;

    public ActivityModifyPhoneTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selrovik.meowmate.databinding.IncludeToolbarBinding toolbarBinding
        , android.widget.TextView oldPhoneText
        , android.widget.TextView modifyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.oldPhoneText = oldPhoneText;
        this.modifyView = modifyView;
    }
}
