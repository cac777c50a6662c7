/*
 * Abstract binding base for the main screen. It holds the bottom navigation, its container and the
 * ViewPager2, plus the bindable MainViewModel reference. A subclass passes the views in through
 * the constructor and implements setViewModel, where the model is stored and a rebind is
 * scheduled.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    /**
     * Read by the subclass's executeBindings; set it through setViewModel so that a rebind
     * follows.
     */
    @Bindable
    public com.selrovik.meowmate.ui.models.main.MainViewModel viewModel;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.LinearLayout bottomContainer
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.bottomContainer = bottomContainer;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.selrovik.meowmate.ui.models.main.MainViewModel viewModel);
}
