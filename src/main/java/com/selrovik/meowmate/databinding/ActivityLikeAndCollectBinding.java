/*
 * Holds typed references to the like-and-collect screen's views: the included toolbar, a radio
 * group with two radio buttons, and a SwipeRecycleView list. The constructor passes the root and
 * local field count to ViewDataBinding and stores each reference as a final field, so callers
 * reach the views without lookups.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

public abstract class ActivityLikeAndCollectBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton collectRadioButton;

  @NonNull
  public final SwipeRecycleView recyclerView;

  public ActivityLikeAndCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, RadioButton allRadioButton, RadioGroup tabGroup,
      RadioButton collectRadioButton, SwipeRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.allRadioButton = allRadioButton;
    this.tabGroup = tabGroup;
    this.collectRadioButton = collectRadioButton;
    this.recyclerView = recyclerView;
  }
}
