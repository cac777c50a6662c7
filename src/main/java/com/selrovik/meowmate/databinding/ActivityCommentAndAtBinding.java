/*
 * Holds direct references to the views of a screen made of an included toolbar, a radio group with
 * two radio buttons and a swipe list. The Impl subclass fills these references from its mapped
 * view array.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

public abstract class ActivityCommentAndAtBinding extends ViewDataBinding {

  @NonNull public final IncludeToolbarBinding toolbar;
  @NonNull public final RadioButton commentRadioButton;
  @NonNull public final RadioButton atRadioButton;
  @NonNull public final RadioGroup radioGroup;
  @NonNull public final SwipeRecycleView recycleView;


  /**
   * The first three arguments go to ViewDataBinding unchanged. The view arguments are stored in
   * final fields, so each reference stays fixed for the life of the binding.
   */
  public ActivityCommentAndAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, RadioButton commentRadioButton, RadioButton atRadioButton,
      RadioGroup radioGroup, SwipeRecycleView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.commentRadioButton = commentRadioButton;
    this.atRadioButton = atRadioButton;
    this.radioGroup = radioGroup;
    this.recycleView = recycleView;
  }
}
