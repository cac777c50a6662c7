/*
 * Abstract binding base for the input dialog, holding the title, the edit field and the cancel and
 * confirm buttons, which the subclass passes in.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Input dialog: a title, one edit field and cancel/confirm buttons. No bindable variables.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Arguments are stored in order, so the subclass must pass title, edit field, cancel, then
   * confirm.
   */
  public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, EditText inputEdit, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
