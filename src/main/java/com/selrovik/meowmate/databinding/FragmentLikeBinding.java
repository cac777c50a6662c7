/*
 * Base binding with no view fields or variables; it passes component, root and field count
 * straight to ViewDataBinding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLikeBinding extends ViewDataBinding {

    public FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
