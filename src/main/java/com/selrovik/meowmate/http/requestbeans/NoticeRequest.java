/*
 * Request body for notices, built either as a filter by seen status and message type or as a list
 * of notice ids. Whatever the chosen constructor leaves unset stays null or 0.
 */
package com.selrovik.meowmate.http.requestbeans;

import java.util.List;

public class NoticeRequest {
    public List<Integer> noticeId;
    public int seeStatus;         // 1 已查看， 2 未查看
    public int msgType;         // 1点赞 收藏，2关注，3评论，4 系统消息

    public static final int STATUS_SEA = 1;
    public static final int STATUS_UNSEE = 2;

    public static final int TYPE_LIKE_COLLECT = 1;
    public static final int TYPE_ADD_FOLLOW = 2;
    public static final int TYPE_COMMENT_AT = 3;
    public static final int TYPE_SYSTEM = 4;

    public NoticeRequest(int seeStatus, int msgType) {
        this.seeStatus = seeStatus;
        this.msgType = msgType;
    }

    public NoticeRequest(List<Integer> noticeId) {
        this.noticeId = noticeId;
    }

}
