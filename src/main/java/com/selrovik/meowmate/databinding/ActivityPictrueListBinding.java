/*
 * Abstract holder for the picture-list screen's views: a toolbar include binding and a
 * RecyclerView. The concrete binding passes both in, and they are kept in final public fields
 * while the root and observable-slot count go to ViewDataBinding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityPictrueListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.selrovik.meowmate.databinding.IncludeToolbarBinding includeToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityPictrueListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selrovik.meowmate.databinding.IncludeToolbarBinding includeToolbar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
    }
}
