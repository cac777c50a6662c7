/*
 * Runs the app's ApiService through RetrofitClient against the test server. The checks cover how
 * an empty response body converts, and what happens when the server rejects the session: a toast,
 * open screens finishing, and PhoneLoginActivity starting. register() creates a user by SMS,
 * stores the session and sets a nickname. Calls made after it carry that session, and the expiry
 * test depends on this.
 */
package com.selrovik.meowmate.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.requestbeans.PhoneLoginRequest;
import com.selrovik.meowmate.http.requestbeans.SmsRequest;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.my.ContactUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ThreadLocalRandom;

import app.api.ApiService;
import app.api.response.ResponseConsumer;
import app.http.RetrofitClient;
import app.misc.LogoutHelper;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The app's ApiService through RetrofitClient to the backend stand-in: session, envelope, 600. */
public class NetworkTest extends AppTest {

    /** Registers a new phone by SMS and stores the session as LoginViewModel does; returns the session. */
    private static String register(String nickname) {
        // %07d zero-pads the random suffix, so 42 gives "17720000042". Each run therefore uses a
        // number that is unlikely to be registered already.
        String phone = String.format("1772%07d", ThreadLocalRandom.current().nextInt(10_000_000));
        assertEquals(200, api().sendSms(new SmsRequest(phone)).blockingFirst().code);
        // The login code is read back from the server's record of the last SMS sent to this phone.
        String session = api().phoneLogin(new PhoneLoginRequest("86", server.lastSmsCode(phone), phone, null)).blockingFirst().data.session;
        RootApplication.saveSession(session);
        UserInfo me = new UserInfo();
        me.nickname = nickname;
        assertEquals(200, api().updateUserInfo(me).blockingFirst().code);
        return session;
    }

    /**
     * A new ApiService for each call, created after the session in use has been saved.
     */
    private static ApiService api() {
        return ApiService.ApiFactory.create();
    }

    @Test
    public void anEmptyBodyReadsAsAnEmptyEnvelopeNotNull() throws Exception {
        // The generic return type of getSelfUserInfo wraps BaseResponse<UserInfo>. Its first type
        // argument is what the converter is requested for, so the converter is the one the app
        // uses for that call.
        Type type = ApiService.class.getMethod("getSelfUserInfo").getGenericReturnType();
        Converter<ResponseBody, BaseResponse<UserInfo>> converter = RetrofitClient.getInstance().createBuilder(server.baseUrl()).build()
                .responseBodyConverter(((ParameterizedType) type).getActualTypeArguments()[0], new Annotation[0]);
        // An empty body must give an envelope with code 0 and null data, not a null object.
        BaseResponse<UserInfo> empty = converter.convert(ResponseBody.create("", null));
        assertEquals(0, empty.code);
        assertEquals(null, empty.data);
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
        // With a valid session the consumer receives the response, and the nickname set in
        // register() comes back.
        api().getSelfUserInfo().blockingSubscribe(consumer);
        assertEquals("Leaver", handled[0]);
        ContactUsActivity open = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        LogoutHelper.logoutLocally(false, app(), false);
        RootApplication.saveSession("expired");
        handled[0] = null;
        // After the session is replaced with "expired", handleResponse must not run. The app shows
        // the expiry toast and finishes ContactUsActivity instead.
        api().getSelfUserInfo().blockingSubscribe(consumer);
        assertEquals(null, handled[0]);
        assertEquals(app().getString(R.string.login_session_expired), ShadowToast.getTextOfLatestToast());
        assertTrue(open.isFinishing());
        // Skips other started intents until PhoneLoginActivity. A null result means login was
        // never started.
        Intent next = nextStarted();
        while (next != null && !PhoneLoginActivity.class.getName().equals(next.getComponent().getClassName())) next = nextStarted();
        assertNotNull("login not opened", next);
        LogoutHelper.logoutLocally(false, app(), false);
    }
}
