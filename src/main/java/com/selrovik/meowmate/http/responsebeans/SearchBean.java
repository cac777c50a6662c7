/*
 * Search result holding two paged lists, one of messages and one of users; each user entry carries
 * counts and an isFollow value.
 */
package com.selrovik.meowmate.http.responsebeans;

import com.selrovik.meowmate.ui.bean.MsgInfo;

public class SearchBean {
    public BaseListResponse<MsgInfo> msg;
    public BaseListResponse<SearchUserInfo> user;


    public static class SearchUserInfo {
        public String nickname;
        public String avatarUrl;
        public int msgCount;
        public int fansCount;
        public int isFollow;
        public int userId;
    }
}
