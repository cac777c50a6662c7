/*
 * Declares the binding for a country-code row. It holds four views set once by the subclass
 * constructor, plus two bindable values: a checked flag and a CountryCode. Only setChecked is
 * abstract here, and the subclass adds the country setter and the code that writes both values to
 * the views.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.country.CountryCode;

public abstract class ItemCountryCodeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    /**
     * mChecked is a boxed Boolean and may be null. The subclass unboxes it with false as the
     * default.
     */
    @Bindable
    public Boolean mChecked;
    @Bindable
    public CountryCode mCountry;

    public ItemCountryCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView flagImage, TextView codeText, TextView nameText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.codeText = codeText;
        this.nameText = nameText;
        this.titleText = titleText;
    }
    public abstract void setChecked(@Nullable Boolean checked);

}
