/*
 * Declares the base binding for a layout whose root view is a SwipeRecycleView. That view is
 * exposed as a non-null final field, and the layout has no bindable variables.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

public abstract class LayoutRecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecycleView recyclerView;

    public LayoutRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
