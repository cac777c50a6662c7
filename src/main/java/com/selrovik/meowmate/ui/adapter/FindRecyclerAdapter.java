/*
 * Binds feed posts into list rows. Each full bind fills the avatar, then the media area, the first
 * two comments, the like and favorite counts, the collapsible post text and a distance label, in
 * that order. Media is either an image banner or a video player, and the video option builder is
 * kept in one field and reused for every video row. Collapse state for the text lives on each
 * MsgInfo in textCurState, so a recycled row restores it without measuring again. Clicks and check
 * changes go through small private methods to the optional OnItemActionListener, and each does
 * nothing while no listener is set.
 */
package com.selrovik.meowmate.ui.adapter;

import com.selrovik.meowmate.R;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorRes;

import com.selrovik.meowmate.databinding.ItemFindLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.utils.GlideUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.zhpan.bannerview.utils.BannerUtils;
import app.util.DecimalUtils;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  类的作用: 发现适配器
 */

public class FindRecyclerAdapter extends BaseRecyclerAdapter<ItemFindLayoutBinding, MsgInfo> {
    /**
     * Also used as the play tag of every video row, so all players bound here share this tag.
     */
    public static final String TAG = "FindRecyclerAdapter";
    public OnItemActionListener listener;
    /**
     * Created on the first video bind and then reused. Each video bind overwrites its options
     * before building onto that row's player.
     */
    public GSYVideoOptionBuilder videoPlayer;

    /**
     * Row callbacks; each position passed is the one captured when the row was bound.
     */
    public interface OnItemActionListener {
        void onLikeChanged(MsgInfo feedBean, int position, boolean isChecked);
        void onFavoriteChanged(MsgInfo feedBean, int position, boolean isChecked);
        void onUserClick(MsgInfo postBean, int position);
        void onAtUserClick(int userId, String nickname);
        void onItemClick(MsgInfo postBean, int position);
    }

    public FindRecyclerAdapter(Context context, List<MsgInfo> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_find_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder<ItemFindLayoutBinding> holder, MsgInfo data, int position) {
        super.bindData(holder, data, position);
        GlideUtils.loadImg(context, data.avatarUrl, holder.binding.ivAvatar);
        bindMedia(holder, data, position);
        bindComments(holder, data);
        bindCounts(holder, data, position);
        bindText(holder, data, position);

        // Distances under 1000 are shown in metres with one decimal, and all others go through
        // formatMetersAsKm with a km suffix; both get a leading "<". For example, a distance of
        // 1500 takes the km branch.
        if (data.distance < 1000.00){
            holder.binding.layoutAction.tvDistance.setText("<" + DecimalUtils.formatOneDecimal(data.distance) + "m");
        }else {
            holder.binding.layoutAction.tvDistance.setText("<" + DecimalUtils.formatMetersAsKm(data.distance) + "km");
        }
    }

    @Override
    public void onItemBound(BaseRecyclerViewHolder<ItemFindLayoutBinding> holder, MsgInfo data, int position) {
        super.onItemBound(holder, data, position);
        // Taps on the content, the comment preview, the comment icon and the more button all end
        // in listener.onItemClick; taps on the avatar and the nickname both end in onUserClick.
        holder.binding.tvContent.setOnClickListener(v -> onContentClick(data, position, v));
        holder.binding.tvComment.setOnClickListener(v -> onImageClick(data, position, v));
        holder.binding.layoutAction.ivComment.setOnClickListener(v -> onCoverClick(data, position, v));
        holder.binding.ivAvatar.setOnClickListener(v -> onAvatarClick(data, position, v));
        holder.binding.tvNickname.setOnClickListener(v -> onNameClick(data, position, v));
        holder.binding.ivMore.setOnClickListener(v -> onMoreClick(data, position, v));
    }

