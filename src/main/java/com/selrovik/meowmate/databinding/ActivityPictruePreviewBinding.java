/*
 * Abstract holder for the picture-preview screen's views: a counter TextView and a ViewPagerFixed.
 * The concrete binding passes both in, they are kept in final public fields, and the root and
 * observable-slot count are handed to ViewDataBinding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityPictruePreviewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView counterText;
    @NonNull
    public final com.selrovik.meowmate.ui.views.ViewPagerFixed viewPager;

    public ActivityPictruePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView counterText, com.selrovik.meowmate.ui.views.ViewPagerFixed viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterText = counterText;
        this.viewPager = viewPager;
    }
}
