/*
 * Declares the binding for a draft-box row. The subclass passes in two image views and two text
 * views, which are kept as final fields, and mDraft holds the PublishRequestBean the row displays.
 * The subclass fills the title, save time and selection check box from that bean.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.http.requestbeans.PublishRequestBean;

public abstract class ItemDraftBoxBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public PublishRequestBean mDraft;

    public ItemDraftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbnailImage, ImageView iconImage, TextView extraText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.extraText = extraText;
        this.titleText = titleText;
    }

}
