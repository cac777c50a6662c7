/*
 * Supplies pages to a classic ViewPager from the public fragments list, which the constructor does
 * not fill. getCount reports 0 until the list is assigned, and the list must be assigned before
 * getItem is called.
 */
package com.selrovik.meowmate.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selrovik.cymvvm.Base.BaseFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public List<BaseFragment> fragments;

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    protected ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
