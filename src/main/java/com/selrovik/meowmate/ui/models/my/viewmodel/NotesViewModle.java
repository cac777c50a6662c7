/*
 * Holds three paged lists of MsgInfo for sent, liked and collected posts, each with its own
 * next-page cursor, page count, observable list and empty-state placeholder. A load method creates
 * its list on first use, refuses pages past the known count and requests 10 items per page on an
 * io thread. The matching handler runs on the main thread. On code 200 it clears the list when
 * page 1 was requested, appends the items, advances the cursor and posts an RxBus event: 10004 for
 * sent, 10017 for liked, 10016 for collected. Other codes and thrown errors are only logged.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.NullData;
import com.selrovik.meowmate.ui.models.fresh.viewmodels.MsgInfoViewModel;

import app.api.ApiService;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NotesViewModle extends MsgInfoViewModel {

    /**
     * Next page to request, starting at 1. A caller sets it back to 1 to reload from the top,
     * which also makes the handler clear the list.
     */
    public int sentPage = 1;
    /**
     * Page count from the last reply; a value of 0 switches off the upper bound in loadSent.
     */
    public int sentPages = 1;
    public ObservableList<MsgInfo> sentMsgs;
    /**
     * Built during field initialisation, after the superclass constructor has run, so it relies on
     * context having been set there.
     */
    public NullData sentEmptyData = new NullData(context.getString(R.string.sent_empty), R.mipmap.ic_svalue);

    public int likedPage = 1;
    public int likedPages = 1;
    public ObservableList<MsgInfo> likedMsgs;
    public NullData likedEmptyData = new NullData(context.getString(R.string.liked_empty), R.mipmap.my_aixing);

    public int collectedPage = 1;
    public int collectedPages = 1;
    public ObservableList<MsgInfo> collectedMsgs;
    public NullData collectedEmptyData = new NullData(context.getString(R.string.collected_empty), R.mipmap.my_shoucangbtn_select);

    public NotesViewModle(@NonNull Application application) {
        super(application);
    }

    public boolean loadCollected() {
        // Created lazily, so collectedMsgs stays null until the first loadCollected call.
        if (collectedMsgs == null) {
            collectedMsgs = new ObservableArrayList<>();
        }
        // 判断当前页是否超过总页数
        if (collectedPage > collectedPages && collectedPages != 0) return false;

        // The page size is fixed at 10. A reply of page 2 with pages 2 sets the cursor to 3, so
        // the next call stops at the check above without reaching this request.
        ApiService.ApiFactory.create().getMyFavoriteMsgs(collectedPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCollectedResponse,
                        throwable -> LogUtil.error(ApiService.LOG_TAG, "获取我收藏的资讯 失败：" + throwable.getMessage()));
        return true;
    }

    public boolean loadLiked() {
        if (likedMsgs == null) {
            likedMsgs = new ObservableArrayList<>();
        }
        // 判断当前页是否超过总页数
        if (likedPage > likedPages && likedPages != 0) return false;

        ApiService.ApiFactory.create().getMyLikeMsgs(likedPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLikedResponse,
                        throwable -> LogUtil.error(ApiService.LOG_TAG, "获取我点赞的资讯 失败：" + throwable.getMessage()));
        return true;
    }

    /**
     * userId -1 loads the signed-in user's posts through getMyMsgs; any other value loads that
     * user's posts through getTaMsgs.
     */
    public boolean loadSent(int userId) {
        if (sentMsgs == null) {
            sentMsgs = new ObservableArrayList<>();
        }
        // 判断当前页是否超过总页数
        if (sentPage > sentPages && sentPages != 0) return false;

        Consumer<BaseResponse<BaseListResponse<MsgInfo>>> consumer = (response) -> {
            handleSentResponse(userId, response);
        };

        if (userId != -1) {
            ApiService.ApiFactory.create().getTaMsgs(userId, sentPage, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer,
                            throwable -> LogUtil.error(ApiService.LOG_TAG, "获取Ta发过的资讯：" + throwable.getMessage()));
        } else {
            ApiService.ApiFactory.create().getMyMsgs(sentPage, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer,
                            throwable -> LogUtil.error(ApiService.LOG_TAG, "获取我发过的资讯：" + throwable.getMessage()));
        }
        return true;
    }

    private void handleSentResponse(int userId, BaseResponse<BaseListResponse<MsgInfo>> baseResponse) throws Throwable {
        String logMessage = (userId == -1 ? "我" : "TA") + "发过的资讯：";
        switch (baseResponse.code) {
            case 200://获取成功
                // 如果是第一页，清空列表
                if (sentPage == 1) {
                    sentMsgs.clear();
                }
                // The cursor follows the page the server reports rather than adding 1 to the local
                // value; for example, a reply for page 4 sets sentPage to 5.
                sentPage = baseResponse.data.page + 1;
                sentPages = baseResponse.data.pages;

                // Items are appended after the clear above, so page 1 replaces the list and later
                // pages extend it.
                sentMsgs.addAll(baseResponse.data.msgInfo);
                // 发送列表已加载事件
                RxBus.getInstance().post(10004, true);

                LogUtil.info(ApiService.LOG_TAG, logMessage + sentMsgs.size());
                break;
            // A 600 code is only logged; the list and cursor keep their values, so the next call
            // requests the same page again.
            case 600://Token 失效
                LogUtil.error(ApiService.LOG_TAG, logMessage + " Token 失效");
                break;
            default:
                LogUtil.error(ApiService.LOG_TAG, logMessage + " Error：" + baseResponse.code);
                break;
        }
    }

    private void handleLikedResponse(BaseResponse<BaseListResponse<MsgInfo>> baseResponse) throws Throwable {
        switch (baseResponse.code) {
            case 200://获取成功
                // 如果是第一页，清空列表
                if (likedPage == 1) {
                    likedMsgs.clear();
                }
                // Same cursor rule as the sent list: the next page is the reported page plus 1,
                // and likedPages becomes the new bound.
                likedPage = baseResponse.data.page + 1;
                likedPages = baseResponse.data.pages;

                likedMsgs.addAll(baseResponse.data.msgInfo);
                // 发送列表已加载事件
                RxBus.getInstance().post(10017, true);

                LogUtil.info(ApiService.LOG_TAG, "获取我点赞的资讯：" + likedMsgs.size());
                break;
            case 600://Token 失效
                LogUtil.error(ApiService.LOG_TAG, "获取我点赞的资讯 Token 失效");
                break;
            default:
                LogUtil.error(ApiService.LOG_TAG, "获取我点赞的资讯 Error：" + baseResponse.code);
                break;
        }
    }

    private void handleCollectedResponse(BaseResponse<BaseListResponse<MsgInfo>> baseResponse) throws Throwable {
        switch (baseResponse.code) {
            case 200://获取成功
                // 如果是第一页，清空列表
                if (collectedPage == 1) {
                    collectedMsgs.clear();
                }
                // Same cursor update as the other lists; the collected list posts 10016 once the
                // items are in.
                collectedPage = baseResponse.data.page + 1;
                collectedPages = baseResponse.data.pages;

                collectedMsgs.addAll(baseResponse.data.msgInfo);
                // 发送列表已加载事件
                RxBus.getInstance().post(10016, true);

                LogUtil.info(ApiService.LOG_TAG, "获取我收藏的资讯：" + collectedMsgs.size());
                break;
            case 600://Token 失效
                LogUtil.error(ApiService.LOG_TAG, "获取我的收藏资讯 Token 失效");
                break;
            default:
                LogUtil.error(ApiService.LOG_TAG, "获取我收藏的资讯 Error：" + baseResponse.code);
                break;
        }
    }


}
