/*
 * Declares the base binding for a search result row. It holds three child views (avatar image,
 * follow label, nickname label), a bindable user bean, and an abstract setter that the concrete
 * subclass implements to store the bean and schedule a rebind.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.http.responsebeans.SearchBean;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public abstract class ItemSearchUserLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewPlus avatarImage;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView nicknameText;
    @Bindable
    public SearchBean.SearchUserInfo mUserInfo;

    public ItemSearchUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewPlus avatarImage, TextView followText, TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.followText = followText;
        this.nicknameText = nicknameText;
    }

    /**
     * The subclass marks the bean dirty. A null bean is accepted and produces placeholder values
     * when the row is bound.
     */
    public abstract void setUserInfo(@Nullable SearchBean.SearchUserInfo userInfo);
}
