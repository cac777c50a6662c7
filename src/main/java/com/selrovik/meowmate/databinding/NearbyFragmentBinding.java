/*
 * Declares the base binding for the nearby screen layout; it exposes no child views and no
 * bindable variables.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NearbyFragmentBinding extends ViewDataBinding {

    public NearbyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
