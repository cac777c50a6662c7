/*
 * Abstract binding that stores the view references of a screen with an app bar, tab bar, a radio
 * group of three buttons, a pager and an included personal layout, plus a @Bindable view model
 * reference. A subclass maps the views, passes them to the constructor and implements
 * setViewModel; this class only keeps them in final fields and exposes them to code that uses the
 * binding. Because the fields are final and set once in the constructor, a subclass cannot replace
 * a view after construction.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrovik.meowmate.ui.models.my.viewmodel.MyViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @Bindable
    public MyViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final IncludeMyPersonalLayoutBinding personalLayout;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final RadioButton thirdRadioButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots a
     * subclass may register; the view arguments are stored exactly as given.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout coordinatorLayout
        , IncludeMyPersonalLayoutBinding personalLayout
        , RadioButton firstRadioButton
        , RadioGroup radioGroup
        , RadioButton secondRadioButton
        , RadioButton thirdRadioButton
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.personalLayout = personalLayout;
        this.firstRadioButton = firstRadioButton;
        this.radioGroup = radioGroup;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * Declared here so callers can hand over a view model without knowing the concrete binding
     * class.
     */
    public abstract void setViewModel(@Nullable MyViewModel viewModel);
}
