/*
 * Declares the view fields and model slot for a screen that lists followed users with a search
 * box, a side bar and an included toolbar. The constructor only stores views that a caller has
 * already located; setViewModel is left abstract so a concrete binding decides how a new model is
 * stored and which views are rebound.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.models.my.viewmodel.FollowUserViewModel;
import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;
import com.selrovik.meowmate.ui.views.sideviews.SearchEditText;
import com.selrovik.meowmate.ui.views.sideviews.WaveSideBarView;

public abstract class ActivityMyFollowUserBinding extends ViewDataBinding {
  /**
   * Set through setViewModel and may be null.
   */
  @Bindable
  public FollowUserViewModel mFollowUserViewModel;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final SwipeRecycleView recyclerView;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final WaveSideBarView sideBar;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and must match the number of observed
   * fields the concrete binding uses.
   */
  public ActivityMyFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, SwipeRecycleView recyclerView,
      SearchEditText searchEditText, WaveSideBarView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.sideBar = sideBar;
  }

  /**
   * Accepts null, which clears the model.
   */
  public abstract void setViewModel(@Nullable FollowUserViewModel followUserViewModel);
}
