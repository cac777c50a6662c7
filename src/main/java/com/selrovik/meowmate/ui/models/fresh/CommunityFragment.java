/*
 * Hosts three feed pages in a ViewPager2, in the order attention, find, nearby, and switches them
 * from a three-button RadioGroup. loadData builds the page list, marks the second button as
 * selected with the shared tab drawable, then sets up the pager. Swiping is disabled, so the page
 * changes only in onTabChecked. onResume relabels the third button from RootApplication.cityName.
 */
package com.selrovik.meowmate.ui.models.fresh;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.FragmentCommunityBinding;
import com.selrovik.meowmate.ui.adapter.ViewPager2Adapter;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.fresh.viewmodels.CommunityViewModel;
import com.selrovik.meowmate.ui.models.search.SearchInputActivity;

import java.util.ArrayList;
import java.util.List;

//社区
public class CommunityFragment extends BaseFragment<FragmentCommunityBinding, CommunityViewModel> {

    /**
     * Order is the page index: 0 attention, 1 find, 2 nearby. onTabChecked depends on these
     * positions.
     */
    public List<BaseFragment> fragments;
    /**
     * A single drawable, moved onto whichever button is selected and cleared from the others.
     */
    public Drawable tabDrawable;

    public ViewPager2Adapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Adds nothing; the view comes from BaseFragment.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        fragments = new ArrayList<>();
        fragments.add(AttentionFragment.newInstance());
        // Each CommunityFragment gets its own FindFragment object.
        fragments.add(new FindFragment());
        fragments.add(NearbyFragment.newInstance());

        // Must run before any onTabChecked, since it is the only place that assigns tabDrawable.
        // The second button matches page 0, which the pager shows first.
        initTabDrawable();

        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();

        // TextUtils.isEmpty covers both null and "", and either case falls back to nearby_str.
        if (!TextUtils.isEmpty(RootApplication.cityName)) {
            if (RootApplication.cityName.endsWith(getString(R.string.city_srt))) {
                // Only the last character is dropped. Example: a 4-character name ending with
                // city_srt shows its first 3 characters.
                binding.radioButtonThird.setText(RootApplication.cityName.substring(0, RootApplication.cityName.length() - 1));
            } else {
                binding.radioButtonThird.setText(RootApplication.cityName);
            }
        } else {
            binding.radioButtonThird.setText(getString(R.string.nearby_str));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        binding.imageView.setOnClickListener(this::onSearchClick);
        binding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);
    }

    //跳转搜索
    private void onSearchClick(View view) {
        navigateTo(SearchInputActivity.class);
    }

    //初始化tab词条
    public final void initTabDrawable() {
        tabDrawable = getResources().getDrawable(R.drawable.icon_organge_cat);
        binding.radioButtonSecond.setCompoundDrawablesWithIntrinsicBounds(null, tabDrawable, null, null);
    }

    //tab选中
    private void onTabChecked(RadioGroup radioGroup, int checkId) {
        // Resetting first leaves only the chosen button at size 16 with the drawable.
        resetTabStyles();

        switch (checkId) {
            // Buttons do not map in order: first opens page 1, second opens page 0, third opens
            // page 2.
            case R.id.radio_button_first://发现
                binding.viewPager.setCurrentItem(1);
                binding.radioButtonFirst.setTextSize(16);
                binding.radioButtonFirst.setCompoundDrawablesWithIntrinsicBounds(null, tabDrawable, null, null);
                break;
            case R.id.radio_button_second://关注
                binding.viewPager.setCurrentItem(0);
                binding.radioButtonSecond.setTextSize(16);
                binding.radioButtonSecond.setCompoundDrawablesWithIntrinsicBounds(null, tabDrawable, null, null);
                break;
            case R.id.radio_button_third://附近
                binding.viewPager.setCurrentItem(2);
                binding.radioButtonThird.setTextSize(16);
                binding.radioButtonThird.setCompoundDrawablesWithIntrinsicBounds(null, tabDrawable, null, null);
                break;
        }
    }

    public final void initViewPager() {
        pagerAdapter = new ViewPager2Adapter(getActivity(), fragments);

        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive. From page 0, page 1 is kept and
        // page 2 is built when needed.
        binding.viewPager.setOffscreenPageLimit(1);
        // User swipes are off, so the RadioGroup is the only way to change pages.
        binding.viewPager.setUserInputEnabled(false);

    }

    //重置tab样式
    public final void resetTabStyles() {
        // 12 is the idle size; onTabChecked raises the chosen button to 16.
        binding.radioButtonSecond.setTextSize(12.0f);
        binding.radioButtonFirst.setTextSize(12.0f);
        binding.radioButtonThird.setTextSize(12.0f);

        binding.radioButtonSecond.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.radioButtonFirst.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.radioButtonThird.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
}