    @Override
    public void onPartialBindItem(BaseRecyclerViewHolder<ItemFindLayoutBinding> holder, MsgInfo s, int position, List<Object> payloads) {
        super.onPartialBindItem(holder, s, position, payloads);
        // Only the first payload is inspected, so payloads must not be empty; a non-MsgInfo
        // payload leaves the row untouched.
        if (!(payloads.get(0) instanceof MsgInfo)){
            return;
        }
        // Stores s, the item passed in, rather than the payload, then redraws only the counts, so
        // media, comments and text keep their current state.
        dataList.set(position,s);
        LogUtil.log("局部刷新 isLike：" + ((MsgInfo) payloads.get(0)).isLike);
        bindCounts(holder, dataList.get(position), position);
    }

    public final void bindComments(BaseRecyclerViewHolder<ItemFindLayoutBinding> holder, MsgInfo item) {
        // comments.comment must be non-null whenever comments is; a null comments or an empty list
        // hides the preview.
        if (item.comments != null && item.comments.comment.size() > 0){
            // Nickname and content are colored separately and joined by a space, a tab and a
            // space; a third or later comment is never shown.
            SpannableStringBuilder builder = new SpannableStringBuilder(item.comments.comment.get(0).nickname + " \t ");
            builder.setSpan(createColorSpan(R.color.comment_nickname_text), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // 添加评论内容
            int start = builder.length();
            builder.append(item.comments.comment.get(0).content);
            builder.setSpan(createColorSpan(R.color.comment_content_text), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The second comment starts on a new line, and its spans begin at the recorded start
            // so the first comment's colors stay as set.
            if (item.comments.comment.size() > 1){
                builder.append("\n");
                start = builder.length();
                builder.append(item.comments.comment.get(1).nickname + " \t ");
                builder.setSpan(createColorSpan(R.color.comment_nickname_text), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start = builder.length();
                builder.append(item.comments.comment.get(1).content);
                builder.setSpan(createColorSpan(R.color.comment_content_text), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.binding.tvComment.setText(builder);
            holder.binding.tvComment.setVisibility(View.VISIBLE);
        }else {
            holder.binding.tvComment.setVisibility(View.GONE);
        }
    }

    public final ForegroundColorSpan createColorSpan(@ColorRes int colorId) {
        // Builds a fresh span on each call, since setting one span object again would move it
        // rather than add a second range.
        return new ForegroundColorSpan(context.getResources().getColor(colorId));
    }

    public final void bindMedia(BaseRecyclerViewHolder<ItemFindLayoutBinding> holder, MsgInfo item, int position) {
        // msgType 1 builds an image banner from every file. Every other type is treated as a video
        // and reads only the first file, so msgFiles must then hold at least one entry.
        if (item.msgType == 1){
            holder.binding.layoutMedia.banner.setIndicatorVisibility(8).setIndicatorSlideMode(2).setIndicatorView(holder.binding.layoutMedia.bannerIndicator)
                    .setIndicatorSliderGap(BannerUtils.dp2px(3.0f)).setIndicatorSliderWidth(BannerUtils.dp2px(6.0f))
                    .setAdapter(new BannerImgAdapter())
                    .setIndicatorSliderColor(context.getResources().getColor(R.color.banner_indicator_normal),context.getResources().getColor(R.color.banner_indicator_checked)).create();
            /*  设置图片资源  */
            ArrayList<String> images = new ArrayList<>();
            for (MsgInfo.FileInfoBean info : item.msgFiles){
                images.add(info.fileUrl);
            }
            // Each bind hands the banner a new list of the files' URLs, in msgFiles order.
            holder.binding.layoutMedia.banner.refreshData(images);
        }else {
            if (videoPlayer == null){
                videoPlayer = new GSYVideoOptionBuilder();
            }
            // Options are set on the shared builder and applied to this row's player by build();
            // the play position is the row position.
            videoPlayer.setIsTouchWiget(false)
                    .setUrl(item.msgFiles.get(0).fileUrl)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(true)
                    .setLockLand(false)
                    .setPlayTag(TAG)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack(){

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            // Leaving fullscreen mutes playback again.
                            GSYVideoManager.instance().setNeedMute(true);
                        }

                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // Playback is muted when it becomes ready, unless this row's player is
                            // already fullscreen.
                            if(!holder.binding.layoutMedia.videoPlayer.isIfCurrentIsFullscreen()){
                                GSYVideoManager.instance().setNeedMute(true);
                            }
                        }
                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            // Fullscreen playback is unmuted, and the fullscreen player's title is
                            // set from the first callback argument, cast to String.
                            GSYVideoManager.instance().setNeedMute(false);
                            holder.binding.layoutMedia.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                        }
                    })
                    .build(holder.binding.layoutMedia.videoPlayer);

            // The title and the back button stay hidden in the inline row.
            holder.binding.layoutMedia.videoPlayer.getTitleTextView().setVisibility(View.GONE);
            holder.binding.layoutMedia.videoPlayer.getBackButton().setVisibility(View.GONE);
            // Rebound on every bind so the button opens fullscreen for this holder's player.
            holder.binding.layoutMedia.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.binding.layoutMedia.videoPlayer.startWindowFullscreen(context, true, true);
                }
            });
            //封面图
            holder.binding.layoutMedia.videoPlayer.loadCoverImage(item.msgFiles.get(0).fileCover, R.drawable.bg_surfaceview);
        }
    }
    public final void bindText(BaseRecyclerViewHolder<ItemFindLayoutBinding> holder, MsgInfo item, int position) {
        // textCurState: -1 未测量, 1 无需折叠, 2 已折叠, 3 已展开
        if (item.textCurState == -1){
            // Unlimited lines come first so the next pre-draw sees the full line count of the text
            // set further down.
            holder.binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            holder.binding.tvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first, so the measurement runs once per bind, not on every frame.
                    // The state goes on the item itself: the list may have been replaced (a
                    // refresh) before this first draw, so nothing is written back at position.
                    holder.binding.tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    // More than two lines collapses the text to two, shows the expand label and
                    // sets state 2; otherwise the label is hidden and the state is 1. For example,
                    // a five-line post ends collapsed at two lines with state 2.
                    if (holder.binding.tvContent.getLineCount() > 2) {
                        // 超过两行时折叠文本并显示展开按钮
                        holder.binding.tvContent.setMaxLines(2);
                        holder.binding.tvExpand.setVisibility(View.VISIBLE);
                        holder.binding.tvExpand.setText(context.getString(R.string.all_content_str));
                        item.textCurState = 2;
                    }else {
                        holder.binding.tvExpand.setVisibility(View.GONE);
                        item.textCurState = 1;
                    }
                    // Returning true lets this frame draw with the new max lines.
                    return true;
                }
            });
        } else if (item.textCurState == 1){
            // States 1, 2 and 3 are restored straight from the stored value without measuring.
            holder.binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            holder.binding.tvExpand.setVisibility(View.GONE);
        }else if (item.textCurState == 2){
            holder.binding.tvContent.setMaxLines(2);
            holder.binding.tvExpand.setVisibility(View.VISIBLE);
            holder.binding.tvExpand.setText(context.getString(R.string.all_content_str));
        }else if (item.textCurState == 3){
            holder.binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            holder.binding.tvExpand.setVisibility(View.VISIBLE);
            holder.binding.tvExpand.setText(context.getString(R.string.collapse_str));
        }
        // The expand label always gets a click listener, but toggling only acts in states 2 and 3.
        holder.binding.tvExpand.setOnClickListener(v -> {
            toggleExpand(item, holder, position,v);
        });

        // With no mentioned users the content is plain text; otherwise each mention becomes a
        // clickable span.
        if (item.getAtsUser() == null || item.getAtsUser().size() == 0){
            holder.binding.tvContent.setText(item.content);
        }else {
            holder.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            String[] clickableWords = new String[item.getAtsUser().size()];
            for (int i = 0; i < item.getAtsUser().size(); i++) {
                // Each clickable word is the at_str prefix followed by a user's nickname, in
                // getAtsUser order.
                clickableWords[i] =  context.getString(R.string.at_str) + item.getAtsUser().get(i).nickname; // 需要设置点击事件的字符
            }
            // The clicked span's text is passed on and matched back to a user in onAtUserClick.
            holder.binding.tvContent.setOnClickSpanListener(s -> {
                onAtUserClick(item,s);
            });
            // The clickable spans use the content_at_text color.
            holder.binding.tvContent.setClickSpanText(item.content,context.getResources().getColor(R.color.content_at_text),clickableWords);
        }
    }

    private void toggleExpand(MsgInfo item, BaseRecyclerViewHolder<ItemFindLayoutBinding> holder, int position, View v) {
        // Only states 2 and 3 switch. States -1 and 1 stay unchanged, so a click during measuring
        // or on short text does nothing.
        if (item.textCurState == 2){
            holder.binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            holder.binding.tvExpand.setText(context.getString(R.string.collapse_str));
            item.textCurState = 3;
            // Writes the same item back at the captured position; the new state is already on the
            // object itself.
            dataList.set(position,item);
        }else if (item.textCurState == 3){
            holder.binding.tvContent.setMaxLines(2);
            holder.binding.tvExpand.setText(context.getString(R.string.all_content_str));
            item.textCurState = 2;
            dataList.set(position,item);
        }
    }

    public final void bindCounts(BaseRecyclerViewHolder<ItemFindLayoutBinding> holder, MsgInfo item, int position) {
        // Counts are shown as plain integers, and a box is checked only when its flag equals 1.
        holder.binding.layoutAction.tvLikeCount.setText(String.valueOf(item.likesCount));
        holder.binding.layoutAction.cbLike.setChecked(item.isLike == 1);
        // The listeners are set again on every bind so they capture this item and position.
        holder.binding.layoutAction.cbLike.setOnCheckStateChangeListener((buttonView, isChecked) -> {
            onLikeChanged(item, position, buttonView, isChecked);
        });

        holder.binding.layoutAction.tvFavoriteCount.setText(String.valueOf(item.favoritesCount));
        holder.binding.layoutAction.cbFavorite.setChecked(item.isFavorites == 1);
        holder.binding.layoutAction.cbFavorite.setOnCheckStateChangeListener((buttonView, isChecked) -> {
            onFavoriteChanged(item, position, buttonView, isChecked);
        });
    }

    private void onMoreClick(MsgInfo item, int position, View v) {
        if (listener != null){
            listener.onItemClick(item,position);
        }
    }

    private void onNameClick(MsgInfo item, int position, View v) {
        if (listener != null){
            listener.onUserClick(item, position);
        }
    }

    private void onAvatarClick(MsgInfo item, int position, View v) {
        if (listener != null){
            listener.onUserClick(item, position);
        }
    }

    private void onAtUserClick(MsgInfo item,String content) {
        if (listener != null){
            for (MsgInfo.AtsUserInfo user : item.getAtsUser()){
                // replaceAll treats at_str as a regular expression and strips every occurrence of
                // it from the clicked text before comparing. The first user with an equal nickname
                // is reported and the loop stops, and no match reports nothing. For example,
                // at_str followed by a nickname reduces to just that nickname.
                if (user.nickname.equals(content.replaceAll(context.getString(R.string.at_str), ""))){
                    listener.onAtUserClick(user.userId, user.nickname);
                    break;
                }
            }
        }
    }

    private void onLikeChanged(MsgInfo feedBean, int position, View buttonView, boolean isChecked) {
        if (listener != null){
            // Forwarded without the button view.
            listener.onLikeChanged(feedBean, position, isChecked);
        }
    }

    private void onFavoriteChanged(MsgInfo feedBean, int position, View buttonView, boolean isChecked) {
        if (listener != null){
            listener.onFavoriteChanged(feedBean, position, isChecked);
        }
    }

    private void onContentClick(MsgInfo data, int position, View v) {
        if (listener != null){
            listener.onItemClick(data,position);
        }
    }

    private void onImageClick(MsgInfo data, int position, View v) {
        if (listener != null){
            listener.onItemClick(data,position);
        }
    }

    private void onCoverClick(MsgInfo data, int position, View v) {
        if (listener != null){
            listener.onItemClick(data,position);
        }
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        // Replaces any earlier listener; null turns every callback off.
        this.listener = listener;
    }
}
