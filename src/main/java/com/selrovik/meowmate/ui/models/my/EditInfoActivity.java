/*
 * Profile edit screen: each row's click opens a dialog, a selector or another screen, and the
 * chosen value is written into a UserInfo object and handed to EditInfoViewModel.updateUserInfo.
 * Name and gender edits change the ViewModel's userInfo value in place, while the address and
 * avatar paths work on the shared UserInfo.getUserInfo() instance. The profile is fetched again in
 * onResume, so a change made on a screen opened from here shows up when the user comes back.
 */
package com.selrovik.meowmate.ui.models.my;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.areaselectorlibrary.AreaSelector;
import com.example.areaselectorlibrary.OnSelectedResultListener;
import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityEditInfoBinding;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.viewmodel.EditInfoViewModel;

import app.dialog2.NicknameDialog;
import app.dialog2.SexSelectDialog;

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding, EditInfoViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.headImage.setOnClickListener(this::onHeadClick);
        binding.nicknameLayout.setOnClickListener(this::onNicknameClick);
        binding.petNicknameLayout.setOnClickListener(this::onPetNicknameClick);
        binding.phoneLayout.setOnClickListener(this::onPhoneClick);
        binding.genderLayout.setOnClickListener(this::onGenderClick);
        binding.addressText.setOnClickListener(this::onAddressClick);
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        binding.toolbar.titleText.setText(getString(R.string.personal_home));
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first start, so an avatar replaced in
        // HeadScaleActivity is reloaded here.
        viewModel.fetchUserInfo();
    }

    private void onHeadClick(View view) {
        Bundle bundle = new Bundle();
        // HeadScaleActivity reads these two keys and shows its edit control only when user_id
        // equals the signed-in user's id. Both values come from the same UserInfo.getUserInfo()
        // object, so from here the control is shown.
        bundle.putString("head_url", UserInfo.getUserInfo().avatarUrl);
        bundle.putInt("user_id", UserInfo.getUserInfo().userId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(this, HeadScaleActivity.class);
            intent.putExtras(bundle);
            // The head image is passed as a shared element named "headimg", so the new screen
            // opens with an animation from it. Before Lollipop the plain navigation helper is used
            // with the same extras.
            Bundle bundle1 = ActivityOptions.makeSceneTransitionAnimation(this, binding.headImage, "headimg").toBundle();
            startActivity(intent, bundle1);
        } else {
            navigateToWithBundle(HeadScaleActivity.class, bundle);
        }
    }

    private void onNicknameClick(View view) {
        showNameEditDialog(false);
    }

    private void onPetNicknameClick(View view) {
        showNameEditDialog(true);
    }

    private void onPhoneClick(View view) {
        navigateTo(ModifyPhoneTipActivity.class);
    }

    private void onGenderClick(View view) {
        showGenderDialog();
    }

    private void onAddressClick(View view) {
        showAreaSelector();
    }

    private void onBackClick(View view) {
        finish();
    }


    public final void showNameEditDialog(boolean isPetName) {
        // The pet variant also gets a help text and a cat icon. Both variants start from the
        // current stored value.
        NicknameDialog nicknameDialog = null;
        if (isPetName) {
            nicknameDialog = new NicknameDialog(this, getString(R.string.help_nickname_str), viewModel.userInfo.get().petNickname, R.drawable.icon_pet_nickname_cat);
        } else {
            nicknameDialog = new NicknameDialog(this, viewModel.userInfo.get().nickname);
        }
        nicknameDialog.setNicknameListener(nickname -> updateName(isPetName, nickname)).showNicknameDialog();

    }


    private void updateName(boolean isPetName, String nickname) {
        // Empty input returns early, and so does a value equal to the current one, so no update
        // request is sent when nothing changed. The object is changed in place before
        // updateUserInfo receives it.
        if (TextUtils.isEmpty(nickname)) return;

        UserInfo userInfo = viewModel.userInfo.get();
        if (isPetName) {
            if (userInfo.petNickname.equals(nickname)) return;
            userInfo.petNickname = nickname;
        } else {
            if (userInfo.nickname.equals(nickname)) return;
            userInfo.nickname = nickname;
        }
        viewModel.updateUserInfo(userInfo);
    }

    public final void showGenderDialog() {
        SexSelectDialog genderDialog = new SexSelectDialog(this, index -> updateGender(index));
        genderDialog.show();
    }

    private void updateGender(int index) {
        UserInfo userInfo = viewModel.userInfo.get();
        // Maps the dialog row to the stored code: index 0 gives 1, index 1 gives 2, and any other
        // index gives 0. For example, picking row 1 when gender is already 2 sends nothing.
        int gender = 0;
        if (index == 0) {
            gender = 1;
        } else if (index == 1) {
            gender = 2;
        }
        if (userInfo.gender == gender) {
            return;
        }
        userInfo.gender = gender;
        viewModel.updateUserInfo(userInfo);
    }

    public final void showAreaSelector() {
        AreaSelector loader = new AreaSelector(this, 3);
        loader.setOnSelectedResultListener(new OnSelectedResultListener() {

            @Override
            public void SelectedData(String province, String city, String region, String street) {
                // The label shows all four parts, but only province, city and region are stored,
                // and the address string leaves out the street. Nothing is sent unless a region
                // was chosen: a province-only pick updates the label and the local fields but
                // makes no request.
                binding.addressText.setText(province + city + region + street);
                UserInfo userInfo = UserInfo.getUserInfo();
                if (!TextUtils.isEmpty(province)) {
                    userInfo.province = province;
                }
                if (!TextUtils.isEmpty(city)) {
                    userInfo.city = city;
                }
                if (!TextUtils.isEmpty(region)) {
                    userInfo.region = region;
                    userInfo.address = province + city + region;
                    viewModel.updateUserInfo(userInfo);
                }
            }
        }).build().showSelector();
    }
}
