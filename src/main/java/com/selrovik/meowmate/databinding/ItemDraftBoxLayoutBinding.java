/*
 * Declares a draft-box row binding with a cover image, an avatar image and two text views as final
 * fields, set by the subclass constructor. It declares no bindable variable, so nothing in this
 * binding writes values to these views.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDraftBoxLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.selrovik.meowmate.ui.views.ImageViewPlus avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;

    public ItemDraftBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, com.selrovik.meowmate.ui.views.ImageViewPlus avatarImage
        , TextView titleText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.timeText = timeText;
    }

}
