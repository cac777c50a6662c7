/*
 * Builds a post from a title, rich text with @-mentions and picked images or one video, then
 * uploads and publishes it, or saves it as a draft. initViews restores a draft whose createtime
 * matches the "draft_bean" extra, then binds the grid adapter to viewModel.selectedMedia, the list
 * that gallery results, previews, uploads and drafts all work on. Submitting validates input and
 * hands files to the view model; publishing happens in onUploadFinished, when an UploadRxBusBean
 * arrives on RxBus. mediaType and viewModel.selectCount are kept in step with the selection, so
 * gallery limits and the published type follow what was picked.
 */
package com.selrovik.meowmate.ui.models.publish;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityPublishContentBinding;
import com.selrovik.meowmate.http.requestbeans.PublishRequestBean;
import com.selrovik.meowmate.ui.adapter.picture.FullyGridLayoutManager;
import com.selrovik.meowmate.ui.adapter.picture.GridImageAdapter;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.UploadRxBusBean;
import com.selrovik.meowmate.ui.models.my.FollowUserListActivity;
import com.selrovik.meowmate.ui.models.publish.viewmodels.PublishContentViewModel;
import com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout;
import com.selrovik.meowmate.utils.GlideEngine;
import com.selrovik.meowmate.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import app.rx.RxBus;
import app.http.MultipartUtil;
import app.util.ActivityStack;
import app.util.KeyboardUtils;
import app.util.LogUtil;
import app.json.GsonUtil;
import app.draft.DraftBox;
import app.misc.SimpleTextWatcher;
import app.dialog2.ConfirmDialog;
import app.dialog2.PermissionDialog;
import app.core.main.ui.widget.mention.AtMentionSpan;
import shared.permission.request.PermissionRequest;
import shared.permission.request.callback.PermissionDeniedListener;
import shared.permission.request.callback.PermissionForeverDeniedListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PublishContentActivity extends BaseActivity<ActivityPublishContentBinding, PublishContentViewModel> implements GridImageAdapter.AdapterActionListener, SoftKeyboardSizeWatchLayout.OnResizeListener {
    /**
     * Created in initAdapter, which initViews calls; onActivityResult refreshes it, so it must be
     * set before any gallery result arrives.
     */
    public GridImageAdapter imageAdapter;
    /**
     * 选择的媒体类型 图片or视频
     */
    public int mediaType = PictureMimeType.ofAll();


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_content;
    }

    @Override
    public void initData() {
        super.initData();
        // Upload results arrive as bus events under key 10015 and are handled on the main thread;
        // the subscription is handed to the view model with its other disposables.
        Disposable disposable = RxBus.getInstance().toObservable(10015, UploadRxBusBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadFinished);
        viewModel.addDisposable(disposable);

        // The Boolean payload is ignored; the event only triggers a re-read of
        // RootApplication.locationName.
        Disposable disposable1 = RxBus.getInstance().toObservable(10030, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateLocationText);
        viewModel.addDisposable(disposable1);
    }

    private void onUploadFinished(UploadRxBusBean data) throws Throwable {
        //上传完成
        String paths;
        // A type-1 result carries one mFileBean, wrapped in a one-element list so paths is a JSON
        // array in both branches.
        if (data.type == 1) {
            List<Object> list = new ArrayList<>();
            list.add(data.mFileBean);
            paths = GsonUtil.toJson(list);
        } else {
            paths = GsonUtil.toJson(data.mFileBeanList);

        }
        // The picker's cache for the current mediaType is cleared once the upload has finished,
        // then the post is published with the title, content, uploaded file JSON and mention list.
        PictureFileUtils.deleteCacheDirFile(this, mediaType);
        //发送请求,视频类型上传改为2
        viewModel.publish(mediaType == PictureConfig.TYPE_VIDEO ? 2 : 1, binding.etTitle.getText().toString(), binding.etContent.getText().toString(), paths, binding.etContent.getRichInsertList());
    }

    private void updateLocationText(Boolean data) throws Throwable {
        // Same label rule as onResume: the stored location name, or the visible-to-all text when
        // it is empty.
        if (!TextUtils.isEmpty(RootApplication.locationName))
            binding.tvLocation.setText(RootApplication.locationName);
        else
            binding.tvLocation.setText(getString(R.string.send_visible_all));
    }

    private void onPermissionDenied(PermissionDeniedListener listener, List permissions) {
        // Shows a reason dialog with cancel and go-to-settings buttons for the view model's
        // permission list.
        listener.showReasonDialog(new PermissionDialog(this, viewModel.permissions, getString(R.string.cancel), getString(R.string.goto_set), getString(R.string.vision_bottom_2)));
    }

    private void onPermissionResult(boolean allGranted, List all, List permissions) {
        // The gallery opens only when every requested permission was granted; otherwise a toast
        // explains that access is required.
        if (allGranted)
            //权限申请成功
            openGallery();
        else
            ToastUtil.showToast(getString(R.string.must_allow_info));
    }

    private void onPermissionForeverDenied(PermissionForeverDeniedListener listener, List permissions, boolean firstRequest) {
        // Forever-denied case: same dialog, with the go-to-allow button text and its own message.
        listener.showReasonDialog(new PermissionDialog(this, viewModel.permissions, getString(R.string.cancel), getString(R.string.goto_allow), getString(R.string.vision_bottom_1)));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onContentFocusChanged(View view, boolean hasFocus) {
        // isAnonymous mirrors whether the content field has focus; onKeyboardShown copies it into
        // isPublishing.
        viewModel.isAnonymous.set(hasFocus);
        if (hasFocus) {
            // Refreshing on focus makes the counter show the current length before any typing; a
            // restored 120-character text shows "120/2000".
            binding.tvContentCount.setText(binding.etContent.getText().toString().length() + "/2000");
        }
    }

    private void onSubmitClick(View view) {
        // checkInput shows its own toast, so a failed check just returns here.
        if (!checkInput())
            return;
        //发表按钮点击
        if (viewModel.selectedMedia.size() > 1) {
            // With several items, null entries are skipped and each remaining item's getUploadPath
            // result is wrapped in a File for one uploadFiles call.
            List<File> fileList = new ArrayList<>();
            for (LocalMedia media : viewModel.selectedMedia) {
                if (media == null)
                    continue;
                String mediaPath = getUploadPath(media);
                File file = new File(mediaPath);
                fileList.add(file);
            }
            viewModel.uploadFiles(fileList);

        } else if (viewModel.selectedMedia.size() == 1) {
            LocalMedia localMedia = viewModel.selectedMedia.get(0);
            String path = getUploadPath(localMedia);
            if (PictureMimeType.isContent(path)) {
                //uri
                Uri uri = Uri.parse(path);
                String outFileDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                String[] split = localMedia.getRealPath().split("/");
                File file = copyUriToFile(this, outFileDir + File.separator + split[split.length - 1], uri);
                // copyUriToFile returns null after logging a failed copy, and the submit stops
                // without a toast.
                if (file == null)
                    return;
                // The copied file goes up as a multipart form part named "file".
                viewModel.uploadFilePart(file, MultipartUtil.createFormPart(file, "file"));
            } else {
                File file1 = new File(path);
                viewModel.uploadFile(file1);
            }
        }
    }

    private void onExitClick(View view) {
        showExitDialog();
    }

    private void onMentionClick(View view) {
        //选择要@的用户
        LogUtil.debug(PublishContentActivity.class.getSimpleName(), "输入@了");
        // Opens the follow list in pick mode (type 1, forResult true) under request code 10;
        // onActivityResult turns the chosen user into a mention span.
        Intent intent = new Intent(this, FollowUserListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putBoolean("forResult", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, 10);
    }

    private void onTopicClick(View view) {
        // Toggles the soft keyboard for the content field.
        KeyboardUtils.toggleSoftInput(binding.etContent);
    }

    public ConfirmDialog tipDialog;

    private void onDialogConfirm(String s) {
        // The dialog's right button ("save draft") saves and closes; the left button ("leave")
        // finishes without saving.
        saveDraft();
    }

    private void onDialogCancel(String s) {
        finish();
    }


    @Override
    public void initListeners() {
        super.initListeners();

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.etContent.setOnFocusChangeListener(this::onContentFocusChanged);
        // The 2000-character cap matches the "/2000" counter text in both the watcher and the
        // focus handler.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvContentCount.setText(s.toString().length() + "/2000");
            }
        });
        // The title is capped at 14 characters, matching its "/14" counter.
        binding.etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        binding.etTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter is hidden while the title is empty and shown as soon as it has text.
                if (s.toString().length() == 0)
                    binding.tvTitleCount.setVisibility(View.GONE);
                else
                    binding.tvTitleCount.setVisibility(View.VISIBLE);
                binding.tvTitleCount.setText(s.toString().length() + "/14");
            }
        });
        // Keyboard show and hide events reach onKeyboardShown and onKeyboardHidden, which drive
        // isPublishing.
        binding.keyboardWatchLayout.addOnResizeListener(this);
        binding.btnPublish.setOnClickListener(this::onSubmitClick);
        binding.btnExit.setOnClickListener(this::onExitClick);
        binding.btnAt.setOnClickListener(this::onMentionClick);
        binding.btnKeyboard.setOnClickListener(this::onTopicClick);
    }

    public final void showExitDialog() {
        // Returning while a dialog is showing keeps repeated back presses from stacking dialogs.
        if (tipDialog != null && tipDialog.isShowing())
            return;
        tipDialog = new ConfirmDialog(this, getString(R.string.msg_exit_edit)).setRightText(getString(R.string.btn_save_draft)).setLeftText(getString(R.string.leave));
        tipDialog.setConfirmListener(this::onDialogConfirm);
        tipDialog.setCancelListener(this::onDialogCancel).show();
    }


    /**
     * 恢复草稿
     */
    public final void restoreDraft() {
        // initViews sets requestBean before calling this; without a draft nothing is restored.
        if (viewModel.requestBean.get() == null)
            return;
        // Restored media is appended, and selectCount is synced so openGallery's remaining limit
        // counts these items.
        viewModel.selectedMedia.addAll(viewModel.requestBean.get().selectList);
        viewModel.selectCount = viewModel.selectedMedia.size();
        // Restoring the draft's mediaType keeps its rule in force, so a video draft still blocks
        // further picks.
        mediaType = viewModel.requestBean.get().mMediaType;
        if (viewModel.requestBean.get().atsList != null)
            viewModel.atUsers.addAll(viewModel.requestBean.get().atsList);
        if (viewModel.requestBean.get().atsModels != null)
            binding.etContent.setInsertModelList(viewModel.requestBean.get().atsModels);
        if (!TextUtils.isEmpty(viewModel.requestBean.get().title))
            binding.etTitle.setText(viewModel.requestBean.get().title);
        if (!TextUtils.isEmpty(viewModel.requestBean.get().content))
            binding.etContent.setText(viewModel.requestBean.get().content);
    }

    /**
     * 开启相册选择
     */
    public final void openGallery() {
        //已选择视频时不可再选
        if (mediaType == PictureConfig.TYPE_VIDEO && viewModel.selectedMedia.size() > 0) {
            // Once a video is in the selection, the gallery is not opened at all.
            ToastUtil.showToast(getString(R.string.max_3_pictures));
            return;
        }

        // The picker may add only the remaining slots: with a limit of 9 and 4 already chosen,
        // maxSelectNum is 5. Results come back as request code 188 (RESULT_SELECT_PICTURE). Images
        // are compressed to .png; videos are limited to 16 s from the gallery and 15 s when
        // recorded.
        PictureSelector.create(this)
                .openGallery(mediaType)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(viewModel.maxPictureCount - viewModel.selectCount)
                .maxVideoSelectNum(mediaType == PictureConfig.TYPE_VIDEO ? 0 : 1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCompress(true)
                .imageFormat(".png")
                .videoMaxSecond(16)
                .recordVideoSecond(15)
                .isMaxSelectEnabledMask(true)
                .forResult(RESULT_SELECT_PICTURE);
    }

    private void previewMedia(View view, int pos) {
        //预览
        if (viewModel.selectedMedia.size() > 0) {
            // pos indexes the shared selection list. The local mediaType comes from this item's
            // MIME type and hides the field of the same name.
            LocalMedia media = viewModel.selectedMedia.get(pos);
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mediaType) {
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(this).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    //音频
                    PictureSelector.create(this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                    break;
                default:
                    // 预览图片
                    PictureSelector.create(this)
                            .themeStyle(R.style.PicturePreviewStyle)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(pos, viewModel.selectedMedia);
                    break;

            }
        }
    }


    @Override
    public void initViews() {
        binding.setViewModel(viewModel);
        //获取草稿id，若有id，恢复草稿
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("draft_bean")) {
            // The extra is the draft's createtime in milliseconds; the first draft with that exact
            // value is restored, and no match leaves a blank editor.
            long timeInMillis = getIntent().getExtras().getLong("draft_bean");
            List<PublishRequestBean> drafts = DraftBox.getDrafts();
            for (PublishRequestBean bean : drafts) {
                if (bean.createtime == timeInMillis) {
                    viewModel.requestBean.set(bean);
                    restoreDraft();
                    break;
                }
            }
        }
        // The adapter is set up after any restore, so it is built with the restored media already
        // in the list.
        initAdapter();
    }

    public final String getUploadPath(LocalMedia media) {
        // 优先使用压缩后的路径
        String path;
        // A compressed path wins. Videos use the Android Q path when it is non-empty, else the
        // plain path, which may still be a content URI; onSubmitClick handles that case. Other
        // items use the Android Q path only when the plain path is a content URI.
        if (!TextUtils.isEmpty(media.getCompressPath()))
            path = media.getCompressPath();
        else if (PictureMimeType.isHasVideo(media.getMimeType())) {
            path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
        } else {
            path = PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath();
        }
        LogUtil.debug("PictureSelector", "上传文件的路径：" + path);
        return path;
    }

    public final void initAdapter() {
        // Three columns, vertical; the adapter caps items at maxPictureCount, and a tapped item
        // opens previewMedia.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.rvPictures.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(this, this);
        imageAdapter.setMediaList(viewModel.selectedMedia);
        imageAdapter.setMaxSelectNum(viewModel.maxPictureCount);
        binding.rvPictures.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::previewMedia);
    }

    public final boolean checkInput() {
        // Checks run in order (media, then title, then content), and the first failure shows its
        // toast. Whitespace-only text counts as empty because of trim().
        if (viewModel.selectedMedia.size() == 0) {
            ToastUtil.showToast(getString(R.string.msg_upload_content));
            return false;
        }
        if (TextUtils.isEmpty(binding.etTitle.getText().toString().trim())) {
            //无标题提醒
            ToastUtil.showToast(getString(R.string.msg_no_title));
            return false;
        }
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            //无法发表空数据
            ToastUtil.showToast(getString(R.string.msg_null_content));
            return false;
        }

        return true;
    }

    /**
     * 保存草稿
     */
    public final void saveDraft() {
        // A draft is never saved without media, so restoreDraft can rely on selectList.
        if (viewModel.selectedMedia.size() == 0) {
            ToastUtil.showToast(getString(R.string.msg_upload_content));
            return;
        }
        //已有草稿时更新该草稿，否则新建草稿
        PublishRequestBean requestBean;
        // Reusing the restored bean keeps its createtime, the value initViews matches drafts by;
        // otherwise a new bean is created.
        if (viewModel.requestBean.get() == null) {
            requestBean = new PublishRequestBean();
        } else {
            requestBean = viewModel.requestBean.get();
        }
        if (viewModel.selectedMedia.size() != 0) {
            requestBean.selectList = viewModel.selectedMedia;
        }
        // An empty title or content leaves the bean's earlier value, so clearing the title of a
        // restored draft keeps its old title.
        if (!TextUtils.isEmpty(binding.etTitle.getText().toString().trim())) {
            requestBean.title = binding.etTitle.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            requestBean.content = binding.etContent.getText().toString().trim();
        }
        requestBean.mMediaType = mediaType;
        // Mention models are read from the rich text so restoreDraft can re-insert them with
        // setInsertModelList.
        requestBean.atsModels = binding.etContent.getRichInsertList();
        DraftBox.saveDraft(requestBean);
        ToastUtil.showToast(getString(R.string.save_draft_success));
        // The screen is closed through ActivityStack by class rather than with finish().
        ActivityStack.getInstance().finishByClass(PublishContentActivity.class);
    }


    /**
     * Request code shared by openGallery and onActivityResult.
     */
    private static final int RESULT_SELECT_PICTURE = 188;


    /***
     * 将uri转存到文件
     * @param context 上下文
     * @param mDestinationPath 转存的指定路径
     * @param uri 要转存的uri
     */
    public final File copyUriToFile(Context context, String mDestinationPath, Uri uri) {
        LogUtil.info("拷贝至沙盒路径outFilePath:" + mDestinationPath);
        try {
            // An existing destination file is returned as is, so a second submit of the same item
            // reuses the earlier copy.
            File outFile = new File(mDestinationPath);
            //检查是否存在
            if (outFile.exists()) {
                LogUtil.info("拷贝至沙盒文件已存在，不需要再拷贝");
                return outFile;
            }
            ContentResolver contentResolver = context.getContentResolver();
            // The URI is read through a ContentResolver file descriptor and copied in 1 KB chunks;
            // try-with-resources closes the descriptor and both streams.
            try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
                 FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                 FileOutputStream outputStream = new FileOutputStream(outFile)) {
                byte[] buf = new byte[1024];
                int len = -1;
                while (-1 != (len = inputStream.read(buf))) {
                    outputStream.write(buf, 0, len);
                }
                outputStream.flush();
            }
            return outFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.error("拷贝异常错误：" + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.error("拷贝异常错误：" + e.getMessage());
        }
        // Reached only after a FileNotFoundException or IOException has been logged; callers treat
        // null as a failed copy.
        return null;
    }


    @Override
    public void onMediaRemoved() {
        // Called by the adapter after it removes an item. When the count drops to zero, mediaType
        // goes back to ofAll, so images or video can be picked again.
        viewModel.selectCount--;
        if (viewModel.selectCount == 0)
            mediaType = PictureMimeType.ofAll();

    }

    @Override
    public void onKeyboardShown(int height) {
        LogUtil.error(PublishContentActivity.class.getSimpleName() + " 软键盘弹起");
        // isPublishing follows the content field's focus state while the keyboard is up, and
        // onKeyboardHidden clears it.
        viewModel.isPublishing.set(viewModel.isAnonymous.get());
    }

    @Override
    public void onAddClick() {
        // The permission request runs only if some permission is missing; its outcome reaches
        // onPermissionResult, onPermissionDenied or onPermissionForeverDenied.
        if (lacksPermissions(viewModel.permissions)) {
            PermissionRequest.init(this)
                    .permissions(viewModel.permissions)
                    .onForeverDenied(this::onPermissionForeverDenied)
                    .onDenied(this::onPermissionDenied)
                    .request(this::onPermissionResult);
        } else {
            openGallery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a mention pick, the returned FollowUserInfo becomes a span holding followId, the "@"
        // string, the nickname and the color #1e90ff.
        if (requestCode == 10 && resultCode == RESULT_OK && data.getExtras() != null) {
            FollowUserInfo bean = (FollowUserInfo) data.getExtras().getSerializable("bean");
            binding.etContent.insertModel(new AtMentionSpan(bean.followId, getString(R.string.at), bean.nickname, "#1e90ff"));
        }
        // Only the first item's MIME type decides mediaType; a batch starting with a video sets
        // TYPE_VIDEO.
        if (resultCode == RESULT_OK && requestCode == RESULT_SELECT_PICTURE) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //这里判断，第一个是什么类型即可
            if (selectList.size() > 0)
                mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
            viewModel.selectedMedia.addAll(selectList);
            // selectCount is recomputed from the list size rather than incremented, so it matches
            // after every batch.
            viewModel.selectCount = viewModel.selectedMedia.size();
            for (LocalMedia media : selectList) {
                LogUtil.verbose("PictureSelector", "是否压缩:" + media.isCompressed());
                LogUtil.verbose("PictureSelector", "压缩:" + media.getCompressPath());
                LogUtil.verbose("PictureSelector", "原图:" + media.getPath());
                LogUtil.verbose("PictureSelector", "绝对路径:" + media.getRealPath());
                LogUtil.verbose("PictureSelector", "是否裁剪:" + media.isCut());
                LogUtil.verbose("PictureSelector", "裁剪:" + media.getCutPath());
                LogUtil.verbose("PictureSelector", "是否开启原图:" + media.isOriginal());
                LogUtil.verbose("PictureSelector", "原图路径:" + media.getOriginalPath());
                LogUtil.verbose("PictureSelector", "Android Q 特有Path:" + media.getAndroidQToPath());
                LogUtil.verbose("PictureSelector", "宽高: " + media.getWidth() + "x" + media.getHeight());
                LogUtil.verbose("PictureSelector", "Size: " + media.getSize());
            }
            // The adapter gets the full updated list and redraws all items.
            imageAdapter.setMediaList(viewModel.selectedMedia);
            imageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onBackPressed() {
        // The screen closes directly only when there is no media and both fields are empty. The
        // text is not trimmed here, so a title of spaces still brings up the exit dialog.
        if (viewModel.selectedMedia.size() <= 0 && TextUtils.isEmpty(binding.etTitle.getText().toString())
                && TextUtils.isEmpty(binding.etContent.getText().toString())) {
            super.onBackPressed();
            return;
        }
        showExitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location label is refreshed on every resume, with the same rule as
        // updateLocationText.
        if (!TextUtils.isEmpty(RootApplication.locationName))
            binding.tvLocation.setText(RootApplication.locationName);
        else
            binding.tvLocation.setText(getString(R.string.send_visible_all));
    }

    @Override
    public void onKeyboardHidden() {
        LogUtil.error(PublishContentActivity.class.getSimpleName() + " 软键盘关闭");
        // Hiding the keyboard always clears isPublishing, whatever the focus state.
        viewModel.isPublishing.set(false);
    }
}
