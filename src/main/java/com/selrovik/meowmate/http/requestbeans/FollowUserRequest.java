/*
 * Request body for follow operations where each constructor fills a different subset: a followed
 * user id, a nickname, or a user id with a relationType. Int fields that are not set stay 0, and 0
 * is the same value as TYPE_FANS.
 */
package com.selrovik.meowmate.http.requestbeans;

public class FollowUserRequest {
    public String nickname;
    public int userId;
    public int followedUserId;
    public int relationType;      // 0 粉丝 ，1关注

    public static final int TYPE_FANS = 0;
    public static final int TYPE_FOLLOW = 1;
    public FollowUserRequest(int followedUserId) {
        this.followedUserId = followedUserId;
    }

    public FollowUserRequest(String nickname) {
        this.nickname = nickname;
    }

    public FollowUserRequest(int userId, int relationType) {
        this.userId = userId;
        this.relationType = relationType;
    }
}
