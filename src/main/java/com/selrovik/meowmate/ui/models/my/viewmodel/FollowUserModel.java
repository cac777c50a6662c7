/*
 * Sends follow and unfollow requests and loads paged follower or following lists, reporting each
 * outcome through RxBus instead of return values. Every request runs on an io thread, with its
 * result handled on the main thread. A follow change posts event 10012 with a FollowRxBusBean
 * whose first argument is 1 for follow and 0 for unfollow. A list load posts event 10014 with 3
 * for following and 4 for followers. totalPages is the one shared state: each successful list
 * reply overwrites it, and the next loadFollowList call checks against it.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.http.requestbeans.FollowUserRequest;
import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.FollowRxBusBean;

import app.api.ApiService;
import app.api.response.ResponseConsumer;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FollowUserModel extends BaseViewModel {
    /**
     * Page count from the last successful list reply, for whichever list that was. It starts at 1,
     * so only page 1 may be requested before any reply. If a reply reports 0 pages, even page 1 is
     * refused afterwards, since 1 > 0.
     */
    public int totalPages = 1;

    public FollowUserModel(@NonNull Application application) {
        super(application);
    }

    /**
     * true calls follow and false calls unfollow; either result arrives as event 10012, not as a
     * return value.
     */
    public void updateFollow(int userId, boolean relationType) {
        if (relationType) {
            follow(userId);
        } else {
            unfollow(userId);
        }
    }

    /**
    * @description 关注用户
    * @param userId 用户ID
    */
    public void follow(int userId) {
        // Success and failure both post event 10012 with type 1 and the user id, differing only in
        // the flag, so the listener gets one event per call.
        ApiService.ApiFactory.create().follow(new FollowUserRequest(userId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse ->{
                    if (baseResponse.code == 200) {
                        LogUtil.info(ApiService.LOG_TAG, "用户关注成功");
                        RxBus.getInstance().post(10012, new FollowRxBusBean(1, true, userId));
                    } else {
                        LogUtil.error(ApiService.LOG_TAG, "用户关注失败 Error：" + baseResponse.code);
                        RxBus.getInstance().post(10012, new FollowRxBusBean(1, false, userId));
                    }
                }, throwable -> {
                    LogUtil.error(ApiService.LOG_TAG, "用户关注失败 throwable：" + throwable.getMessage());
                    RxBus.getInstance().post(10012, new FollowRxBusBean(1, false, userId));
                });
    }

    /**
     * Uses a fixed page size of 20 and returns loadFollowList's result unchanged.
     */
    public boolean loadFollowPage(int currentPage, int userId, int relationType, boolean otherUser){
        return loadFollowList(currentPage, userId, relationType, otherUser, 20);
    }

    /**
    * @description 加载关注列表（关注或粉丝列表）
    * @param currentPage 当前页
    * @param userId 用户ID
    * @param relationType 关系类型（0 粉丝 1 关注）
    * @param otherUser 是否是其他用户
    */
    public boolean loadFollowList(int currentPage, int userId, int relationType, boolean otherUser, int pageSize) {
        // 判断当前页是否超过总页数
        if (currentPage > totalPages) return false;

        ResponseConsumer<BaseListResponse<FollowUserInfo>> consumer = new ResponseConsumer<BaseListResponse<FollowUserInfo>>(){
            @Override
            public void handleResponse(BaseResponse<BaseListResponse<FollowUserInfo>> baseResponse) throws Throwable {
                if (baseResponse.code == 200) {
                    LogUtil.info(ApiService.LOG_TAG, "获取关注列表成功");
                    // Overwrites the shared bound used by the next call's page check. For example,
                    // pages 3 lets pages 1 to 3 through and refuses page 4.
                    totalPages = baseResponse.data.pages;
                    // Type 3 marks the following list and 4 the followers list; the bean carries
                    // the returned relations and the page the server reports.
                    RxBus.getInstance().post(10014, new FollowRxBusBean(relationType == 1 ? 3 : 4, true, baseResponse.data.userRelation, baseResponse.data.page));
                } else {
                    LogUtil.error(ApiService.LOG_TAG, "获取关注列表失败 Error：" + baseResponse.code);
                    RxBus.getInstance().post(10014, new FollowRxBusBean(relationType == 1 ? 3 : 4, false));
                }
            }
        };

        Consumer<Throwable> throwableConsumer = throwable -> {
            LogUtil.error(ApiService.LOG_TAG, "获取关注列表失败 throwable：" + throwable.getMessage());
            RxBus.getInstance().post(10014, new FollowRxBusBean(relationType == 1 ? 3 : 4, false));
        };
        // Another user's lists go to getTaRelations, which takes the user id as its own argument
        // as well as in the request body; one's own lists use getRelations.
        if (otherUser) {
            //其他用户的页面
            ApiService.ApiFactory.create().getTaRelations(userId, currentPage, pageSize, new FollowUserRequest(userId, relationType)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer, throwableConsumer);
        } else {
            ApiService.ApiFactory.create().getRelations(currentPage, pageSize, new FollowUserRequest(userId, relationType)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer, throwableConsumer);
        }
        // true only means a request was sent; the data, or a failure, arrives later as event
        // 10014.
        return true;
    }

    /**
    * @description 取消关注
    * @param userId 用户ID
    */
    public void unfollow(int userId) {
        // Mirrors follow but with type 0, so listeners tell an unfollow result from a follow
        // result by that first argument.
        ApiService.ApiFactory.create().unfollowUser(new FollowUserRequest(userId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse ->{
                    if (baseResponse.code == 200) {
                        LogUtil.info(ApiService.LOG_TAG, "取消关注成功");
                        RxBus.getInstance().post(10012, new FollowRxBusBean(0, true, userId));
                    }else{
                        LogUtil.error(ApiService.LOG_TAG, "取消关注失败 Error：" + baseResponse.code);
                        RxBus.getInstance().post(10012, new FollowRxBusBean(0, false, userId));
                    }
                }, throwable -> {
                    LogUtil.error(ApiService.LOG_TAG, "取消关注失败 throwable：" + throwable.getMessage());
                    RxBus.getInstance().post(10012, new FollowRxBusBean(0, false, userId));
                });
    }


}
