/*
 * Adds message-level like, unlike, favorite and unfavorite actions on top of FollowUserModel, each
 * sending the MsgInfo to its ApiService endpoint on the io scheduler and handling the result on
 * the main thread. A 200 response posts a LikeRxMsgBean with the message id under both RxBus codes
 * 10005 and 10006. Any other code, or a thrown error, is logged and shown as a failure toast built
 * from the inherited context. toggleLike and toggleFavorite only choose between a pair of request
 * methods, and the four request methods are final, so subclasses such as MsgDetailModel reuse them
 * unchanged.
 */
package com.selrovik.meowmate.ui.models.fresh.viewmodels;

import com.selrovik.meowmate.R;
import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.LikeRxMsgBean;
import com.selrovik.meowmate.ui.models.my.viewmodel.FollowUserModel;
import com.selrovik.meowmate.utils.ToastUtil;

import app.api.ApiService;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 首页/列表态的互动逻辑基类：统一处理点赞、取消点赞、收藏、取消收藏。
 */
public class MsgInfoViewModel extends FollowUserModel {

    public MsgInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 点赞图文
     */
    public final void like(MsgInfo msgInfo) {
        // The success lambda captures msgInfo so the handler can read its msgId; the String body
        // of the response is not used.
        ApiService.ApiFactory.create().likeMsg(msgInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            onLikeResponse(msgInfo, baseResponse);
        }, throwable -> {
            onLikeError(throwable);
        });
    }

    /**
     * 处理点赞响应
     * 
     * @param msgInfo 资讯信息
     * @param baseResponse 响应
     * @throws Throwable 异常
     */
    private void onLikeResponse(MsgInfo msgInfo, BaseResponse<String> baseResponse) throws Throwable {
        if (baseResponse.code == 200) {
            LogUtil.info(ApiService.LOG_TAG, "点赞成功");
            // The bean takes the message id, then 1 on the like paths and 2 on the favorite paths,
            // then the new state; two equal beans go out under the two codes, so subscribers of
            // either code are told.
            RxBus.getInstance().post(10005, new LikeRxMsgBean(msgInfo.msgId, 1, true));
            RxBus.getInstance().post(10006, new LikeRxMsgBean(msgInfo.msgId, 1, true));
        } else {
            LogUtil.error(ApiService.LOG_TAG, "点赞失败 Error：" + baseResponse.code);
            // onLikeError shows the same string for thrown errors, so the user sees one message
            // for both kinds of failure.
            ToastUtil.showToast(context.getString(R.string.like_failed_str));
        }
    }

    /**
     * 处理点赞错误
     * 
     * @param throwable 异常
     * @throws Throwable 异常
     */
    private void onLikeError(Throwable throwable) throws Throwable {
        LogUtil.error(ApiService.LOG_TAG, "点赞失败 throwable：" + throwable.getMessage());
        ToastUtil.showToast(context.getString(R.string.like_failed_str));
    }

    /**
     * true sends likeMsg and false sends unlikeMsg; no local state changes here, and the outcome
     * shows up only through the RxBus posts or the failure toast.
     */
    public void toggleLike(MsgInfo msgInfo, boolean likeStatus) {
        if (likeStatus) {
            like(msgInfo);
        } else {
            unlike(msgInfo);
        }
    }

    /**
     * 取消点赞
     */
    public final void unlike(MsgInfo msgInfo) {
        ApiService.ApiFactory.create().unlikeMsg(msgInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            onUnlikeResponse(msgInfo, baseResponse);
        }, throwable -> {
            onUnlikeError(throwable);
        });
    }

    /**
     * 处理取消点赞响应
     * 
     * @param msgInfo 资讯信息
     * @param baseResponse 响应
     * @throws Throwable 异常
     */
    private void onUnlikeResponse(MsgInfo msgInfo, BaseResponse<String> baseResponse) throws Throwable {
        if (baseResponse.code == 200) {
            LogUtil.info(ApiService.LOG_TAG, "取消点赞成功");
            // Uses the same two codes as liking, with false as the state, so one subscriber per
            // code handles both directions.
            RxBus.getInstance().post(10005, new LikeRxMsgBean(msgInfo.msgId, 1, false));
            RxBus.getInstance().post(10006, new LikeRxMsgBean(msgInfo.msgId, 1, false));
        } else {
            LogUtil.error(ApiService.LOG_TAG, "取消点赞失败 Error：" + baseResponse.code);
            // Unlike failures use their own string resource, separate from the one for like
            // failures.
            ToastUtil.showToast(context.getString(R.string.cancel_like_failed_str));
        }
    }

    /**
     * 处理取消点赞错误
     * 
     * @param throwable 异常
     * @throws Throwable 异常
     */
    private void onUnlikeError(Throwable throwable) throws Throwable {
        LogUtil.error(ApiService.LOG_TAG, "取消点赞失败 throwable：" + throwable.getMessage());
        ToastUtil.showToast(context.getString(R.string.cancel_like_failed_str));
    }

    /**
     * 收藏图文
     */
    public final void favorite(MsgInfo msgInfo) {
        // Same shape as like but calls addFavoriteMsg; its handlers differ from the like ones only
        // in the bean's second argument and in the toast string.
        ApiService.ApiFactory.create().addFavoriteMsg(msgInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            onFavoriteResponse(msgInfo, baseResponse);
        }, throwable -> {
            onFavoriteError(throwable);
        });
    }

    /**
     * 处理收藏响应
     * 
     * @param msgInfo 资讯信息
     * @param baseResponse 响应
     * @throws Throwable 异常
     */
    private void onFavoriteResponse(MsgInfo msgInfo, BaseResponse<String> baseResponse) throws Throwable {
        if (baseResponse.code == 200) {
            LogUtil.info(ApiService.LOG_TAG, "收藏成功");
            RxBus.getInstance().post(10005, new LikeRxMsgBean(msgInfo.msgId, 2, true));
            RxBus.getInstance().post(10006, new LikeRxMsgBean(msgInfo.msgId, 2, true));
        } else {
            LogUtil.error(ApiService.LOG_TAG, "收藏失败 Error：" + baseResponse.code);
            ToastUtil.showToast(context.getString(R.string.collect_failed_str));
        }
    }

    /**
     * 处理收藏错误
     * 
     * @param throwable 异常
     * @throws Throwable 异常
     */
    private void onFavoriteError(Throwable throwable) throws Throwable {
        LogUtil.error(ApiService.LOG_TAG, "收藏失败 throwable：" + throwable.getMessage());
        ToastUtil.showToast(context.getString(R.string.collect_failed_str));
    }

    /**
     * true adds a favorite and false removes it; as with toggleLike, callers learn the result only
     * from RxBus posts or the failure toast.
     */
    public void toggleFavorite(MsgInfo msgInfo, boolean favoriteStatus) {
        if (favoriteStatus) {
            favorite(msgInfo);
        } else {
            unfavorite(msgInfo);
        }
    }

    /**
     * 取消收藏
     */
    public final void unfavorite(MsgInfo msgInfo) {
        ApiService.ApiFactory.create().removeFavoriteMsg(msgInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            onUnfavoriteResponse(msgInfo, baseResponse);
        }, throwable -> {
            onUnfavoriteError(throwable);
        });
    }

    /**
     * 处理取消收藏响应
     * 
     * @param msgInfo 资讯信息
     * @param baseResponse 响应
     * @throws Throwable 异常
     */
    private void onUnfavoriteResponse(MsgInfo msgInfo, BaseResponse<String> baseResponse) throws Throwable {
        if (baseResponse.code == 200) {
            LogUtil.info(ApiService.LOG_TAG, "取消收藏成功");
            // Removal posts the favorite bean with false under the same two codes.
            RxBus.getInstance().post(10005, new LikeRxMsgBean(msgInfo.msgId, 2, false));
            RxBus.getInstance().post(10006, new LikeRxMsgBean(msgInfo.msgId, 2, false));
        } else {
            LogUtil.error(ApiService.LOG_TAG, "取消收藏失败 Error：" + baseResponse.code);
            ToastUtil.showToast(context.getString(R.string.cancel_collect_failed));
        }
    }

    /**
     * 处理取消收藏错误
     * 
     * @param throwable 异常
     * @throws Throwable 异常
     */
    private void onUnfavoriteError(Throwable throwable) throws Throwable {
        // Shares cancel_collect_failed with the non-200 path, so both failure kinds show one
        // message.
        LogUtil.error(ApiService.LOG_TAG, "取消收藏失败 throwable：" + throwable.getMessage());
        ToastUtil.showToast(context.getString(R.string.cancel_collect_failed));
    }
}
