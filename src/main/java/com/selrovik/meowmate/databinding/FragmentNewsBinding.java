/*
 * Declares the typed view fields and the bindable view model that a concrete binding fills from a
 * mapped layout. Subclasses resolve the views and pass them to the constructor, which stores each
 * one once.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.ui.models.news.viewmodel.NewsViewModel;
import com.selrovik.meowmate.ui.views.badgeview.BadgeTextView;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BadgeTextView badgeFirst;

  @NonNull
  public final BadgeTextView badgeSecond;

  @NonNull
  public final BadgeTextView badgeThird;

  @NonNull
  public final BadgeTextView badgeFourth;

  @NonNull
  public final TextView titleText;

  /**
   * Marked bindable so that a change can be announced by property id; the subclass setter assigns
   * it.
   */
  @Bindable
  public NewsViewModel mViewModel;

  /**
   * _localFieldCount tells the base binding how many observed fields the subclass tracks; per the
   * annotations, every view argument must already be resolved and non-null.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, RecyclerView recyclerView, BadgeTextView badgeFirst,
      BadgeTextView badgeSecond, BadgeTextView badgeThird, BadgeTextView badgeFourth,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.badgeFirst = badgeFirst;
    this.badgeSecond = badgeSecond;
    this.badgeThird = badgeThird;
    this.badgeFourth = badgeFourth;
    this.titleText = titleText;
  }
}
