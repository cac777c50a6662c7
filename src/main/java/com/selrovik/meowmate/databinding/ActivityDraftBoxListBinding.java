/*
 * Holds references to a draft box list screen: back image, list, hint text and count text. It also
 * holds the bindable DraftViewModel that the Impl subclass watches to show or hide its title.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.ui.models.publish.viewmodels.DraftViewModel;

public abstract class ActivityDraftBoxListBinding extends ViewDataBinding {

  @NonNull public final ImageView backImage;
  @NonNull public final RecyclerView draftList;
  @NonNull public final TextView hintText;
  @NonNull public final TextView countText;
  /**
   * Written by the Impl's setViewModel; this class declares no setter for it.
   */
  @Bindable
  public DraftViewModel mViewModel;

  /**
   * Each view argument is stored once into a final field; the Impl chooses which mapped slot feeds
   * each one.
   */
  public ActivityDraftBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RecyclerView draftList, TextView hintText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.draftList = draftList;
    this.hintText = hintText;
    this.countText = countText;
  }
}
