/*
 * Declares the app's HTTP endpoints as a Retrofit interface, plus a factory that builds an
 * implementation. Each method returns an RxJava Observable of a BaseResponse wrapper. Callers get
 * an instance through ApiFactory.create. It copies a stored session value into the shared
 * jsonHeaders map, then asks ServiceCache for a service bound to the current base URL and those
 * headers. Paged list endpoints take page and rows query parameters and wrap their items in
 * BaseListResponse.
 */
package app.api;

import android.text.TextUtils;

import com.selrovik.meowmate.http.requestbeans.BindPhoneRequest;
import com.selrovik.meowmate.http.requestbeans.CommentLikeRequest;
import com.selrovik.meowmate.http.requestbeans.CommentRequest;
import com.selrovik.meowmate.http.requestbeans.DeviceIdRequest;
import com.selrovik.meowmate.http.requestbeans.FollowUserRequest;
import com.selrovik.meowmate.http.requestbeans.NoticeRequest;
import com.selrovik.meowmate.http.requestbeans.PhoneLoginRequest;
import com.selrovik.meowmate.http.requestbeans.PublishRequest;
import com.selrovik.meowmate.http.requestbeans.ReplyCommentRequest;
import com.selrovik.meowmate.http.requestbeans.SmsRequest;
import com.selrovik.meowmate.http.requestbeans.UpdateRequest;
import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.http.responsebeans.PublishRespone;
import com.selrovik.meowmate.http.responsebeans.SearchBean;
import com.selrovik.meowmate.http.responsebeans.UpdateRespone;
import com.selrovik.meowmate.ui.bean.CommentInfo;
import com.selrovik.meowmate.ui.bean.DeviceBean;
import com.selrovik.meowmate.ui.bean.FeedbackBean;
import com.selrovik.meowmate.ui.bean.FileBean;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.bean.LoginInfoBean;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.OtaBean;
import com.selrovik.meowmate.ui.bean.OtaCurBean;
import com.selrovik.meowmate.ui.bean.UnreadNoticeCount;
import com.selrovik.meowmate.ui.bean.UserInfo;

