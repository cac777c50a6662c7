/*
 * Declares the base binding for a province list item: it passes the root view to ViewDataBinding
 * and holds one bindable district bean that the subclass receives.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.http.responsebeans.BaseDistrictResponse;

public abstract class ItemProvinceLayoutBinding extends ViewDataBinding {
    @Bindable
    public BaseDistrictResponse.DistrictBean mDistrict;

    public ItemProvinceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
