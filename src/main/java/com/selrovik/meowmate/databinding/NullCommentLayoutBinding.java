/*
 * Declares the base binding for a layout with one comment TextView, exposed as a non-null final
 * field; the layout has no bindable variables.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NullCommentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentText;

    public NullCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
    }

}
