/*
 * Declares the code and sc text views of a country-code row together with the observable
 * CountryCode displayed in them.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.country.CountryCode;

public abstract class ItemCodeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView scText;

  /**
   * Assigned by the subclass's setCodeInfo; this class declares no setter for it, so base-typed
   * callers go through setVariable.
   */
  @Bindable
  public CountryCode mCodeInfo;

  public ItemCodeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeText, TextView scText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.scText = scText;
  }
}
