/*
 * Holds references to a country code screen: an included toolbar, a search field, a swipe list and
 * a side bar. The Impl subclass supplies these views from its mapped array.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;
import com.selrovik.meowmate.ui.views.sideviews.SearchEditText;
import com.selrovik.meowmate.ui.views.sideviews.WaveSideBarView;

public abstract class ActivityConutryCodeBinding extends ViewDataBinding {

  @NonNull public final IncludeToolbarBinding toolbar;
  @NonNull public final SwipeRecycleView countryList;
  @NonNull public final SearchEditText searchEdit;
  @NonNull public final WaveSideBarView sideBar;


  /**
   * The parameters come as countryList, searchEdit, sideBar, which differs from their slot order
   * in the Impl. Each is stored once in a final field.
   */
  public ActivityConutryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, SwipeRecycleView countryList, SearchEditText searchEdit,
      WaveSideBarView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.countryList = countryList;
    this.searchEdit = searchEdit;
    this.sideBar = sideBar;
  }
}
