/*
 * Holds the content and time views of a notification row and the NoticeBean shown; the subclass
 * implements setData.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.bean.NoticeBean;

/**
 * Row of the notification list: the notice text and its time.
 */
public abstract class ItemNodifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Set it through setData; a direct assignment schedules no rebind.
   */
  @Bindable
  public NoticeBean mData;

  /**
   * contentText comes first, then timeText; both are TextView, so the compiler does not check the
   * order.
   */
  public ItemNodifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public abstract void setData(@Nullable NoticeBean data);
}
