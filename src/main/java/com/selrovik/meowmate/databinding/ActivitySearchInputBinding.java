/*
 * Abstract binding for a search-input screen holding one SearchListLayout. The constructor stores
 * it in a final field from the view the subclass resolves out of the inflated layout.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.searchlist.SearchListLayout;

public abstract class ActivitySearchInputBinding extends ViewDataBinding {
  @NonNull
  public final SearchListLayout searchList;

  public ActivitySearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchListLayout searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
  }
}
