/*
 * Unread notification counts per category: follows, comments with @ mentions, likes with
 * favorites, system notices, and message notices.
 */
package com.selrovik.meowmate.ui.bean;

public class UnreadNoticeCount {

    //关注未读数
    public int followUnreadCount;

    //评论和@未读数
    public int commentAndAtUnreadCount;

    //赞和收藏未读数
    public int likeAndFavoritesUnreadCount;

    //系统未读数
    public int systemUnreadCount;

    //消息通知未读数
    public int noticeUnreadCount;
}
