/*
 * Chooses which follow list to load and delegates to FollowUserModel. The own-user loaders read
 * UserInfo.getUserInfo() and return false without sending a request when it is null. The
 * other-user loaders take the id directly and query the other-user endpoints. Every loader passes
 * currentPage as it stands, so callers move it between pages.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.bean.UserInfo;

import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowUserViewModel extends FollowUserModel {
    public List<FollowUserInfo> followUsers = new ArrayList<>();
    public List<FollowUserInfo> pickerUsers = new ArrayList<>();
    public List<FollowUserInfo> followers = new ArrayList<>();
    public ObservableField<Boolean> pickerMode = new ObservableField<>(false);
    /**
     * Defaults to 0, which passes the page check in loadFollowList while totalPages is at least 0.
     */
    public int currentPage;

    public FollowUserViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean loadFollowers() {
        if (UserInfo.getUserInfo() == null) {
            return false;
        }
        return loadFollowPage(currentPage, UserInfo.getUserInfo().userId, 0, false);
    }

    public boolean loadFollowing() {
        if (UserInfo.getUserInfo() == null) {
            LogUtil.warn("用户为空");
            return false;
        }
        // With pickerMode set, follows load 999 per page instead of 20, usually the whole
        // list in one request.
        return loadFollowList(currentPage, UserInfo.getUserInfo().userId, 1, false, pickerMode.get() ? 999 : 20);
    }

    public boolean loadFollowersOf(int userId) {
        return loadFollowPage(currentPage, userId, 0, true);
    }

    public boolean loadFollowingOf(int userId) {
        return loadFollowPage(currentPage, userId, 1, true);
    }
}
