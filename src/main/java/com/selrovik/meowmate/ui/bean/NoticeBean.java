/*
 * Notification entity: msgType selects one of the seven TYPE_ kinds, and the nested msgInfo,
 * comment, reply and msgFiles describe the post, comment, reply and file the notice refers to. The
 * static binding adapter loads an image url as a circle with fallback drawables.
 */
package com.selrovik.meowmate.ui.bean;

import com.selrovik.meowmate.R;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NoticeBean {

    /**
     * 评论
     */
    public static final int TYPE_COMMENT = 1;

    /**
     * 评论回复
     */
    public static final int TYPE_REPYLR_COMMENT = 2;

    /**
     * 点赞
     */
    public static final int TYPE_LIKE = 3;

    /**
     * 收藏
     */
    public static final int TYPE_COLLECT = 4;

    /**
     * 更新关注
     */
    public static final int TYPE_FOLLOW = 5;
    /**
     * at通知
     */
    public static final int TYPE_AT = 6;

    /**
     * 系统通知
     */
    public static final int TYPE_SYSTEM = 7;


    public int id;
    public int receiverId;
    //发送者id
    public int senderId;
    //动态/评论/回复的id
    public int targetId;
    //消息类型：1 动态评论 2 回复评论 3 点赞动态/评论 4 收藏动态 5 更新关注 6 At通知 7 系统通知
    public int msgType;
    //@频道
    public int atChannel;
    //是否已读
    public int seeStatus;
    //状态
    public int status;
    public String createdAt;
    public String avatarUrl;
    public String nickname;
    //是否关注【0否 1是】
    public int isMutualRelations;
    public String content;
    /**
     * A single file here, not the list that MsgInfo carries.
     */
    public MsgInfo.FileInfoBean msgFiles;
    public NoticeMsgInfo msgInfo;
    public CommentNews comment;
    public CommentInfo.ReplyBean reply;


    /**
     * Omitted placeholderRes or errorMsgRes arrive as 0 and fall back to default_pre_load_img and
     * default_error_load_img; an empty url skips loading. Uses the same attribute names as
     * MsgInfo.setImageView.
     */
    @BindingAdapter(requireAll = false, value = {"url", "placeholderRes", "errorMsgRes"})
    public static void setImageView(ImageView imageView, String url, int placeholderRes, int errorRes) {
        if(!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(placeholderRes != 0 ? placeholderRes : R.drawable.default_pre_load_img).error(errorRes != 0 ? errorRes : R.drawable.default_error_load_img))
                    .into(imageView);
        }
    }

    /**
     * Post summary embedded in a notice.
     */
    public static class NoticeMsgInfo {
        public String title;
        public String content;
        public String nickname;
    }

    /**
     * Comment summary embedded in a notice.
     */
    public static class CommentNews {
        public int id;
        public String nickname;
        public int userId;
        public int status;
        public String content;
        public String avatarUrl;
        public String createdAt;
    }
}
