/*
 * Abstract binding that keeps final references to the edit-profile layout's views: five text
 * fields, the row layouts, the avatar image and the nested binding of the included toolbar. The
 * constructor passes the root and local-field count to ViewDataBinding, then only stores the views
 * it is given. The concrete subclass implements setViewModel for the model held in mViewModel.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.EditInfoViewModel;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

/**
 * Edit-profile screen: avatar, the profile fields filled from viewModel.userInfo, and their rows.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressText;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final EditText petName;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText sexEdit;

  /**
   * A nested binding, so the toolbar's own views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageViewPlus headImage;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout petNicknameLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @Bindable
  public EditInfoViewModel mViewModel;

  public ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressText,
      EditText nickName,
      EditText petName,
      EditText phoneEdit,
      EditText sexEdit,
      IncludeToolbarBinding toolbar,
      ImageViewPlus headImage,
      LinearLayout addressLayout,
      LinearLayout nicknameLayout,
      LinearLayout petNicknameLayout,
      LinearLayout phoneLayout,
      LinearLayout genderLayout) {
    // _localFieldCount is how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.nickName = nickName;
    this.petName = petName;
    this.phoneEdit = phoneEdit;
    this.sexEdit = sexEdit;
    this.toolbar = toolbar;
    this.headImage = headImage;
    this.addressLayout = addressLayout;
    this.nicknameLayout = nicknameLayout;
    this.petNicknameLayout = petNicknameLayout;
    this.phoneLayout = phoneLayout;
    this.genderLayout = genderLayout;
  }

  /**
   * Accepts null, as its annotation states.
   */
  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);
}
