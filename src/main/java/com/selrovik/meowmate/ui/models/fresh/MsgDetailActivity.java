/*
 * Shows one message in detail: the poster's avatar, its images in a banner or its first file as a
 * video, its text with clickable @ names, like, favorite and follow controls, the distance, and an
 * expandable comment list with a reply box. initView reads the "id" extra and asks the view model
 * to load it. Results come back as RxBus events subscribed in initData, and the 10007 handler
 * rebinds the whole header through bindMsgDetail. A group or child click picks the reply target
 * through viewModel.prepareReply, which sendReply later reads back as viewModel.pendingReply. The
 * video's lifecycle rests on videoStarted, paused and orientationUtils, which the player callbacks
 * and the activity callbacks share.
 */
package com.selrovik.meowmate.ui.models.fresh;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityMsgDetailBinding;
import com.selrovik.meowmate.http.requestbeans.ReplyCommentRequest;
import com.selrovik.meowmate.ui.adapter.BannerImgAdapter;
import com.selrovik.meowmate.ui.bean.CommentInfo;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.FollowRxBusBean;
import com.selrovik.meowmate.ui.bean.rxbusbeans.LikeRxMsgBean;
import com.selrovik.meowmate.ui.models.fresh.viewmodels.MsgDetailModel;
import com.selrovik.meowmate.ui.models.my.FollowUserListActivity;
import com.selrovik.meowmate.ui.views.ClickTextView;
import com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout;
import com.selrovik.meowmate.ui.views.edittext.RichEditText;
import com.selrovik.meowmate.utils.GlideUtils;
import com.selrovik.meowmate.utils.ToastUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhpan.bannerview.utils.BannerUtils;

