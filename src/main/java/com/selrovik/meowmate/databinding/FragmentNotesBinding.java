/*
 * Base binding that exposes a grid recycler and the swipe-to-load layout that contains it; the
 * constructor receives both views already resolved and stores each one once.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selrovik.meowmate.ui.views.recyclerviews.GridRecyclerView;

public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView gridRecyclerView;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  public FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView gridRecyclerView, SwipeToLoadLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRecyclerView = gridRecyclerView;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }
}
