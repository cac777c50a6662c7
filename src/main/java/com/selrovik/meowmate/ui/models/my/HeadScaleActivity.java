/*
 * Full-size avatar viewer that lets the signed-in user replace the picture. initView reads the URL
 * and user id extras and hides the edit control when viewing another user. Edit opens a
 * gallery-or-camera choice; the picked image is uploaded through HeadScaleViewModel and shown at
 * once. When an upload result of type 1 arrives on RxBus event 10015, the new URL is written to
 * the shared UserInfo and sent with updateUserInfo.
 */
package com.selrovik.meowmate.ui.models.my;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityHeadScaleBinding;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.UploadRxBusBean;
import com.selrovik.meowmate.ui.models.my.viewmodel.HeadScaleViewModel;
import com.selrovik.meowmate.utils.GlideEngine;
import com.selrovik.meowmate.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.rx.RxBus;
import app.dialog2.PictureSelectDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;

public class HeadScaleActivity extends BaseActivity<ActivityHeadScaleBinding, HeadScaleViewModel> {

    /**
     * Stays 0 when the "user_id" extra is missing, which hides the edit control unless the
     * signed-in id is also 0.
     */
    public int userId;
    public String headUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_scale;
    }

    @Override
    public void initData() {
        super.initData();
        Disposable d = RxBus.getInstance().toObservable(10015, UploadRxBusBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadRxBusBean -> {
                    if (uploadRxBusBean.type == 1) {
                        UserInfo userInfo = UserInfo.getUserInfo();
                        // The upload result supplies the server URL. Only then is the profile
                        // updated, so the local preview alone does not change the stored avatar.
                        userInfo.avatarUrl = uploadRxBusBean.mFileBean.photoUrl;
                        viewModel.updateUserInfo(userInfo);

                    }
                });
        viewModel.addDisposable(d);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the picture itself closes the screen; the title view is the edit trigger.
        binding.imageView.setOnClickListener(this::onBackClick);
        binding.titleView.setOnClickListener(this::onEditClick);
    }

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("head_url")) {
                headUrl = getIntent().getExtras().getString("head_url");
            }
            if (getIntent().getExtras().containsKey("user_id")) {
                userId = getIntent().getExtras().getInt("user_id");
            }

        }

        GlideUtils.loadImg(this, headUrl, binding.imageView);

        // When viewing someone else's avatar, the edit entry point is removed entirely.
        if (userId != UserInfo.getUserInfo().userId) {
            binding.titleView.setVisibility(View.GONE);
        }

    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * 更换头像
     */
    private void onEditClick(View v) {
        showSelectDialog();
    }


    private void onSelectOption(int pst) {
        // Dialog row 0 opens the gallery and row 1 the camera; any other value does nothing.
        if (pst == 0) {
            openGallery();
        } else if (pst == 1) {
            openCamera();
        }
    }


    public OnResultCallbackListener<LocalMedia> pictureCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // A null or empty result is ignored.
            if (result != null && result.size() > 0) {
                LocalMedia mediaBean = result.get(0);//只选取一张
                String localPath;
                // Below Android Q the path is chosen as follows: a compressed image gives the
                // compress path, one that was cut but not compressed gives the cut path, and one
                // that was neither gives the original path. On Q and later the path from
                // getAndroidQToPath is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    localPath = mediaBean.getAndroidQToPath();
                } else {
                    localPath = (mediaBean.isCut()) && !mediaBean.isCompressed() ? mediaBean.getCutPath() : (!mediaBean.isCompressed() && (mediaBean.isCut() && mediaBean.isCompressed() ? false : true) ? mediaBean.getPath() : mediaBean.getCompressPath());
                }
                File uploadFile = new File(localPath);

                // The upload starts before the preview loads, and the preview shows the local
                // file, not the uploaded copy.
                viewModel.uploadFile(uploadFile);
                // The path is loaded as a Uri only when it is a content path and the image was
                // neither cut nor compressed; otherwise the path string is passed as is.
                Glide.with(binding.imageView.getContext())
                        .load(PictureMimeType.isContent(localPath) && !mediaBean.isCut() && !mediaBean.isCompressed() ? Uri.parse(localPath) : localPath).centerCrop().placeholder(R.color.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imageView);

            }
        }

        @Override
        public void onCancel() {
        }


    };

    public final void openGallery() {
        // Picks a single image, crops it to a 1:1 frame with a circular dimmed overlay and no
        // frame or grid, then compresses it. Free-style crop lets the user resize the crop box.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .forResult(pictureCallback);
    }


    public final void openCamera() {
        // Uses the same settings as openGallery, but without free-style crop and with isCamera
        // set.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .forResult(pictureCallback);
    }

    public final void showSelectDialog() {
        PictureSelectDialog selectDialog = new PictureSelectDialog(this);
        selectDialog.setPictureListener(index -> onSelectOption(index)).show();
    }

}
