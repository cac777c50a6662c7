/*
 * Abstract data-binding base for the Me page. The constructor stores the header include's binding
 * and five LinearLayout rows in final fields once, and the bindable MyViewModel is left for a
 * concrete subclass to supply through setViewModel.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.MyViewModel;

/**
 * Me page: the personal header include and the menu rows.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMePersonalLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout deviceManageView;

  @NonNull
  public final LinearLayout helpView;

  @NonNull
  public final LinearLayout moreView;

  @NonNull
  public final LinearLayout settingsView;

  @NonNull
  public final LinearLayout instructionsView;

  @Bindable
  public MyViewModel mViewModel;

  /**
   * Each view argument arrives already found in the inflated layout, and the constructor only
   * keeps the references, so these fields are fixed for the life of the binding.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMePersonalLayoutBinding headerLayout,
      LinearLayout deviceManageView,
      LinearLayout helpView,
      LinearLayout moreView,
      LinearLayout settingsView,
      LinearLayout instructionsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.deviceManageView = deviceManageView;
    this.helpView = helpView;
    this.moreView = moreView;
    this.settingsView = settingsView;
    this.instructionsView = instructionsView;
  }

  /**
   * Null is allowed by the annotation; how the model reaches the views is up to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);
}
