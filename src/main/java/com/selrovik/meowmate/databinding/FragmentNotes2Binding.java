/*
 * Base binding whose only typed field is a grid swipe recycler view; the constructor stores it
 * after passing the observed-field count to the base binding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.recyclerviews.GridSwipeRecycleView;

public abstract class FragmentNotes2Binding extends ViewDataBinding {
  @NonNull
  public final GridSwipeRecycleView recyclerView;

  public FragmentNotes2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GridSwipeRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
