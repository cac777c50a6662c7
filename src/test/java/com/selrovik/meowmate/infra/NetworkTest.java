package com.selrovik.meowmate.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.requestbeans.CommentRequest;
import com.selrovik.meowmate.http.requestbeans.FollowUserRequest;
import com.selrovik.meowmate.http.requestbeans.NoticeRequest;
import com.selrovik.meowmate.http.requestbeans.PhoneLoginRequest;
import com.selrovik.meowmate.http.requestbeans.PublishRequest;
import com.selrovik.meowmate.http.requestbeans.SmsRequest;
import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.UnreadNoticeCount;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.my.ContactUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import app.api.ApiService;
import app.api.response.ResponseConsumer;
import app.http.RetrofitClient;
import app.misc.LogoutHelper;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The app's ApiService through RetrofitClient to the backend stand-in: session, envelope, state, paging, 600. */
public class NetworkTest extends AppTest {

    /** Registers a new phone by SMS and stores the session as LoginViewModel does; returns the session. */
    private static String register(String nickname) {
        String phone = String.format("1772%07d", ThreadLocalRandom.current().nextInt(10_000_000));
        assertEquals(200, api().sendSms(new SmsRequest(phone)).blockingFirst().code);
        String session = api().phoneLogin(new PhoneLoginRequest("86", server.lastSmsCode(phone), phone, null)).blockingFirst().data.session;
        RootApplication.saveSession(session);
        UserInfo me = new UserInfo();
        me.nickname = nickname;
        assertEquals(200, api().updateUserInfo(me).blockingFirst().code);
        return session;
    }

    private static ApiService api() {
        return ApiService.ApiFactory.create();
    }

    private static ApiService as(String session) {
        RootApplication.saveSession(session);
        return api();
    }

    @Test
    public void commentAndLikeReachTheAuthorAsCountsAndNotices() {
        String alice = register("Alice");
        int aliceId = api().getSelfUserInfo().blockingFirst().data.userId;
        String msgId = String.valueOf(api().releaseMsg(new PublishRequest(1, "My cat", "asleep", null)).blockingFirst().data.msgId);

        String bob = register("Bob");
        assertEquals("My cat", as(bob).getMsg(msgId).blockingFirst().data.title);
        assertEquals("nice", api().postComment(new CommentRequest(msgId, "nice", null)).blockingFirst().data.content);
        api().likeMsg(api().getMsg(msgId).blockingFirst().data).blockingFirst();
        api().follow(new FollowUserRequest(aliceId)).blockingFirst();

        MsgInfo post = as(alice).getMsg(msgId).blockingFirst().data;
        assertEquals(1, post.likesCount);
        assertEquals(1, post.commentCount);
        assertEquals(0, post.isLike);
        assertEquals("Bob", post.comments.comment.get(0).nickname);
        assertEquals("nice", api().getMsgComments(msgId, 1, 10).blockingFirst().data.comment.get(0).content);
        assertEquals(1, api().getSelfUserInfo().blockingFirst().data.fansCount);

        UnreadNoticeCount unread = api().getUnreadNoticeCount().blockingFirst().data;
        assertEquals(1, unread.commentAndAtUnreadCount);
        assertEquals(1, unread.likeAndFavoritesUnreadCount);
        assertEquals(1, unread.followUnreadCount);
        assertEquals(4, unread.noticeUnreadCount); // with the welcome notice
        NoticeBean notice = api().getNotices(1, 10, new NoticeRequest(NoticeRequest.STATUS_UNSEE, NoticeRequest.TYPE_COMMENT_AT))
                .blockingFirst().data.notice.get(0);
        assertEquals("nice", notice.content);
        assertEquals("Bob", notice.nickname);
        assertEquals("My cat", notice.msgInfo.title);
        api().updateNotice(new NoticeRequest(Collections.singletonList(notice.id))).blockingFirst();
        assertEquals(3, api().getUnreadNoticeCount().blockingFirst().data.noticeUnreadCount);
    }

    @Test
    public void listsArePagedFromOneAndNeverNull() {
        register("Pager");
        for (int i = 1; i <= 3; i++) api().releaseMsg(new PublishRequest(1, "post " + i, null, null)).blockingFirst();
        BaseListResponse<MsgInfo> first = api().getMyMsgs(1, 2).blockingFirst().data;
        assertEquals(2, first.msgInfo.size());
        assertEquals("post 3", first.msgInfo.get(0).title);
        assertEquals(1, first.page);
        assertEquals(2, first.pages);
        assertEquals(3, first.total);
        assertEquals("post 1", api().getMyMsgs(2, 2).blockingFirst().data.msgInfo.get(0).title);
        BaseListResponse<MsgInfo> past = api().getMyMsgs(3, 2).blockingFirst().data;
        assertNotNull(past.msgInfo);
        assertTrue(past.msgInfo.isEmpty());
        assertEquals(2, past.pages);
    }

    @Test
    public void anEmptyBodyReadsAsAnEmptyEnvelopeNotNull() throws Exception {
        Type type = ApiService.class.getMethod("getSelfUserInfo").getGenericReturnType();
        Converter<ResponseBody, BaseResponse<UserInfo>> converter = RetrofitClient.getInstance().createBuilder(server.baseUrl()).build()
                .responseBodyConverter(((ParameterizedType) type).getActualTypeArguments()[0], new Annotation[0]);
        BaseResponse<UserInfo> empty = converter.convert(ResponseBody.create("", null));
        assertEquals(0, empty.code);
        assertEquals(null, empty.data);
    }

    @Test
    public void onlyTheNameValueOfACookieIsSentBack() throws Exception {
        app().getSharedPreferences("config", 0).edit().remove("cookie").commit();
        List<String> sent = new ArrayList<>();
        OkHttpClient client = RetrofitClient.getInstance().createClient(null).newBuilder().addInterceptor(chain -> {
            sent.add(chain.request().header("Cookie"));
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Set-Cookie", "sid=a=1; Path=/; HttpOnly").body(ResponseBody.create("{}", null)).build();
        }).build();
        for (int i = 0; i < 2; i++) client.newCall(new Request.Builder().url(server.baseUrl() + "msg").build()).execute().close();
        assertEquals(Arrays.asList("", "sid=a=1;"), sent);
    }

    @Test
    public void expiredSessionShowsTheToastClosesScreensAndOpensLogin() {
        register("Leaver");
        String[] handled = {null};
        ResponseConsumer<UserInfo> consumer = new ResponseConsumer<UserInfo>() {
            @Override
            public void handleResponse(BaseResponse<UserInfo> response) {
                handled[0] = response.data.nickname;
            }
        };
        api().getSelfUserInfo().blockingSubscribe(consumer);
        assertEquals("Leaver", handled[0]);
        ContactUsActivity open = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        LogoutHelper.logoutLocally(false, app(), false);
        RootApplication.saveSession("expired");
        handled[0] = null;
        api().getSelfUserInfo().blockingSubscribe(consumer);
        assertEquals(null, handled[0]);
        assertEquals(app().getString(R.string.login_session_expired), ShadowToast.getTextOfLatestToast());
        assertTrue(open.isFinishing());
        Intent next = nextStarted();
        while (next != null && !PhoneLoginActivity.class.getName().equals(next.getComponent().getClassName())) next = nextStarted();
        assertNotNull("login not opened", next);
        LogoutHelper.logoutLocally(false, app(), false);
    }
}
