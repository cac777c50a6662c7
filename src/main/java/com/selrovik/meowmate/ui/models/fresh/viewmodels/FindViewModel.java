/*
 * Loads three separate paged post feeds (find, attention and nearby) from ApiService, ten items
 * per page, and each feed keeps its own list, next-page counter and total-page count. A load
 * method does nothing once the next page exceeds the total. Otherwise it fetches on the io
 * scheduler and handles the result on the main thread. On code 200 the handler clears the list if
 * page 1 was requested, sets the counter to the server's page + 1, stores the total, appends the
 * items and posts an RxBus event so screens redraw. Other codes and errors are only logged and
 * leave the counters unchanged, so the next load asks for the same page again.
 */
package com.selrovik.meowmate.ui.models.fresh.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.MsgInfo;

import app.rx.RxBus;
import app.util.LogUtil;
import app.util.SpUtil;
import app.api.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindViewModel extends MsgInfoViewModel {

    public static boolean needRefresh;

    /**
     * Each page counter holds the next page to request, and each pages field holds the total
     * reported by the server. Both start at 1, so the first load always passes its check.
     */
    public ObservableList<MsgInfo> findDatas = new ObservableArrayList<>();
    public int findPage = 1;
    public int findPages = 1;

    public List<MsgInfo> attentionDatas = new ArrayList<>();
    public int attentionPage = 1;
    public int attentionPages = 1;

    public List<MsgInfo> nearByDatas = new ArrayList<>();
    public int nearByPage = 1;
    public int nearByPages = 1;

    public FindViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns false without requesting once every page is fetched, and true when a request was
     * started.
     */
    public boolean loadFind() {
        if(findPage > findPages)
        {
            return false;
        }
        if(findDatas == null)
        {
            findDatas = new ObservableArrayList<>();
        }
        addDisposable(ApiService.ApiFactory.create().getMsgs(findPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFindResponse, this::onFindError));
        return true;
    }

    public boolean loadAttention() {
        if(attentionPage > attentionPages)
        {
            return false;
        }
        if(attentionDatas == null)
        {
            attentionDatas = new ArrayList<>();
        }
        addDisposable(ApiService.ApiFactory.create().getFollowUserMsgs(attentionPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAttentionResponse, this::onAttentionError));
        return true;
    }

    public boolean loadNearBy() {
        if(nearByPage > nearByPages)
        {
            return false;
        }
        if(nearByDatas == null)
        {
            nearByDatas = new ObservableArrayList<>();
        }
        // Without a known location, fall back to the saved one or a default
        if(TextUtils.isEmpty(RootApplication.latitude) || TextUtils.isEmpty(RootApplication.longitude))
        {
            // Both coordinates are replaced together even if only one was missing, using values
            // stored under these keys or the given strings, and the values are cast to String.
            RootApplication.longitude = (String) SpUtil.getValue("sp_key_long", "114.040473");
            RootApplication.latitude = (String) SpUtil.getValue("sp_key_lat", "22.613198");
        }
        // Latitude is passed before longitude.
        addDisposable(ApiService.ApiFactory.create().getNearbyMsgs(nearByPage, 10, RootApplication.latitude, RootApplication.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNearByResponse, this::onNearByError));
        return true;
    }



    private void onFindResponse(BaseResponse listResponseBaseResponse) throws Throwable {
        switch(listResponseBaseResponse.code)
        {
            case 200:
                // Page 1 means a fresh load, so the old items are dropped and the new page
                // replaces them.
                if(findPage == 1)
                {
                    findDatas.clear();
                }
                // For example, a reply for page 2 of 5 sets findPage to 3 and findPages to 5.
                // After page 5, findPage becomes 6, and loadFind returns false from then on.
                findPage = ((BaseListResponse) listResponseBaseResponse.data).page + 1;
                findPages = ((BaseListResponse) listResponseBaseResponse.data).pages;
                findDatas.addAll(((BaseListResponse) listResponseBaseResponse.data).msgInfo);
                LogUtil.i("获取发现页的数据findDatas："+findDatas.size()+" page:"+((BaseListResponse) listResponseBaseResponse.data).page);
                // Posts 10002 with true only after the list has been updated.
                RxBus.getInstance().post(10002, true);
                break;
            // Code 600 is only logged, and the page counters stay unchanged.
            case 600:
                LogUtil.e("获取发现页资讯 Token 失效");
                break;
            default:
                LogUtil.e("获取发现页资讯数据失败 Error："+listResponseBaseResponse.code);
                break;
        }
    }

    /**
     * findPage is left unchanged, so the next loadFind retries the same page.
     */
    private void onFindError(Throwable throwable) throws Throwable {
        LogUtil.e("发现资讯页资讯获取失败，page："+findPage+" ERROR："+throwable.getMessage());
    }

    private void onAttentionResponse(BaseResponse listResponseBaseResponse) throws Throwable {
        switch(listResponseBaseResponse.code)
        {
            case 200:
                if(attentionPage == 1)
                {
                    attentionDatas.clear();
                }
                // This follows the same rule as the find feed: the counter moves to the server's
                // page + 1 and the total comes from the reply.
                attentionPage = ((BaseListResponse) listResponseBaseResponse.data).page + 1;
                attentionPages = ((BaseListResponse) listResponseBaseResponse.data).pages;
                attentionDatas.addAll(((BaseListResponse) listResponseBaseResponse.data).msgInfo);
                LogUtil.i("获取关注页的数据attentionDatas："+attentionDatas.size()+" page:"+((BaseListResponse) listResponseBaseResponse.data).page);
                // Posts 10003 with true after attentionDatas is updated.
                RxBus.getInstance().post(10003, true);
                break;
            case 600:
                LogUtil.e("获取关注页资讯 Token 失效");
                break;
            default:
                LogUtil.e("获取关注资讯数据失败 Error："+listResponseBaseResponse.code);
                break;
        }
    }

    private void onAttentionError(Throwable throwable) throws Throwable {
        LogUtil.e("获取关注资讯获取失败，page："+attentionPage+" ERROR："+throwable.getMessage());
    }



    private void onNearByResponse(BaseResponse listResponseBaseResponse) throws Throwable {
        switch(listResponseBaseResponse.code)
        {
            case 200:
                if(nearByPage == 1)
                {
                    // NearbyFragment's refresh sets nearByPage to 1 before loading, so a
                    // pull-to-refresh lands here and replaces the list.
                    nearByDatas.clear();
                }
                nearByPage = ((BaseListResponse) listResponseBaseResponse.data).page + 1;
                nearByPages = ((BaseListResponse) listResponseBaseResponse.data).pages;
                nearByDatas.addAll(((BaseListResponse) listResponseBaseResponse.data).msgInfo);
                LogUtil.i("获取附近页的数据nearByDatas："+nearByDatas.size()+" page:"+((BaseListResponse) listResponseBaseResponse.data).page);
                // NearbyFragment listens for 10028 and redraws its whole list when it arrives.
                RxBus.getInstance().post(10028, true);
                break;
            case 600:
                LogUtil.e("获取附近页资讯 Token 失效");
                break;
            default:
                LogUtil.e("获取附近资讯数据失败 Error："+listResponseBaseResponse.code);
                break;
        }
    }

    /**
     * nearByPage stays unchanged, so the next load-more retries the same page.
     */
    private void onNearByError(Throwable throwable) throws Throwable {
        LogUtil.e("获取附近资讯获取失败，page："+nearByPage+" ERROR："+throwable.getMessage());
    }


}
