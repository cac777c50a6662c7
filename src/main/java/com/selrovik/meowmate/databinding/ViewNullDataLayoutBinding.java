/*
 * Declares the base binding for a view with an image and a text. Both are filled from a bindable
 * NullData bean: the subclass copies the bean's image resource and tip text into them when it
 * rebinds.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.bean.NullData;

public abstract class ViewNullDataLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    public NullData mNullData;

    public ViewNullDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
