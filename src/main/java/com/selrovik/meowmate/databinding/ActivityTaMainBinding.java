/*
 * Declares the views of a layout built from a CoordinatorLayout root, an app bar, a toolbar, a tab
 * strip, a ViewPager2 and a back ImageView, plus one bindable view model. The constructor stores
 * each reference once, in a parameter order that differs from the field order, so subclasses must
 * pass the views slot by slot. setViewModel is abstract, and the implementation decides how a new
 * model reaches the views.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrovik.meowmate.ui.models.my.viewmodel.TaMainViewModel;

/**
 * Views of the layout plus one bindable variable, mViewModel; header is the binding of an
 * included layout, not a plain view.
 */
public abstract class ActivityTaMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IncludeTaPersonalLayoutBinding header;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Public and not final, but only setViewModel marks the binding dirty; a direct assignment is
   * seen only when some other change triggers a pass.
   */
  @Bindable
  public TaMainViewModel mViewModel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityTaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, ConstraintLayout contentLayout,
      IncludeTaPersonalLayoutBinding header, ImageView ivBack, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.header = header;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TaMainViewModel viewModel);
}
