/*
 * Comment entity with its page of replies: CommentInfo holds one comment and a ReplyListBean,
 * which pages the ReplyBean entries under it. Name getters return "未知" in place of a null or empty
 * name, and getReplyList never returns null.
 */
package com.selrovik.meowmate.ui.bean;

import android.text.TextUtils;

import app.http.RetrofitClient;
import app.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论实体
 **/
public class CommentInfo {

    /**
     * Values for isDz.
     */
    public static final int LIKE = 1;
    public static final int UNLIKE = 0;
    //评论id
    public String commentId;
    //动态id
    public String topicId;
    //评论人id
    public String fromUid;
    //评论用户昵称
    public String nickname;
    //评论用户头像地址
    public String avatarUrl;
    //创建时间
    public String createdAt;
    //评论内容
    public String content;
    //是否点赞 1:是 0:否
    public int isDz;
    //点赞数
    public int likesCount;
    //是否删除
    public int delStatus;
    /**
     * Tagged with the JSON name "reply" for RetrofitClient.
     */
    @RetrofitClient.JsonName("reply")
    public ReplyListBean reply;

    public String getNickname() {
        // TextUtils.isEmpty covers both null and "".
        if(TextUtils.isEmpty(nickname)) {
            return "未知";
        }
        return nickname;
    }


    /**
     * One page of replies: total, page, rows and pages counts plus the entries.
     */
    public static class ReplyListBean {

        public int total;
        public int page;
        public int rows;
        public int pages;
        @RetrofitClient.JsonName("reply")
        public List<ReplyBean> replyList;


        /**
         * Creates and stores an empty list on the first call when none was parsed, so items added
         * to the returned list stay on the bean.
         */
        public List<ReplyBean> getReplyList() {
            if(replyList == null) {
                replyList = new ArrayList<>();
            }
            return replyList;
        }
    }


    public static class ReplyBean {
        /**
         * 回复类型，类型：comment、reply
         */
        public static final String TYPE_COMMENT = "comment";
        public static final String TYPE_REPLY = "reply";

        //回复id
        public String replyId;
        //是否删除
        public int delStatus;
        //回复类型，类型：comment、reply
        public String replyType;
        //评论id
        public String commentId;
        //动态id
        public String topicId;
        //评论的回复id
        public String commentReplyId;
        //消息发送者
        public String fromUid;
        //消息发送者昵称
        public String fromName;
        //消息发送者头像
        public String fromAvatarUrl;
        //消息接收者
        public String toUid;
        //消息接收者昵称
        public String toName;
        //消息接收者头像
        public String toAvatarUrl;
        //消息正文
        public String content;
        //回复创建时间
        public String createdAt;
        //是否点赞 0:否 1:是
        public int isDz;
        //点赞数
        public int likesCount;
        //状态
        public int status;
        public String callbackContent;

        /**
         * Formats the string passed in, not the createdAt field, with the pattern "MM-dd HH:mm"
         * through DateUtils2.formatUnixSeconds.
         */
        public String getCreatedAt(String createdAt) {
            return DateUtils2.formatUnixSeconds(createdAt,"MM-dd HH:mm");
        }

        /**
         * Same fallback as getNickname; getToName below does the same for toName.
         */
        public String getFromName() {
            if(TextUtils.isEmpty(fromName)) {
                return "未知";
            }
            return fromName;
        }

        public String getToName() {
            if(TextUtils.isEmpty(toName)) {
                return "未知";
            }
            return toName;
        }
    }
}
