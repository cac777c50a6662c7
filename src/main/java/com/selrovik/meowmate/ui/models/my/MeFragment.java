/*
 * Shows the profile page, with the user header and a column of menu rows that each open an
 * activity. The layout is bound to MyViewModel in initViews. Every onResume calls fetchUserInfo
 * and also copies the cached UserInfo, when one exists, into viewModel.userInfo. Tapping the
 * avatar opens HeadScaleActivity with the avatar URL and user id, using a shared-element
 * transition on API 21 and later.
 */
package com.selrovik.meowmate.ui.models.my;

import com.selrovik.meowmate.R;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.databinding.FragmentMeBinding;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.viewmodel.MyViewModel;

/**
 * 我的页面
 */

public class MeFragment extends BaseFragment<FragmentMeBinding, MyViewModel> {


    public static MeFragment newInstance() {
        return new MeFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initViews() {
        // Sets the layout's data-binding variable, so expressions in fragment_me read from this
        // view model.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, not only the first time it is created.
        viewModel.fetchUserInfo();

        //每次进入个人页面，更新userInfo
        if (UserInfo.getUserInfo() != null) {
            viewModel.userInfo.set(UserInfo.getUserInfo());
        }
    }

    @Override
    public void initListeners() {
        // The base class's listener setup runs first, then the header and menu clicks are wired.
        super.initListeners();

        //头像大图查看
        binding.headerLayout.headImage.setOnClickListener(this::openHeadScale);
        //编辑资料
        binding.headerLayout.editInfoView.setOnClickListener(this::openEditInfo);
        //设备管理页面
        binding.deviceManageView.setOnClickListener(this::openDeviceManage);
        //帮助与反馈
        binding.helpView.setOnClickListener(this::openHelp);
        //使用说明
        binding.instructionsView.setOnClickListener(this::openInstructions);
        //设置
        binding.settingsView.setOnClickListener(this::openSettings);
        //更多
        binding.moreView.setOnClickListener(this::openMore);
    }

    private void openMore(View view) {
        navigateTo(MoreActivity.class);
    }

    private void openSettings(View view) {
        navigateTo(SetActivity.class);
    }

    private void openInstructions(View view) {
        navigateTo(InstructrueActivity.class);
    }

    private void openHelp(View view) {
        navigateTo(HelpActivity.class);
    }

    //设备管理页面
    private void openDeviceManage(View view) {
        navigateTo(SetDeviceManageActivity.class);
    }

    private void openEditInfo(View view) {
        navigateTo(EditInfoActivity.class);
    }

    //点击头像，放大头像
    private void openHeadScale(View view) {
        // With no cached user there is no avatar URL or id to pass, so the tap is ignored.
        if (UserInfo.getUserInfo() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("head_url", UserInfo.getUserInfo().avatarUrl);
        bundle.putInt("user_id", UserInfo.getUserInfo().userId);
        // makeSceneTransitionAnimation exists only from API 21. The "headimg" transition name
        // pairs this view with the matching view in the target activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent headIntent = new Intent(getActivity(), HeadScaleActivity.class);
            headIntent.putExtras(bundle);
            startActivity(headIntent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), binding.headerLayout.headImage, "headimg").toBundle());
        } else {
            // On older devices the same bundle is sent, but without the shared-element animation.
            navigateToWithBundle(HeadScaleActivity.class, bundle);
        }
    }
}
