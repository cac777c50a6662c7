/*
 * Shows the profile page: a user header, plus three child lists (notes, collected and liked) in a
 * ViewPager2 with swiping turned off. A RadioGroup picks the page, and a TabLayout gives the
 * titles. initViews binds the view model, installs the toolbar, loads the selected-tab icon, and
 * builds the pager, in that order. While the AppBarLayout collapses, the toolbar fades in and the
 * avatar fades and shrinks in step. Every onResume calls fetchUserInfo and copies any cached
 * UserInfo into viewModel.userInfo.
 */
package com.selrovik.meowmate.ui.models.my;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.FragmentMineBinding;
import com.selrovik.meowmate.ui.adapter.ViewPager2Adapter;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.viewmodel.MyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 「Me」/「我的」页面
 * 1. 包含用户头像、编辑资料入口
 * 2. 展示用户的笔记、收藏、点赞列表（使用 ViewPager2 + TabLayout）
 * 3. 顶部 Toolbar 与 AppBarLayout 支持滚动渐变
 * 4. RadioGroup 实现自定义 Tab 切换
 */

public class MyFragment extends BaseFragment<FragmentMineBinding, MyViewModel> {

    /**
     * Order sets the page indexes: 0 notes, 1 collected, 2 liked. The RadioGroup and the tab
     * titles both depend on this order.
     */
    public List<BaseFragment> fragments;
    public ViewPager2Adapter pagerAdapter;

    /**
     * 0 when the app bar is fully expanded, rising to 1 when it is fully collapsed.
     */
    public float scrollFraction;
    public float fadeAlpha = 0.8f;

    /**
     * One drawable shared by all three radio buttons. Only the checked one shows it.
     */
    public Drawable selectedIcon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Delegates to BaseFragment, which creates the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 视图初始化入口：绑定 ViewModel、Toolbar、ViewPager2 等
     */
    @Override
    public void initViews() {
        // Sets the layout's data-binding variable to this fragment's view model.
        binding.setViewModel(viewModel);
        setupToolbar();
        // Loads the icon before the pager is built. Either order works here, because onTabChecked
        // reads it only after a user selection.
        loadSelectedIcon();
        setupViewPager();
    }

    /**
     * 页面可见时刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, the same as in MeFragment.
        viewModel.fetchUserInfo();

        //每次进入个人页面，更新userInfo
        if (UserInfo.getUserInfo() != null) {
            viewModel.userInfo.set(UserInfo.getUserInfo());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 绑定所有点击事件
     * 包含 RadioButton 切换、用户头像点击、各功能入口跳转等
     */
    @Override
    public void initListeners() {
        // The base class's listener setup runs before this fragment's own click handlers are
        // added.
        super.initListeners();

        // 自定义 Tab 切换
        binding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);

        // 用户中心相关入口
        binding.personalLayout.headImage.setOnClickListener(this::openHeadScale);
        binding.personalLayout.editProfileButton.setOnClickListener(this::onEditProfileClick);
        binding.personalLayout.editInfoButton.setOnClickListener(this::openEditInfo);

        // 关注/粉丝列表
        binding.personalLayout.followersView.setOnClickListener(this::openFollowers);
        binding.personalLayout.followingView.setOnClickListener(this::openFollowing);

        // 占位按钮
        binding.personalLayout.placeholderView.setOnClickListener(this::onPlaceholderClick);

