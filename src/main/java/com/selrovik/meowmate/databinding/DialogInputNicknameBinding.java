/*
 * Gives typed access to six views of the nickname dialog layout: an ImageView, an EditText and
 * four TextViews. DialogInputNicknameBindingImpl finds these views and passes them to the
 * constructor, which stores each one once in a final field.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Nickname dialog: title, icon, edit field with a length counter, cancel/confirm buttons.
 */
public abstract class DialogInputNicknameBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The arguments are positional, and the subclass passes the views in exactly this order.
   */
  public DialogInputNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, EditText nicknameEdit, TextView countText, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.nicknameEdit = nicknameEdit;
    this.countText = countText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
