/*
 * Loads notices page by page and marks them seen through the API, handling replies on the main
 * thread. loadNotices keeps page and pages in step with each response and clears notices when page
 * 1 comes back. It reports every outcome, success or failure, on RxBus 10027 with a page number.
 * Call resetPaging before reloading from the start. markRead works on whatever notices holds at
 * the moment it is called.
 */
package com.selrovik.meowmate.ui.models.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.http.requestbeans.NoticeRequest;
import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.rxbusbeans.NoticeRxBus;
import com.selrovik.meowmate.ui.models.my.viewmodel.FollowUserModel;

import app.api.ApiService;
import app.api.response.ResponseConsumer;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged notices of one kind (NoticeRequest.TYPE_*). Each page is added to notices and posted on
 * RxBus 10027; screens that show a filtered part keep it in allNotices. markRead marks the loaded
 * unseen notices as seen.
 */
public class NoticeListViewModel extends FollowUserModel {

    /** Next page to request and the page count of the last response; both start at 1. */
    public int page = 1;
    public int pages = 1;
    public List<NoticeBean> notices = new ArrayList<>();
    public List<NoticeBean> allNotices = new ArrayList<>();

    public NoticeListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does not clear notices; the list is replaced when the page-1 response arrives.
     */
    public void resetPaging() {
        page = 1;
        pages = 1;
    }

    /**
     * @return false without a request once every page has loaded
     */
    public boolean loadNotices(int seeStatus, int msgType) {
        // Example: with pages at 3 and page at 4 after the third response, the call stops here.
        if (page > pages) return false;
        // Captured now because page changes once a response comes in, so a failure event reports
        // the page that was asked for.
        int requested = page;
        // Pages hold 10 notices; the seen-status and type filters travel in the NoticeRequest.
        ApiService.ApiFactory.create().getNotices(page, 10, new NoticeRequest(seeStatus, msgType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer<BaseListResponse<NoticeBean>>() {
                    @Override
                    public void handleResponse(BaseResponse<BaseListResponse<NoticeBean>> baseResponse) throws Throwable {
                        if (baseResponse.code == 200) {
                            BaseListResponse<NoticeBean> data = baseResponse.data;
                            // The server's page number, not the requested one, decides whether
                            // this is a refresh.
                            if (data.page == 1) {
                                notices.clear();
                            }
                            notices.addAll(data.notice);
                            // Example: page 2 of 5 arriving sets page to 3 and pages to 5.
                            page = data.page + 1;
                            pages = data.pages;
                            RxBus.getInstance().post(10027, new NoticeRxBus(data.notice, true, data.page));
                        } else {
                            LogUtil.error(ApiService.LOG_TAG, "获取通知失败 Error：" + baseResponse.code);
                            // A failure leaves page and pages unchanged, so the next call asks for
                            // the same page again.
                            RxBus.getInstance().post(10027, new NoticeRxBus(new ArrayList<>(), false, requested));
                        }
                    }
                }, throwable -> {
                    LogUtil.error(ApiService.LOG_TAG, "获取通知失败 throwable：" + throwable.getMessage());
                    RxBus.getInstance().post(10027, new NoticeRxBus(new ArrayList<>(), false, requested));
                });
        return true;
    }

    /**
     * Sends the ids of the loaded unseen notices; they are marked seen here once the server has
     * taken them.
     */
    public void markRead() {
        // unseen holds the same objects as notices, so updating them after success changes the
        // list entries themselves.
        List<NoticeBean> unseen = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (NoticeBean notice : notices) {
            if (notice.seeStatus == NoticeRequest.STATUS_UNSEE) {
                unseen.add(notice);
                ids.add(notice.id);
            }
        }
        // With nothing unseen, no request is sent.
        if (ids.isEmpty()) return;
        ApiService.ApiFactory.create().updateNotice(new NoticeRequest(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.code == 200) {
                        // Only notices collected before the request are updated; any loaded in the
                        // meantime stay unseen.
                        for (NoticeBean notice : unseen) notice.seeStatus = NoticeRequest.STATUS_SEA;
                    } else {
                        LogUtil.error(ApiService.LOG_TAG, "通知已读失败 Error：" + baseResponse.code);
                    }
                }, throwable -> LogUtil.error(ApiService.LOG_TAG, "通知已读失败 throwable：" + throwable.getMessage()));
    }
}
