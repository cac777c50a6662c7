/*
 * Declares the base binding for a list screen: an included toolbar binding and a SwipeRecycleView,
 * both non-null and set once in the constructor. The layout has no bindable variables.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

public abstract class NotifyRecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding toolbarBinding;
    @NonNull
    public final SwipeRecycleView recyclerView;

    public NotifyRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeToolbarBinding toolbarBinding, SwipeRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
    }

}