import app.config.AppConfig;
import app.http.ServiceCache;
import app.util.SpUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API服务接口定义类
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public static final, so this value is computed once from
     * beginPrefix when the interface is initialized and is then shared by every user.
     */
    String LOG_TAG = beginPrefix();

    static String beginPrefix() {
        return "a";
    }

    /**
     * 动态请求头
     */
    Map<String, String> jsonHeaders = new HashMap<String, String>() {
        {
            // The double-brace block is an instance initializer of an anonymous HashMap subclass,
            // so this entry exists before any caller sees the map. The map itself stays mutable,
            // and ApiFactory.create writes the session header into this same shared instance.
            put("Content-Type", "application/json");
        }
    };

    /**
     * Takes no arguments, so no id, query or body is given to this DELETE by the caller.
     */
    @DELETE("user/destroy")
    Observable<BaseResponse<String>> destroyUser();

    /**
     * POSTs with paging in the query string and the NoticeRequest as the body. For example, page 1
     * and rows 20 give notice?page=1&rows=20.
     */
    @POST("notice")
    Observable<BaseResponse<BaseListResponse<NoticeBean>>> getNotices(@Query("page") int page, @Query("rows") int rows, @Body NoticeRequest noticeBean);

    @PUT("user/updatePhoneBinDing")
    Observable<BaseResponse<String>> updatePhoneBinding(@Body BindPhoneRequest phoneLoginRequest);

    /**
     * Same notice path as getNotices but with PUT, carrying only the request body and returning a
     * String payload.
     */
    @PUT("notice")
    Observable<BaseResponse<String>> updateNotice(@Body NoticeRequest noticeRequest);

    /**
     * Shares the devices path with getDeviceList but sends no paging parameters and parses the
     * list items as OtaCurBean instead of DeviceBean.
     */
    @GET("devices")
    Observable<BaseResponse<BaseListResponse<OtaCurBean>>> getDevices();

    @GET("devices/lastVer")
    Observable<BaseResponse<OtaBean>> getLastOta();

    @POST("phone/login")
    Observable<BaseResponse<LoginInfoBean>> phoneLogin(@Body PhoneLoginRequest phoneLoginRequest);

    /**
     * verifyDevice, bindDevice and unbindDevice all send the same DeviceIdRequest body and differ
     * only in path.
     */
    @POST("devices/verify-device")
    Observable<BaseResponse<String>> verifyDevice(@Body DeviceIdRequest deviceIdRequest);

    @POST("app/reportInfo")
    Observable<BaseResponse<UpdateRespone>> reportAppInfo(@Body UpdateRequest updateRequest);

    @POST("msg/favorites")
    Observable<BaseResponse<String>> addFavoriteMsg(@Body MsgInfo msgInfo);

    @POST("msg/unFavorites")
    Observable<BaseResponse<String>> removeFavoriteMsg(@Body MsgInfo msgInfo);

    /**
     * Latitude and longitude are passed as strings, so they reach the query exactly as the caller
     * formatted them.
     */
    @GET("getNearbyMsgInfo")
    Observable<BaseResponse<BaseListResponse<MsgInfo>>> getNearbyMsgs(@Query("page") int page, @Query("rows") int rows, @Query("latitude") String latitude, @Query("longitude") String longitude);

    @GET("getMyFavoritesMsgInfo")
    Observable<BaseResponse<BaseListResponse<MsgInfo>>> getMyFavoriteMsgs(@Query("page") int page, @Query("rows") int rows);

    @GET("getMyMsgInfo")
    Observable<BaseResponse<BaseListResponse<MsgInfo>>> getMyMsgs(@Query("page") int page, @Query("rows") int rows);

    @GET("getMyLikeMsgInfo")
    Observable<BaseResponse<BaseListResponse<MsgInfo>>> getMyLikeMsgs(@Query("page") int page, @Query("rows") int rows);

    @GET("followUserMsg")
    Observable<BaseResponse<BaseListResponse<MsgInfo>>> getFollowUserMsgs(@Query("page") int page, @Query("rows") int rows);

    /**
     * The userId fills the {userId} path segment. For example, 42 with page 2 and rows 10 gives
     * getTaMsgs/42?page=2&rows=10.
     */
    @GET("getTaMsgInfo/{userId}")
    Observable<BaseResponse<BaseListResponse<MsgInfo>>> getTaMsgs(@Path("userId") int userId, @Query("page") int page, @Query("rows") int rows);

    /**
     * 获取所有消息
     */
    @GET("msg")
    Observable<BaseResponse<BaseListResponse<MsgInfo>>> getMsgs(@Query("page") int page, @Query("rows") int rows);

    /**
     * 获取消息详情
     */
    @GET("msg/{msgId}")
    Observable<BaseResponse<MsgInfo>> getMsg(@Path("msgId") String msgId);

    /**
     * 获取消息的评论列表
     */
    @GET("msg/{msgId}/comment")
    Observable<BaseResponse<BaseListResponse<CommentInfo>>> getMsgComments(@Path("msgId") String msgId, @Query("page") int page, @Query("rows") int rows);

    /**
     * 发表评论（顶级）
     */
    @POST("msg/comment")
    Observable<BaseResponse<CommentInfo>> postComment(@Body CommentRequest commentRequest);

    /**
     * 发表评论回复
     */
    @POST("msg/reply")
    Observable<BaseResponse<CommentInfo.ReplyBean>> replyComment(@Body ReplyCommentRequest replyCommentRequest);

    /**
     * Uses POST with no body, unlike getUserInfo, which names the user in the path.
     */
    @POST("user/info")
    Observable<BaseResponse<UserInfo>> getSelfUserInfo();

    /**
     * Sends the whole MsgInfo object as the body; unlikeMsg mirrors this on msg/unLike, as
     * addFavoriteMsg and removeFavoriteMsg do on their paths.
     */
    @POST("msg/like")
    Observable<BaseResponse<String>> likeMsg(@Body MsgInfo msgInfo);

    @POST("msg/unLike")
    Observable<BaseResponse<String>> unlikeMsg(@Body MsgInfo msgInfo);

    /**
     * The comment like and unlike calls take a CommentLikeRequest rather than the CommentInfo
     * itself.
     */
    @POST("msg/comment/like")
    Observable<BaseResponse<String>> likeComment(@Body CommentLikeRequest commentLikeRequest);

    @POST("msg/comment/unLike")
    Observable<BaseResponse<String>> unlikeComment(@Body CommentLikeRequest commentLikeRequest);

    @POST("devices/bind")
    Observable<BaseResponse<String>> bindDevice(@Body DeviceIdRequest deviceIdRequest);

    @POST("devices/unbind")
    Observable<BaseResponse<String>> unbindDevice(@Body DeviceIdRequest deviceIdRequest);

    @POST("follow")
    Observable<BaseResponse<String>> follow(@Body FollowUserRequest followUserRequest);

    @POST("unFollow")
    Observable<BaseResponse<String>> unfollowUser(@Body FollowUserRequest followUserRequest);

    @POST("user/feedback")
    Observable<BaseResponse<String>> sendFeedback(@Body FeedbackBean feedbackBean);

    @POST("getUnreadNoticeCount")
    Observable<BaseResponse<UnreadNoticeCount>> getUnreadNoticeCount();

    /**
     * 搜索内容
     *
     * @param page    页号
     * @param rows    每页条数
     * @param content 搜索内容
     * @param sortBy  排序方式
     */
    @GET("search")
    Observable<BaseResponse<SearchBean>> search(@Query("page") int page, @Query("rows") int rows,
                                                @Query("content") String content,
                                                @Query("sortBy") int sortBy);


    /**
     * Paging goes in the query while the FollowUserRequest travels as the POST body;
     * getTaRelations makes the same call with an extra userId path segment.
     */
    @POST("getRelation")
    Observable<BaseResponse<BaseListResponse<FollowUserInfo>>> getRelations(@Query("page") int page, @Query("rows") int rows,
                                                                            @Body FollowUserRequest followUserRequest);

    @POST("getRelation/{userId}")
    Observable<BaseResponse<BaseListResponse<FollowUserInfo>>> getTaRelations(@Path("userId") int userId, @Query("page") int page, @Query("rows") int rows,
                                                                              @Body FollowUserRequest followUserRequest);


    /**
     * Sends the code as a query parameter and returns the same LoginInfoBean type as phoneLogin.
     */
    @GET("wechat/callback")
    Observable<BaseResponse<LoginInfoBean>> wechatCallback(@Query("code") String code);

    /**
     * 发送验证码
     */
    @POST("sendSms")
    Observable<BaseResponse<String>> sendSms(@Body SmsRequest smsRequest);


    /**
     * 发布消息
     */
    @POST("releaseMsg")
    Observable<BaseResponse<PublishRespone>> releaseMsg(@Body PublishRequest publishRequest);

    /**
     * 上传文件（单个文件时）
     */
    @Multipart
    @POST("upload/uploadOne")
    Observable<BaseResponse<FileBean>> uploadOne(@Part MultipartBody.Part part);

    /**
     * 上传文件（多个文件时）
     */
    @Multipart
    @POST("upload/uploadMany")
    Observable<BaseResponse<List<FileBean>>> uploadMany(@Part List<MultipartBody.Part> parts);

    /**
     * 获取用户信息
     */
    @POST("user/info/{userId}")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Path("userId") int userId);

    /**
     * 更新用户信息
     */
    @PUT("user/info")
    Observable<BaseResponse<String>> updateUserInfo(@Body UserInfo userInfo);


    /**
     * Paged variant of the devices path; see getDevices for the unpaged call with a different item
     * type.
     */
    @GET("devices")
    Observable<BaseResponse<BaseListResponse<DeviceBean>>> getDeviceList(@Query("page") int page, @Query("rows") int rows);

    /**
     * Classes nested in an interface are implicitly public static, so this is reached as
     * ApiService.ApiFactory.create().
     */
    class ApiFactory {
        /**
         * 创建ApiService服务对象
         */
        public static ApiService create() {
            // The session header is added only when the key exists and its value is non-empty.
            // Otherwise this method leaves the map untouched, so a session put there by an earlier
            // call is still in it.
            if (SpUtil.contains("session")) {
                // 取出用户保存的session作为请求头
                String session = (String) SpUtil.getValue("session", "");
                // The stored value is cast to String, so a non-String value under this key throws
                // ClassCastException; an empty string is skipped.
                if (!TextUtils.isEmpty(session))
                    jsonHeaders.put("session", session);
            }

            // Base URL and headers are read at each create call, so a changed
            // AppConfig.currentBaseUrl or a newly stored session is picked up on the next call;
            // whether a service object is reused is up to ServiceCache.
            return ServiceCache.getInstance().getService(ApiService.class, AppConfig.currentBaseUrl, jsonHeaders);
        }
    }
}
