/*
 * Base binding exposing one camera view, which the subclass resolves and hands in, and which is
 * stored once.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;

public abstract class FragmentTakeBinding extends ViewDataBinding {
  @NonNull
  public final JCameraView cameraView;

  public FragmentTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
  }
}
