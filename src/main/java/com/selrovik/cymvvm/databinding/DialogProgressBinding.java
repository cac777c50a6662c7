/*
 * Abstract binding type for the progress dialog layout; it only forwards the component, root view
 * and local field count to ViewDataBinding.
 */
package com.selrovik.cymvvm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressBinding extends ViewDataBinding {
    public DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
