/*
 * Abstract binding base for the Wi-Fi list layout, holding the nested toolbar binding and the list
 * view that its subclass passes in.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

/**
 * Wi-Fi list screen: the toolbar include and the refreshable list of networks.
 */
public abstract class ActivityWifiListBinding extends ViewDataBinding {
  /**
   * A full child binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding titleLayout;

  @NonNull
  public final SwipeRecycleView wifiRecycler;

  public ActivityWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding titleLayout, SwipeRecycleView wifiRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.wifiRecycler = wifiRecycler;
  }
}