import app.rx.RxBus;
import app.util.DecimalUtils;
import app.util.KeyboardUtils;
import app.util.LogUtil;
import app.ui.comment.CommentExpandAdapter;
import app.core.main.ui.widget.mention.AtMentionSpan;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MsgDetailActivity extends BaseActivity<ActivityMsgDetailBinding, MsgDetailModel> {
    public static final String TAG = MsgDetailActivity.class.getSimpleName();

    /**
     * Built on the first video bind and reused when bindMsgDetail runs again, so later binds only
     * reconfigure the same builder.
     */
    public GSYVideoOptionBuilder videoOptionBuilder;
    public OrientationUtils orientationUtils;
    /**
     * Set true only in the player's onPrepared callback. It gates the player release in onDestroy
     * and the fullscreen handling in onConfigurationChanged.
     */
    public boolean videoStarted;
    /**
     * Tracks the activity lifecycle: true after onPause, false after onResume. While it is true,
     * rotation does not drive the player.
     */
    public boolean paused;
    /**
     * Wraps viewModel.comments itself rather than a copy, so changes the view model makes to that
     * list show only after notifyDataSetChanged or the adapter's add calls.
     */
    public CommentExpandAdapter commentAdapter;
    /**
     * Taken from the "id" extra in initView. Load-more on the spring view passes it again, and it
     * stays null when the intent has no extras.
     */
    public String msgId;

    /**
     * Finds the comment group whose commentId matches the reply's. If nothing matches, or the list
     * is empty, groupPos stays 0 and the reply goes under the first group. For ids [a, b, c] and a
     * reply to b, the loop stops at i = 1.
     */
    private void onReplyAdded(CommentInfo.ReplyBean replyBean) throws Throwable {

        int groupPos = 0;
        for (int i = 0; i < viewModel.comments.size(); i++) {
            if (replyBean.commentId.equals(viewModel.comments.get(i).commentId)) {
                groupPos = i;
                break;
            }
        }
        LogUtil.logInfo("回复评论回调成功：" + groupPos);
        commentAdapter.addReply(replyBean, groupPos);

    }

    /**
     * Failed events are ignored. Type 1 sets relationsStatus to 1 and type 0 sets it to 0; any
     * other type changes nothing. setValue is given the same object again so LiveData observers
     * run. The button itself was already flipped in onFollowClick.
     */
    private void onFollowEvent(FollowRxBusBean bean) throws Throwable {
        if (bean.isSuccess) {
            MsgInfo msgInfo = viewModel.msgInfoLiveData.getValue();
            if (bean.type == 1) {
                ToastUtil.showToast(getString(R.string.toast_follow_success));
                msgInfo.relationsStatus = 1;
                viewModel.msgInfoLiveData.setValue(msgInfo);
            } else if (bean.type == 0) {
                ToastUtil.showToast(getString(R.string.toast_unfollow_success));
                msgInfo.relationsStatus = 0;
                viewModel.msgInfoLiveData.setValue(msgInfo);
            }
        }
    }

    /**
     * toggleSoftInput toggles rather than forces, so this shows the keyboard only when it is
     * hidden. It runs after the @ picker returns.
     */
    private void focusInput() {
        binding.etComment.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.etComment);
    }

    /**
     * Strips the at_prefix string from the clicked text with replaceAll, which reads the prefix as
     * a regular expression. It then compares the rest with each @ user's nickname and shows a
     * toast for the first match only.
     */
    private void onAtUserClick(MsgInfo msgInfo, String atName) {

        LogUtil.logWarn(ClickTextView.class.getSimpleName(), "点击：" + atName);
        for (MsgInfo.AtsUserInfo atsUser : msgInfo.getAtsUser()) {
            if (atsUser.nickname.equals(atName.replaceAll(getString(R.string.at_prefix), ""))) {
                ToastUtil.showToast("点击用户" + atsUser.nickname);
                break;
            }
        }
    }

    /**
     * While the player's screen lock is on, rotation following is turned off; unlocking turns it
     * back on.
     */
    private void onVideoLockChanged(View v, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * resolveByClick turns the screen to landscape before the player enters window fullscreen.
     */
    private void onFullscreenClick(View v) {
        //直接横屏
        orientationUtils.resolveByClick();
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        binding.videoPlayer.startWindowFullscreen(MsgDetailActivity.this, true, true);
    }

    /**
     * Sends the text, clears the box, then toggles the keyboard, which hides it when it is
     * showing.
     */
    private void onSendClick(View v) {
        sendReply(binding.etComment.getText().toString(), viewModel.pendingReply);
        binding.etComment.setText("");
        KeyboardUtils.toggleSoftInput(binding.etComment);
    }

    /**
     * updateFollow gets the button state before it is flipped. bindMsgDetail selects the button
     * when relationsStatus is not 1, so "selected" means not following yet. The flip shows the
     * change at once; onFollowEvent later updates relationsStatus.
     */
    private void onFollowClick(View v) {
        viewModel.updateFollow(viewModel.msgInfoLiveData.getValue().userId, binding.btnFollow.isSelected());
        binding.btnFollow.setSelected(!binding.btnFollow.isSelected());
    }

    /**
     * Returns true so the list does not run its own expand or collapse toggle; the explicit
     * expandGroup keeps the group open. For a top-level comment the commentId is passed as both
     * the comment and the target id, with type "comment".
     */
    private boolean onGroupClick(ExpandableListView listView, View view, int groupPosition, long id) {

        //展开一级列表
        listView.expandGroup(groupPosition);
        if (viewModel.comments.size() == 0)
            return true;
        CommentInfo commentInfo = viewModel.comments.get(groupPosition);
        LogUtil.logError(TAG, "onGroupClick: 当前的评论id>>>" + commentInfo.nickname);
        viewModel.prepareReply(commentInfo.topicId, commentInfo.commentId, commentInfo.commentId, "comment", commentInfo.fromUid);
        binding.etComment.setHint("回复@" + commentInfo.getNickname());
        //弹出软键盘dialog或键盘点击回复
        binding.etComment.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.etComment);

        return true;
    }

    /**
     * For a reply to a reply, the target becomes the reply's commentReplyId and the reply author's
     * uid, with type "reply", under the parent comment's ids. Returning false lets the list handle
     * the click as well.
     */
    private boolean onChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id) {
        CommentInfo commentInfo = viewModel.comments.get(groupPosition);
        CommentInfo.ReplyBean replyBean = viewModel.comments.get(groupPosition).reply.replyList.get(childPosition);
        viewModel.prepareReply(commentInfo.topicId, commentInfo.commentId, replyBean.commentReplyId, "reply", replyBean.fromUid);
        binding.etComment.setHint("回复@" + replyBean.getFromName());
        //弹出软键盘dialog或键盘点击回复
        binding.etComment.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.etComment);
        return false;
    }

    /**
     * Request code 10 must match the check in onActivityResult. The "forResult" flag asks the list
     * to hand a picked user back.
     */
    private void openFollowUserList(View v) {
        Intent intent = new Intent(MsgDetailActivity.this, FollowUserListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putBoolean("forResult", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, 10);
    }

    /**
     * msgInfo is the object captured when bindMsgDetail attached this listener.
     */
    private void onLikeChanged(MsgInfo msgInfo, View v, boolean select) {
        viewModel.toggleLike(msgInfo, select);
    }

    private void onFavoriteChanged(MsgInfo msgInfo, View v, boolean select) {
        viewModel.toggleFavorite(msgInfo, select);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * The success flag is not read; the header is always rebuilt from the current msgInfoLiveData
     * value.
     */
    private void onSendFinished(Boolean success) throws Throwable {
        bindMsgDetail();
    }

    /**
     * Every group is expanded before notifyDataSetChanged so that all replies show. The reply
     * count is logged only when there is at least one comment.
     */
    private void onCommentsLoaded(Boolean success) throws Throwable {
        LogUtil.logInfo("获取评论数：" + viewModel.comments.size());
        if (viewModel.comments.size() > 0)
            LogUtil.logInfo("获取评论回复数：" + viewModel.comments.get(0).reply.getReplyList().size());
        for (int i = 0; i < viewModel.comments.size(); i++) {
            binding.elvComments.expandGroup(i);
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Type 1 is a like and any other type is a favorite. The count moves by one in the direction
     * of the new state: likesCount 5 with isSelect true gives isLike 1 and 6, and with isSelect
     * false gives isLike 0 and 4.
     */
    private void onLikeEvent(LikeRxMsgBean bean) throws Throwable {
        MsgInfo msgInfo = viewModel.msgInfoLiveData.getValue();
        if (bean.type == 1) {
            msgInfo.isLike = bean.isSelect ? 1 : 0;
            msgInfo.likesCount = msgInfo.isLike != 0 ? msgInfo.likesCount + 1 : msgInfo.likesCount - 1;
        } else {
            msgInfo.isFavorites = bean.isSelect ? 1 : 0;
            msgInfo.favoritesCount = msgInfo.isFavorites != 0 ? msgInfo.favoritesCount + 1 : msgInfo.favoritesCount - 1;
        }
        viewModel.msgInfoLiveData.setValue(msgInfo);
    }

    /**
     * The adapter appends to the shared list, so viewModel.comments grows as well.
     */
    private void onCommentAdded(CommentInfo newComment) throws Throwable {
        commentAdapter.addComment(newComment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    /**
     * Every subscription is handed to viewModel.addDisposable, so it lives as long as the view
     * model does. Each one but 10008 observes on the main thread because its handler touches views
     * and calls LiveData.setValue. Codes 10007, 10008, 10006, 10009, 10010 and 10012 go to the send,
     * comments-loaded, like, new-comment, new-reply and follow handlers, in that order.
     */
    @Override
    public void initData() {
        super.initData();
        Disposable disposable = RxBus.getInstance()
                .toObservable(10007, Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    onSendFinished(aBoolean);
                });
        viewModel.addDisposable(disposable);
        // Taken at once on the main thread where the view model posts it, right after it changed the
        // comment list the list view shows: a layout pass in between would find the list changed
        // without a notification and throw.
        Disposable disposable1 = RxBus.getInstance()
                .toObservable(10008, Boolean.class).subscribe(aBoolean -> {
                    onCommentsLoaded(aBoolean);
                });
        viewModel.addDisposable(disposable1);
        Disposable disposable2 = RxBus.getInstance()
                .toObservable(10006, LikeRxMsgBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(likeRxMsgBean -> {
                    onLikeEvent(likeRxMsgBean);
                });
        viewModel.addDisposable(disposable2);
        Disposable disposable3 = RxBus.getInstance()
                .toObservable(10009, CommentInfo.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(newComment -> {
                    onCommentAdded(newComment);
                });
        viewModel.addDisposable(disposable3);
        Disposable disposable4 = RxBus.getInstance()
                .toObservable(10010, CommentInfo.ReplyBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(replyBean -> {
                    onReplyAdded(replyBean);
                });
        viewModel.addDisposable(disposable4);

        Disposable disposable5 = RxBus.getInstance()
                .toObservable(10012, FollowRxBusBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(followRxBusBean -> {
                    onFollowEvent(followRxBusBean);
                });
        viewModel.addDisposable(disposable5);

    }

    @Override
    public void setListeners() {
        super.setListeners();

        // viewModel.isLiked follows keyboard visibility here, not the like state. Hiding the
        // keyboard also restores the default hint and drops focus from the box.
        binding.keyboardWatchLayout.addOnResizeListener(new SoftKeyboardSizeWatchLayout.OnResizeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                LogUtil.logInfo(TAG + "软键盘弹起");
                viewModel.isLiked.set(true);
            }

            @Override
            public void onKeyboardHidden() {
                LogUtil.logInfo(TAG + "软键盘关闭");
                binding.etComment.setHint(getString(R.string.hint_reply));
                binding.etComment.clearFocus();
                viewModel.isLiked.set(false);
            }
        });

        //外部 group点击
        binding.elvComments.setOnGroupClickListener(this::onGroupClick);
        //嵌套内部 child点击
        binding.elvComments.setOnChildClickListener(this::onChildClick);

        binding.btnAt.setOnClickListener(this::openFollowUserList);

        binding.btnSend.setOnClickListener(this::onSendClick);
        // viewModel.isCollected follows whether the box holds any text.
        binding.etComment.setOnTextChangeListener(new RichEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.isCollected.set(!TextUtils.isEmpty(s.toString()));
            }

            @Override
            public void onSendRequested() {
                LogUtil.logInfo("点击键盘的发送按钮");
                sendReply(binding.etComment.getText().toString(), viewModel.pendingReply);
                binding.etComment.setText("");
            }
        });

        binding.btnFollow.setOnClickListener(this::onFollowClick);

    }

    @Override
    public void initView() {
        // The view model is bound before any load starts, so bindings are attached before data
        // arrives.
        binding.setViewModel(viewModel);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msgId = bundle.getString("id");
            // Nothing loads when the id is missing or empty.
            if (!TextUtils.isEmpty(msgId))
                viewModel.loadMsgDetail(msgId);
        }

        binding.titleLayout.titleText.setText(getString(R.string.msg_detail));
        binding.titleLayout.backButton.setOnClickListener(this::onBackClick);

        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //是否旋转
        orientationUtils.setEnable(false);

        // The comment list is set up before the refresh view whose load-more adds to it.
        initCommentList();
        initRefreshView();
    }

    /**
     * 发送回复
     */
    public final void sendReply(String content, ReplyCommentRequest requestBean) {
        // Empty or null text sends nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }


        // A null request means a new top-level comment; otherwise it is a reply to the target set
        // by prepareReply. Both calls send the mention spans inserted in the box.
        if (requestBean == null) {
            viewModel.sendComment(content, binding.etComment.getRichInsertList());
        } else {
            viewModel.replyToComment(content, requestBean, binding.etComment.getRichInsertList());
        }
    }

    /**
     * With no @ users the text is set plain. Otherwise each nickname gets the at_prefix so it can
     * be matched as a clickable span, and LinkMovementMethod is set so those spans get touches.
     */
    public final void bindContentAndAts(MsgInfo msgInfo) {
        if (msgInfo.getAtsUser() == null || msgInfo.getAtsUser().size() == 0) {
            binding.tvContent.setText(msgInfo.content);
        } else {
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            String[] atsUsernames = new String[msgInfo.getAtsUser().size()];
            for (int i = 0; i < msgInfo.getAtsUser().size(); i++) {
                atsUsernames[i] = getString(R.string.at_prefix) + msgInfo.getAtsUser().get(i).nickname;
            }
            binding.tvContent.setOnClickSpanListener(atNick -> onAtUserClick(msgInfo, atNick));
            binding.tvContent.setClickSpanText(msgInfo.content, getResources().getColor(R.color.white), atsUsernames);
        }
    }

    /**
     * msgType 1 fills the banner with every file's URL. Any other type with at least one file
     * plays the first file as a video, with its fileCover as the cover image.
     */
    public final void setupMedia(MsgInfo msgInfo) {
        if (msgInfo.msgType == 1) {
            binding.bannerView.setIndicatorVisibility(8)
                    .setIndicatorSlideMode(2)
                    .setIndicatorView(binding.indicatorView)
                    .setIndicatorSliderGap(BannerUtils.dp2px(3.0F))
                    .setIndicatorSliderWidth(BannerUtils.dp2px(6.0F))
                    .setAdapter(new BannerImgAdapter())
                    .setIndicatorSliderColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.tab_selected_text_color))
                    .create();

            List<String> imgs = new ArrayList<>();
            for (MsgInfo.FileInfoBean fileInfo : msgInfo.msgFiles) {
                imgs.add(fileInfo.fileUrl);
                LogUtil.logDebug("图片：" + fileInfo.fileUrl);
            }
            binding.bannerView.refreshData(imgs);

        } else if (msgInfo.msgFiles != null && msgInfo.msgFiles.size() != 0) {
            if (videoOptionBuilder == null) {
                videoOptionBuilder = new GSYVideoOptionBuilder();
            }
            // Rotation is not automatic. Fullscreen is entered by the fullscreen button and can be
            // locked, and the lock calls onVideoLockChanged.
            videoOptionBuilder
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(msgInfo.msgFiles.get(0).fileUrl)
                    .setCacheWithPlay(false)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            if (orientationUtils != null) {
                                orientationUtils.setEnable(true);
                            }
                            // From here on, onDestroy releases the player and rotation may switch
                            // it to fullscreen.
                            videoStarted = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            //返回正常的屏幕，退出全屏
                            if (orientationUtils != null) {
                                // Puts the screen back in portrait after leaving fullscreen.
                                orientationUtils.backToProtVideo();
                            }
                        }
                    })
                    .setLockClickListener(this::onVideoLockChanged)
                    .build(binding.videoPlayer);

            // The player's own title and back button are hidden; the activity's title bar does
            // both jobs.
            binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
            binding.videoPlayer.getBackButton().setVisibility(View.GONE);

            binding.videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
            binding.videoPlayer.loadCoverImage(msgInfo.msgFiles.get(0).fileCover, R.drawable.card_item_placeholder);
        }
    }

    /**
     * Rebuilds every header view from the current LiveData value, and runs again after each 10007
     * event. The like and favorite listeners capture this msgInfo object.
     */
    public final void bindMsgDetail() {

        MsgInfo msgInfo = viewModel.msgInfoLiveData.getValue();
        GlideUtils.loadImg(MsgDetailActivity.this, msgInfo.avatarUrl, binding.ivAvatar);
        setupMedia(msgInfo);
        bindContentAndAts(msgInfo);
        if (msgInfo.relationsStatus == 1) {
            binding.btnFollow.setSelected(false);
        } else {
            binding.btnFollow.setSelected(true);
        }

        binding.likeView.setChecked(msgInfo.isLike == 1);
        binding.favoriteView.setChecked(msgInfo.isFavorites == 1);

        binding.likeView.setOnCheckStateChangeListener((v, isChecked) -> onLikeChanged(msgInfo, v, isChecked));
        binding.favoriteView.setOnCheckStateChangeListener((v, isChecked) -> onFavoriteChanged(msgInfo, v, isChecked));

        // For 1500 m the text is "<" + formatMetersAsKm(1500) + "km"; for 350 m it is "<" +
        // formatOneDecimal(350) + "m". A distance of 0 or less leaves the text as it was.
        if (msgInfo.distance >= 1000) {
            binding.tvDistance.setText("<" + DecimalUtils.formatMetersAsKm(msgInfo.distance) + "km");
        } else if (msgInfo.distance > 0) {
            binding.tvDistance.setText("<" + DecimalUtils.formatOneDecimal(msgInfo.distance) + "m");
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == RESULT_OK && data.getExtras() != null) {
                FollowUserInfo followUserInfo = (FollowUserInfo) data.getExtras().getSerializable("bean");
                binding.etComment.insertModel(new AtMentionSpan(followUserInfo.followId, getString(R.string.at_prefix), followUserInfo.nickname, "#1e90ff"));
            }
            LogUtil.logDebug(TAG + "onActivityResult ");
            new Handler().postDelayed(() -> {
                focusInput();
            }, 300);
        }
    }

    /**
     * First leave fullscreen video. When GSYVideoManager.backFromWindowFull(this) returns true, the back press ends here and
     * the activity stays open.
     */
    @Override
    public void onBackPressed() {

        //先返回正常状态
        if (orientationUtils != null) {
            // backToProtVideo returns the screen to portrait before the fullscreen check.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoStarted && !paused) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoStarted) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    /**
     * The adapter is created only once, and only the groups present at that moment are expanded.
     * Groups loaded later are expanded in onCommentsLoaded.
     */
    public final void initCommentList() {
        List<CommentInfo> data = viewModel.comments;

        //不显示系统图标
        binding.elvComments.setGroupIndicator(null);

        // 绑定适配器
        if (commentAdapter == null) {
            commentAdapter = new CommentExpandAdapter(this, viewModel.comments);
            binding.elvComments.setAdapter(commentAdapter);
            for (int i = 0; i < data.size(); i++) {
                binding.elvComments.expandGroup(i);
            }
        }

        commentAdapter.setSubOnClickListener(new CommentExpandAdapter.OnCommentActionListener() {
            @Override
            public void onLikeChanged(CommentInfo comment, boolean isChecked) {
                // A comment's like toggle goes to the view model by commentId.
                viewModel.toggleCommentLike(comment.commentId, isChecked);
            }

            @Override
            public void onItemClicked(CommentInfo commentInfo, int groupPosition) {
                if (viewModel.comments.size() == 0)
                    return;
                LogUtil.logError(TAG, "onGroupClick: 当前的评论id>>>" + commentInfo.nickname);
                viewModel.prepareReply(commentInfo.topicId, commentInfo.commentId, commentInfo.commentId, "comment", commentInfo.fromUid);
                binding.etComment.setHint("回复@" + commentInfo.getNickname());
                //弹出软键盘dialog或键盘点击回复
                binding.etComment.requestFocus();
                KeyboardUtils.toggleSoftInput(binding.etComment);
            }
        });
    }

    /**
     * Pull-to-refresh does nothing; only load-more asks the view model for more comments of msgId.
     */
    public final void initRefreshView() {
        binding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                viewModel.loadComments(msgId);
            }
        });
    }
}
