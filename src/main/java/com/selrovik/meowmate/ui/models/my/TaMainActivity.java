/*
 * Shows another user's profile: a header with avatar, follow counts and a follow button, a
 * collapsing toolbar, and a tabbed pager of the user's notes. initView reads userId from the
 * launching intent, asks the view model to load that user, then builds the toolbar and pager.
 * initData subscribes on the main thread to bus events 10029 and 10012, which keep the follow
 * button in step with viewModel.userInfo. The button's selected state is the inverse of following:
 * relationsStatus 1 leaves it unselected.
 */
package com.selrovik.meowmate.ui.models.my;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityTaMainBinding;
import com.selrovik.meowmate.ui.adapter.ViewPager2Adapter;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.FollowRxBusBean;
import com.selrovik.meowmate.ui.models.my.viewmodel.TaMainViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

import app.rx.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TaMainActivity extends BaseActivity<ActivityTaMainBinding, TaMainViewModel> {
    /**
     * 当前用户id
     */
    public int userId;
    /**
     * 滑动比例
     */
    public float scrollFraction;

    /**
     * ViewPager适配器
     */
    public ViewPager2Adapter pagerAdapter;
    /**
     * Fragments
     */
    public List<BaseFragment> fragments;

    @Override
    public void initData() {
        super.initData();

        Disposable disposable = RxBus.getInstance().toObservable(10029, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRelationRefresh);
        viewModel.addDisposable(disposable);

        Disposable followDisposable = RxBus.getInstance().toObservable(10012, FollowRxBusBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowEvent);
        viewModel.addDisposable(followDisposable);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.header.llFollowers.setOnClickListener(this::onFollowersClick);
        binding.header.llFollowing.setOnClickListener(this::onFollowingClick);
        binding.header.btnFollow.setOnClickListener(this::onFollowClick);
        binding.header.ivAvatar.setOnClickListener(this::onAvatarClick);
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);

        // getExtras() must not be null, so the activity has to be started with extras; a missing
        // "userId" key yields 0 from getInt.
        userId = getIntent().getExtras().getInt("userId");
        if (getIntent().getExtras().containsKey("nickname")) {
            getIntent().getExtras().getString("nickname");
        }

        // userId is set before this call and before initViewPager, which passes it to the notes
        // fragment.
        viewModel.loadUserInfo(userId);

        initToolbar();
        initViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ta_main;
    }

    /* Click Events */
    private void onBackClick(View view) {
        finish();
    }

    private void onFollowersClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("userId", userId);
        navigateToWithBundle(FollowUserListActivity.class, bundle);
    }

    private void onFollowingClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("userId", userId);
        navigateToWithBundle(FollowUserListActivity.class, bundle);
    }

    private void onFollowClick(View view) {
        // Sends the current selected state, then flips the button at once without waiting for a
        // result. A later 10012 event sets it again from relationsStatus through
        // refreshFollowButton.
        viewModel.updateFollow(userId, binding.header.btnFollow.isSelected());
        binding.header.btnFollow.setSelected(!binding.header.btnFollow.isSelected());
    }

    private void onAvatarClick(View view) {
        Bundle bundle = new Bundle();
        // Reads viewModel.userInfo, so this relies on the profile having loaded.
        bundle.putString("head_url", viewModel.userInfo.get().avatarUrl);
        bundle.putInt("user_id", viewModel.userInfo.get().userId);
        // On API 21 and up, the avatar is shared with HeadScaleActivity under the transition name
        // "headimg"; older versions get a plain start with the same extras.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            Intent intent = new Intent(TaMainActivity.this,
                    HeadScaleActivity.class);
            intent.putExtras(bundle);
            ActivityOptions options = ActivityOptions
                    .makeSceneTransitionAnimation(TaMainActivity.this, binding.header.ivAvatar, "headimg");
            startActivity(intent, options.toBundle());

        }else{
            navigateToWithBundle(HeadScaleActivity.class, bundle);
        }
    }

    /* Listener Events */
    private void onRelationRefresh(Boolean res) throws Throwable {
        // Only a true value refreshes the button; false is ignored.
        if (res) {
            refreshFollowButton();
        }
    }

    private void onFollowEvent(FollowRxBusBean bean) throws Throwable {
        // Failed results are ignored. Type 1 marks the user as followed, type 0 as unfollowed, and
        // any other type does nothing.
        if (bean.isSuccess) {
            UserInfo follow = viewModel.userInfo.get();
            if (bean.type == 1) {
                ToastUtil.showToast(getString(R.string.follow_succ));
                follow.relationsStatus = 1;
                viewModel.userInfo.set(follow);
                // The same UserInfo instance is set back, which may not notify observers, so the
                // view model is bound again to make the layout re-read it.
                binding.setViewModel(viewModel);
                refreshFollowButton();
            } else if (bean.type == 0) {
                ToastUtil.showToast(getString(R.string.unfollow_succ));
                follow.relationsStatus = 0;
                viewModel.userInfo.set(follow);
                binding.setViewModel(viewModel);
                refreshFollowButton();
            }
        }
    }

    /* Private Methods */
    public final void initToolbar() {
        setSupportActionBar(binding.toolbar);
        // Removes the default navigation icon and title so the toolbar shows only the layout's own
        // views.
        binding.toolbar.setNavigationIcon(null);
        getSupportActionBar().setTitle("");

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Fraction runs from 0 when expanded to 1 when fully collapsed. Example: range 300 and
            // offset -150 give 0.5.
            scrollFraction = (float) Math.abs(verticalOffset) / totalScrollRange;
            updateHeaderAlpha(scrollFraction);
        });
    }

    public final void updateHeaderAlpha(float factor) {
        // mutate() gives this toolbar its own drawable state, so the alpha change does not reach
        // other users of the same drawable.
        final Drawable background = binding.toolbar.getBackground().mutate();
        // At factor 0.5 the background alpha is (int) 127.5, which is 127.
        background.setAlpha((int) (255 * factor));
        binding.toolbar.setAlpha(factor);

        // The avatar fades and shrinks as the toolbar appears; at factor 1 it is invisible with
        // zero scale.
        binding.header.ivAvatar.setAlpha(1.0f - factor);
        binding.header.ivAvatar.setScaleX(1.0f - factor);
        binding.header.ivAvatar.setScaleY(1.0f - factor);
    }

    public final void initViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The list is cleared before adding, so calling this again does not duplicate fragments.
        fragments.clear();
        fragments.add(NotesFragment.newInstance(userId));
        pagerAdapter = new ViewPager2Adapter(this, fragments);//activity中嵌套，用this
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager,true,
                (tab, position) -> {
                    // Position 0 is labelled notes, 1 like, 2 screening, and any other position
                    // securing.
                    tab.setText(getString(position == 0 ? R.string.notes :
                            position == 1 ? R.string.like :
                                    position == 2 ? R.string.screening : R.string.securing));
                }).attach();
    }


    public final void refreshFollowButton() {
        // relationsStatus 1, meaning following, leaves the button unselected; any other status
        // selects it.
        if (viewModel.userInfo.get().relationsStatus == 1) {
            binding.header.btnFollow.setSelected(false);
        } else {
            binding.header.btnFollow.setSelected(true);
        }
    }
}
