/*
 * Drives a message detail screen: loadMsgDetail fetches the message into msgInfoLiveData and, on
 * success, chains loadComments, which pages comments into the comments list. Top-level comments go
 * through sendComment, and replies go through prepareReply followed by replyToComment, while
 * likeComment and unlikeComment change the like on a single comment. Every request runs on the io
 * scheduler and handles its result on the Android main thread, and results reach other components
 * as RxBus posts. Besides loadMsgDetail, only onCommentResponse writes msgInfoLiveData.
 * Message-level likes and favorites come from MsgInfoViewModel.
 */
package com.selrovik.meowmate.ui.models.fresh.viewmodels;

import com.selrovik.meowmate.R;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.meowmate.http.requestbeans.CommentLikeRequest;
import com.selrovik.meowmate.http.requestbeans.CommentRequest;
import com.selrovik.meowmate.http.requestbeans.ReplyCommentRequest;
import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.CommentInfo;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.LikeRxMsgBean;
import com.selrovik.meowmate.utils.ToastUtil;

import app.api.ApiService;
import app.api.response.ResponseConsumer;
import app.json.GsonUtil;
import app.core.main.ui.widget.mention.AtMentionSpan;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯详情页 ViewModel：负责详情加载、评论加载/回复/点赞、详情状态通知。
 */
public class MsgDetailModel extends MsgInfoViewModel {

    /**
     * Shared by sendComment and replyToComment. Each call rebuilds it from the mention spans it is
     * passed, so null or empty spans send an empty list.
     */
    public List<MsgInfo.AtsUserInfo> atsUsers = new ArrayList<>();

    public ObservableField<Boolean> isLiked = new ObservableField(false);
    public ObservableField<Boolean> isCollected = new ObservableField(false);

    public StringBuilder textBuilder = new StringBuilder();

    public MsgDetailModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Static accessor for the context field inherited through the superclass chain;
     * loadMsgDetail's anonymous consumer calls it with MsgDetailModel.this to build a toast
     * string.
     */
    public static Context getContext(MsgDetailModel model) {
        return model.context;
    }


    //********************页面数据*********************//
    public List<CommentInfo> comments = new ArrayList();
    public MutableLiveData<MsgInfo> msgInfoLiveData = new MutableLiveData<>();

    //********************请求参数*********************//

    //评论
    public int currentPage = 1;
    /**
     * Both page counters start at 1, so a fresh instance's first loadComments call requests page
     * 1; handleCommentsResponse overwrites both from each successful response.
     */
    public int totalCommentPages = 1;

    //回复
    public ReplyCommentRequest pendingReply;

    /**
     * Called by onReplyResponse after a successful reply, so the next reply has to be set up again
     * with prepareReply.
     */
    public void clearPendingReply() {
        pendingReply = null;
    }

