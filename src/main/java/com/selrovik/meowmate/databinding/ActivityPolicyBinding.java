/*
 * Abstract binding for a policy screen that holds the included toolbar's own binding and a PDFView
 * as final fields. Both are assigned once in the constructor from views the subclass resolves.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final PDFView pdfView;

  public ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, PDFView pdfView) {
    // The local field count goes to the base class so it can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.pdfView = pdfView;
  }
}
