/*
 * Holds the outcome of a follow-related operation: a type code, a success flag and, depending on
 * the constructor used, a followed id or a page of FollowUserInfo entries. Fields a constructor
 * does not set keep Java defaults, so currentPage stays 0, followId 0 and the list null unless the
 * matching constructor is used.
 */
package com.selrovik.meowmate.ui.bean.rxbusbeans;

import com.selrovik.meowmate.ui.bean.FollowUserInfo;

import java.util.List;

public class FollowRxBusBean {
    public static final int TYPE_UNFOLLOW = 0;
    public static final int TYPE_FOLLOW = 1;
    public static final int TYPE_FOLLOW_LIST = 3;
    public static final int TYPE_FANS_LIST = 4;

    public int type;
    public boolean isSuccess;
    public int currentPage = 0;
    public int followId;

    public List<FollowUserInfo> followUserInfoList;

    public FollowRxBusBean(int type) {
        this.type = type;
    }

    public FollowRxBusBean(int type, boolean isSuccess) {
        this.type = type;
        this.isSuccess = isSuccess;
    }

    public FollowRxBusBean(int type, boolean isSuccess, int followId) {
        this.type = type;
        this.isSuccess = isSuccess;
        this.followId = followId;
    }

    public FollowRxBusBean(int type, boolean isSuccess, List<FollowUserInfo> followUserInfoList, int currentPage) {
        this.type = type;
        this.isSuccess = isSuccess;
        this.followUserInfoList = followUserInfoList;
        this.currentPage = currentPage;
    }
}
