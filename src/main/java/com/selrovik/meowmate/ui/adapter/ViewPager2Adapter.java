/*
 * Supplies pages to a ViewPager2 from a list of fragments given by the caller. The page count is
 * the list size, and each page is the list entry at its position.
 */
package com.selrovik.meowmate.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selrovik.cymvvm.Base.BaseFragment;

import java.util.List;

/**
 *  FragmentStateAdapter 适用于ViewPager2
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    public List<BaseFragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity,
                             List<BaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the caller's own fragment instance instead of creating a new one for the
        // position.
        return fragments == null ? null : fragments.get(position);
    }


    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