    /**
     * 处理评论点赞
     */
    public void likeComment(String id) {
        // Builds the request from the comment id and a fixed second argument of 1; unlikeComment
        // builds the same request and differs only in the endpoint it calls.
        CommentLikeRequest commentLikeRequest = new CommentLikeRequest(id, 1);

        ApiService.ApiFactory.create().likeComment(commentLikeRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            if (baseResponse.code == 200) {
                LogUtil.info(ApiService.LOG_TAG, "评论点赞成功");

                // Only a 200 response broadcasts: the bean carries the comment id, 1 and true
                // under RxBus code 10011, the same code unlikeComment uses with false; other codes
                // and thrown errors are only logged.
                LikeRxMsgBean likeRxMsgBean = new LikeRxMsgBean(id, 1, true);
                RxBus.getInstance().post(10011, likeRxMsgBean);
            } else {
                LogUtil.error(ApiService.LOG_TAG, "评论点赞失败 Error：" + baseResponse.code);
            }
        }, throwable -> LogUtil.error(ApiService.LOG_TAG, "评论点赞失败 throwable：" + throwable.getMessage()));
    }

    /**
     * 处理评论点赞
     */
    public void toggleCommentLike(String id,boolean isLiked) {

        // The parameter, not the ObservableField of the same name, picks the call: true likes the
        // comment, false removes the like.
        if (isLiked) {
            likeComment(id);
        } else {
            unlikeComment(id);
        }
    }

    /**
     * 取消评论点赞
     */
    public void unlikeComment(String id) {
        CommentLikeRequest commentLikeRequest = new CommentLikeRequest(id, 1);
        ApiService.ApiFactory.create().unlikeComment(commentLikeRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            if (baseResponse.code == 200) {
                LogUtil.info(ApiService.LOG_TAG, "评论取消点赞成功");
                // Mirrors likeComment's success post with false, so subscribers of code 10011
                // receive both outcomes on one channel.
                LikeRxMsgBean likeRxMsgBean = new LikeRxMsgBean(id, 1, false);
                RxBus.getInstance().post(10011, likeRxMsgBean);
            } else {
                LogUtil.error(ApiService.LOG_TAG, "评论取消点赞失败 Error：" + baseResponse.code);
            }
        }, throwable -> LogUtil.error(ApiService.LOG_TAG, "评论取消点赞失败 throwable：" + throwable.getMessage()));
    }

    /**
     * 获取资讯评论列表
     */
    public void loadComments(String msgId) {
        // Once the last page has been consumed, currentPage exceeds totalCommentPages and no
        // further request is made.
        if (currentPage > totalCommentPages) {
            return;
        }
        // The list and the page fields change only in handleCommentsResponse, so a failed request
        // leaves currentPage as it was and the next call asks for the same page again.
        ApiService.ApiFactory.create().getMsgComments(msgId, currentPage, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCommentsResponse, throwable -> LogUtil.error(ApiService.LOG_TAG, "获取资讯评论失败 throwable：" + throwable.getMessage()));
    }

    /**
     * 处理评论响应
     */
    private void handleCommentsResponse(BaseResponse<BaseListResponse<CommentInfo>> baseResponse) throws Throwable {
        if (baseResponse.code == 200) {
            LogUtil.info(ApiService.LOG_TAG, "获取资讯评论成功");
            // The clear is keyed on currentPage before it is advanced, so only the response to a
            // page-1 request replaces the list; later pages are appended.
            if (currentPage == 1) {
                comments.clear();
            }
            // Paging follows the server's reported page rather than a local increment: a response
            // with page 2 and pages 3 sets currentPage to 3; after page 3 arrives currentPage is
            // 4, which exceeds 3, and loadComments stops requesting.
            currentPage = baseResponse.data.page + 1;
            totalCommentPages = baseResponse.data.pages;
            comments.addAll(baseResponse.data.comment);
            // Posted after the list is updated, so a subscriber to code 10008 sees comments
            // already holding the new page.
            RxBus.getInstance().post(10008, true);
        } else {
            LogUtil.error(ApiService.LOG_TAG, "获取资讯评论失败 Error：" + baseResponse.code);
        }
    }


    /**
     * 获取资讯详情
     */
    public void loadMsgDetail(String msgId) {
        // Paired with dismissLoading in both the response handler and handleDetailError, so the
        // indicator is hidden whether the call succeeds, returns an error code or throws.
        showLoading();
        ApiService.ApiFactory.create().getMsg(msgId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer<MsgInfo>() {
            @Override
            public void handleResponse(BaseResponse<MsgInfo> info) throws Throwable {
                dismissLoading();
                if (info.code == 200) {
                    LogUtil.log("获取资讯详情数据成功");
                    msgInfoLiveData.setValue(info.data);
                    // Comments are only fetched once the detail has been stored; the 10007 post
                    // follows the start of that request, not its completion.
                    loadComments(msgId);  // 加载详情后，立即加载评论
                    RxBus.getInstance().post(10007, true);
                } else {
                    LogUtil.log("获取资讯详情数据失败,error:" + info.code);
                    // Of the error codes, only 70001 shows a toast; 600 and every other code are
                    // only logged.
                    if (info.code == 600) {
                        LogUtil.log("获取资讯详情数据Token失效");
                    } else if (info.code == 70001) {
                        ToastUtil.showToast(getContext(MsgDetailModel.this).getString(R.string.msg_is_not_exit));
                    }
                }
            }
        }, throwable -> handleDetailError(throwable));
    }

    /**
   * 处理详情错误
   */
    private void handleDetailError(Throwable throwable) throws Throwable {
        // Hides the indicator started by loadMsgDetail; nothing else is reset, so msgInfoLiveData
        // keeps any earlier value.
        dismissLoading();
        LogUtil.log("获取资讯详情数据失败：" + throwable.getMessage());
    }

    /**
     * 回复评论
     */
    public void replyToComment(String content, ReplyCommentRequest pendingReply, List<AtMentionSpan> mentionSpans) {
        atsUsers.clear();
        if (mentionSpans != null && mentionSpans.size() != 0) {
            for (AtMentionSpan span : mentionSpans) {
                atsUsers.add(new MsgInfo.AtsUserInfo(span.getId(), span.getName()));
            }
        }
        // Mentions are collected before this check, so a null request still refills atsUsers but
        // sends nothing; otherwise the passed request is changed in place, with content and the
        // JSON of atsUsers written into it before sending.
        if (pendingReply == null) return;
        pendingReply.content = content;
        pendingReply.ats = GsonUtil.toJson(atsUsers);

        ApiService.ApiFactory.create().replyComment(pendingReply).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onReplyResponse, throwable -> LogUtil.error(ApiService.LOG_TAG, "回复评论失败 throwable：" + throwable.getMessage()));
    }

    /**
     * 处理回复响应
     */
    private void onReplyResponse(BaseResponse<CommentInfo.ReplyBean> baseResponse) throws Throwable {
        if (baseResponse.code == 200) {
            LogUtil.info(ApiService.LOG_TAG, "回复评论成功");
            // On success the pendingReply field is cleared, whichever request object was passed to
            // replyToComment; the returned reply is posted under code 10010.
            clearPendingReply();
            CommentInfo.ReplyBean data = baseResponse.data;
            RxBus.getInstance().post(10010, data);
        } else {
            LogUtil.error(ApiService.LOG_TAG, "回复评论失败 Error：" + baseResponse.code);
        }
    }


    /**
     * 评论资讯
     */
    public void sendComment(String content, List<AtMentionSpan> mentionSpans) {
        atsUsers.clear();
        if (mentionSpans != null && mentionSpans.size() != 0) {
            for (AtMentionSpan span : mentionSpans) {
                atsUsers.add(new MsgInfo.AtsUserInfo(span.getId(), span.getName()));
            }
        }
        // Requires msgInfoLiveData to hold a value, because msgId is read from it; mentions are
        // sent as the JSON of atsUsers, which is an empty list when none were given.
        CommentRequest commentRequest = new CommentRequest(msgInfoLiveData.getValue().msgId, content, GsonUtil.toJson(atsUsers));

        ApiService.ApiFactory.create().postComment(commentRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCommentResponse, throwable -> LogUtil.error(ApiService.LOG_TAG, "评论资讯失败 throwable：" + throwable.getMessage()));
    }

    /**
     * 处理评论响应
     */
    private void onCommentResponse(BaseResponse<CommentInfo> baseResponse) throws Throwable {
        if (baseResponse.code == 200) {
            MsgInfo value = msgInfoLiveData.getValue();
            // The stored MsgInfo is changed in place and posted again so observers are notified;
            // since getValue returns that same object, the log below already shows the new count,
            // for example 6 after 5, before postValue's dispatch runs.
            value.commentCount++;
            msgInfoLiveData.postValue(value);
            LogUtil.error(ApiService.LOG_TAG, "评论资讯成功,当前的评论数：" + msgInfoLiveData.getValue().commentCount);

            // The created CommentInfo goes out under code 10009; this handler does not add it to
            // the comments list.
            RxBus.getInstance().post(10009, baseResponse.data);
        } else {
            LogUtil.error(ApiService.LOG_TAG, "评论资讯失败 Error：" + baseResponse.code);
        }
    }

    /**
     * Stores the reply target for replyToComment, which fills in content and ats before sending; a
     * second call replaces any earlier pending reply.
     */
    public void prepareReply(String msgId, String commentId, String fromUserId, String fromUserName, String replyText) {
        pendingReply = new ReplyCommentRequest(msgId, commentId, fromUserId, fromUserName, replyText);
    }
}
