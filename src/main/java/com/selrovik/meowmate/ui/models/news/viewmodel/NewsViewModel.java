/*
 * Adds unread notice counts to the notice list model. loadUnreadCount requests them on the io
 * scheduler and handles the reply on the main thread, so observers of the field and of the event
 * see the same object.
 */
package com.selrovik.meowmate.ui.models.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.meowmate.ui.bean.UnreadNoticeCount;

import app.api.ApiService;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The news page: unread counts per kind (RxBus 10026, after unreadNoticeCount is set) and the
 * recent notices of NoticeListViewModel.
 */
public class NewsViewModel extends NoticeListViewModel {

    public ObservableField<UnreadNoticeCount> unreadNoticeCount = new ObservableField<>();

    public NewsViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadUnreadCount() {
        ApiService.ApiFactory.create().getUnreadNoticeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Any other code, or a thrown error, is only logged; the field keeps its last
                    // value and no event is posted.
                    if (baseResponse.code == 200) {
                        unreadNoticeCount.set(baseResponse.data);
                        RxBus.getInstance().post(10026, baseResponse.data);
                    } else {
                        LogUtil.error(ApiService.LOG_TAG, "获取未读数失败 Error：" + baseResponse.code);
                    }
                }, throwable -> LogUtil.error(ApiService.LOG_TAG, "获取未读数失败 throwable：" + throwable.getMessage()));
    }
}