        // 设备管理 & 设置 & 更多
        binding.personalLayout.deviceManageView.setOnClickListener(this::openDeviceManage);
        binding.personalLayout.settingsView.setOnClickListener(this::openSettings);
        binding.personalLayout.moreView.setOnClickListener(this::openMore);
    }

    // region RadioGroup 切换逻辑

    /**
     * 根据选中的 RadioButton 切换 ViewPager2 页面
     * 同时重置其他 Tab 的图标样式
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        // Clearing all three first leaves exactly one button showing selectedIcon.
        clearTabIcons();

        // Buttons do not map to pages in order: first opens page 1 (collected), second opens page
        // 2 (liked), and third opens page 0 (notes).
        switch (checkedId) {
            case R.id.firstRadioButton:
                binding.viewPager.setCurrentItem(1);
                binding.firstRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon, null, null);
                break;
            case R.id.secondRadioButton:
                binding.viewPager.setCurrentItem(2);
                binding.secondRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon, null, null);
                break;
            case R.id.thirdRadioButton:
                binding.viewPager.setCurrentItem(0);
                binding.thirdRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon, null, null);
                break;
        }
    }

    /**
     * 清除所有 Tab 的选中图标（用于重置状态）
     */
    public final void clearTabIcons() {
        binding.thirdRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.firstRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.secondRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    // endregion

    // region 点击事件处理

    /**
     * 打开头像大图预览页面
     * 支持 Material Shared Element 动画（API >= 21）
     */
    private void openHeadScale(View view) {
        // Ignored when there is no cached user, since the bundle needs the avatar URL and user id.
        if (UserInfo.getUserInfo() == null) return;
        Bundle args = new Bundle();
        args.putString("head_url", UserInfo.getUserInfo().avatarUrl);
        args.putInt("user_id", UserInfo.getUserInfo().userId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(getActivity(), HeadScaleActivity.class);
            intent.putExtras(args);

            // "headimg" pairs the avatar view with the matching view in HeadScaleActivity for the
            // shared-element transition, which exists only from API 21.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                    getActivity(),
                    binding.personalLayout.headImage,
                    "headimg"
            );
            startActivity(intent, options.toBundle());
        } else {
            navigateToWithBundle(HeadScaleActivity.class, args);
        }
    }

    /**
     * Opens the same screen as openEditInfo. The two buttons differ only in where they sit.
     */
    private void onEditProfileClick(View v) {
        navigateTo(EditInfoActivity.class);
    }

    private void openEditInfo(View view) {
        navigateTo(EditInfoActivity.class);
    }

    private void openFollowers(View view) {
        Bundle bundle = new Bundle();
        // FollowUserListActivity gets type 0 (fans) from here and type 1 (follows) from
        // openFollowing. The two entries differ only in this value.
        bundle.putInt("type", 0);
        navigateToWithBundle(FollowUserListActivity.class, bundle);
    }

    private void openFollowing(View view) {
        Bundle bundle = new Bundle();
        // Type 1 selects the follows list in FollowUserListActivity.
        bundle.putInt("type", 1);
        navigateToWithBundle(FollowUserListActivity.class, bundle);
    }

    /**
     * 占位功能
     */
    private void onPlaceholderClick(View v) {
        // Delegates to placeholder, whose body is empty, so the tap has no effect.
        placeholder();
    }

    /**
     * 打开设备管理页面
     */
    private void openDeviceManage(View view) {
        navigateTo(SetDeviceManageActivity.class);
    }

    private void openSettings(View view) {
        navigateTo(SetActivity.class);
    }

    private void openMore(View view) {
        navigateTo(MoreActivity.class);
    }

    // endregion

    // region Toolbar 与 ViewPager2

    /**
     * 初始化 Toolbar 与 AppBarLayout 监听器
     */
    public final void setupToolbar() {
        ((AppCompatActivity) getContext()).setSupportActionBar(binding.toolbar);
        // Clearing the navigation icon and the title leaves the toolbar with only its own layout
        // content.
        binding.toolbar.setNavigationIcon(null);
        ((AppCompatActivity) getContext()).getSupportActionBar().setTitle("");

        // The cast chooses the OnOffsetChangedListener overload, because AppBarLayout also accepts
        // a BaseOnOffsetChangedListener.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                onOffsetChanged(appBarLayout, verticalOffset));
    }

    /**
     * 根据滚动偏移量动态计算透明度
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when expanded and negative while collapsing. With a range of 300 and
        // an offset of -150, the fraction is 0.5.
        int maxScroll = appBarLayout.getTotalScrollRange();
        scrollFraction = (float) Math.abs(verticalOffset) / maxScroll;
        applyScrollAlpha(scrollFraction);
    }

    /**
     * 应用滚动渐变效果
     */
    public final void applyScrollAlpha(float fraction) {
        // mutate gives the toolbar its own copy of the background state, so the alpha change does
        // not reach other users of the same drawable.
        Drawable background = binding.toolbar.getBackground().mutate();
        // Turns the 0–1 fraction into a 0–255 alpha, so 0.5 gives 127.
        int alpha = (int) (255 * fraction);
        background.setAlpha(alpha);
        binding.toolbar.setAlpha(fraction);

        // The avatar fades and shrinks in step: at 0.5 it is half size and half opaque, and at 1
        // it is invisible with scale 0.
        binding.personalLayout.headImage.setAlpha(1f - fraction);
        binding.personalLayout.headImage.setScaleX(1f - fraction);
        binding.personalLayout.headImage.setScaleY(1f - fraction);
    }

    /**
     * 加载被选中 Tab 的图标资源
     */
    public final void loadSelectedIcon() {
        // The third button is marked first because it maps to page 0, which ViewPager2 shows at
        // start.
        selectedIcon = getResources().getDrawable(R.drawable.icon_cat_footer_org);
        binding.thirdRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon, null, null);
    }

    /**
     * 初始化 ViewPager2 + TabLayout
     */
    public final void setupViewPager() {
        // The list is reused and cleared, so calling this again does not add duplicate child
        // fragments.
        if (fragments == null) fragments = new ArrayList<>();
        fragments.clear();

        // 按顺序添加子 Fragment
        fragments.add(NotesFragment.newInstance(-1));
        fragments.add(CollectFragment.newInstance());
        fragments.add(LikeFragment.newInstance());

        pagerAdapter = new ViewPager2Adapter(getActivity(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages, so each child fragment is kept alive once created.
        binding.viewPager.setOffscreenPageLimit(3);
        // With swiping off, pages change only through the RadioGroup.
        binding.viewPager.setUserInputEnabled(false);

        // The third argument, true, makes the mediator rebuild the tabs when the adapter's data
        // changes. setTabTitle gives each tab its text.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, this::setTabTitle).attach();
    }

    /**
     * 动态设置 Tab 标题
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        String title;
        switch (position) {
            case 0://笔记
                title = getString(R.string.dymamic_str);
                break;
            case 1://收藏
                title = getString(R.string.collect_str);
                break;
            case 2://点赞
                title = getString(R.string.like_str);
                break;
            // Only positions 0 to 2 exist today. Any other position gets the fallback title.
            default:
                title = getString(R.string.unknown_str);
        }
        tab.setText(title);
    }

    /**
     * 空实现
     */
    public final void placeholder() {
    }

    // endregion

}
