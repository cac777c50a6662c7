/*
 * Holds the toolbar include and a SwipeRecycleView for a list screen, with no bindable variables,
 * so any data the list shows must be set on recyclerView directly.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

public abstract class ActivityAddFollowActicityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final SwipeRecycleView recyclerView;

  /**
   * Stores the two views passed by the subclass once mapping is done.
   */
  public ActivityAddFollowActicityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding toolbar, SwipeRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
