/*
 * Abstract binding holding eight child views: an image view, a radio group with three radio
 * buttons, a tab layout, a ViewPager2 and an overlay view. The constructor only stores each
 * argument in its final field, so the argument order in a subclass's super call decides which view
 * each field receives.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommunityBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.RadioButton radioButtonFirst;
  @NonNull
  public final android.widget.RadioButton radioButtonSecond;
  @NonNull
  public final android.widget.RadioGroup radioGroup;
  /**
   * Comes after radioGroup in the parameter list rather than beside the other two buttons; callers
   * must keep this order.
   */
  @NonNull
  public final android.widget.RadioButton radioButtonThird;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  @NonNull
  public final View overlayView;


  public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView, android.widget.RadioButton radioButtonFirst, android.widget.RadioButton radioButtonSecond, android.widget.RadioGroup radioGroup, android.widget.RadioButton radioButtonThird, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioGroup = radioGroup;
    this.radioButtonThird = radioButtonThird;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.overlayView = overlayView;
  }
}
