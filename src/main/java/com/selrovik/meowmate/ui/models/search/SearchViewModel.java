/*
 * Runs a paged keyword search and keeps the results for two tabs: tab 1 fills messages and tab 2
 * fills users. search() sends the page held in page with a page size of 10. On success it stores
 * the next page number and the server's page count, so repeated calls walk the pages until page
 * passes pageCount. resetPaging() before a new keyword or tab makes the first reply replace the
 * old list, and each finished request posts event 10023 on RxBus.
 */
package com.selrovik.meowmate.ui.models.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.http.responsebeans.SearchBean;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.models.fresh.viewmodels.MsgInfoViewModel;

import app.api.ApiService;
import app.api.response.ResponseConsumer;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面VM
 */

public class SearchViewModel extends MsgInfoViewModel {
    /**
     * 当前分页
     */
    public int page = 1;
    /**
     * 总页数
     */
    public int pageCount = 1;
    /**
     * 搜索筛选类型
     */
    public int filterType;

    /**
     * 动态和用户的切换标志，默认是动态
     */
    public ObservableField<Integer> selectedTab = new ObservableField<>(1);
    /**
     * 搜索的数据
     */
    public List<MsgInfo> messages = new ArrayList<>();
    /**
     * Users found by the search for tab 2; like messages, it grows page by page and is cleared
     * only when page 1 arrives.
     */
    public List<SearchBean.SearchUserInfo> users = new ArrayList<>();
    /**
     * 加载状态
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets both counters back to 1, so the next search() asks for page 1 and, when that page
     * arrives, the tab's list is cleared instead of appended to.
     */
    public void resetPaging() {
        this.page = 1;
        this.pageCount = 1;
    }

    /**
     * 搜索
     *
     * @param keyword 搜索关键字
     * @return 是否发起了搜索请求
     */
    public boolean search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        // page past pageCount means every page has been loaded: after a reply with page 3 and
        // pages 3, page becomes 4 and further calls send nothing until resetPaging().
        if (page > pageCount) {
            return false;
        }
        final int tab = selectedTab.get();
        // The request runs on the io scheduler and the reply is handled on the main thread, so the
        // handler changes the lists and counters on the main thread.
        ApiService.ApiFactory.create()
                .search(page, 10, keyword, filterType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer<SearchBean>() {
                    @Override
                    public void handleResponse(BaseResponse<SearchBean> res) throws Throwable {
                        // A reply for a tab the user has left is dropped; that tab's search is
                        // sent again when it is selected.
                        if (tab != selectedTab.get()) return;
                        LogUtil.debug(SearchViewModel.class.getSimpleName(), "搜索成功");
                        List<MsgInfo> list = res.data.msg.msgInfo;
                        List<SearchBean.SearchUserInfo> users = res.data.user.userInfo;
                        // The tab is read when the request was sent, so the result goes into the
                        // list of the tab that asked for it.
                        if (tab == 1){
                            // Old results are cleared whenever the first page arrives, even if it
                            // is empty.
                            if (page == 1) {
                                messages.clear();
                            }
                            if (list != null && list.size() != 0) {
                                messages.addAll(list);
                            }
                            // The next request uses the server's page number plus one, not the
                            // local page plus one, so the reply decides where paging continues.
                            page = res.data.msg.page + 1;
                            pageCount = res.data.msg.pages;
                        }else if (tab == 2){
                            if (page == 1) {
                                SearchViewModel.this.users.clear();
                            }
                            if (users != null && users.size() != 0) {
                                SearchViewModel.this.users.addAll(users);
                            }
                            page = res.data.user.page + 1;
                            pageCount = res.data.user.pages;
                        }
                        // Posted after the lists and counters are updated; the error path below
                        // posts the same event with false.
                        RxBus.getInstance().post(10023, Boolean.valueOf(true));
                    }
                }, throwable -> {
                    // On failure page and pageCount stay unchanged, so calling search() again
                    // retries the same page.
                    LogUtil.error("搜索内容失败：" + throwable.getMessage());
                    RxBus.getInstance().post(10023, Boolean.valueOf(false));
                });

        return true;
    }

}
