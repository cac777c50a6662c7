package app.misc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import app.api.ApiService;
import app.http.RetrofitClient;
import app.util.ActivityStack;
import app.util.LogUtil;
import app.util.SpUtil;

/**
 * Session start and end. The server has no logout call: logging out ends the Tuya user session and
 * drops the stored app session, the session header and the cached user and device.
 */
public class LogoutHelper {

    /**
     * After a login, or at start with a stored session and a logged-in Tuya user: requests carry
     * that session.
     */
    public static void restoreSessionHeader() {
        String session = RootApplication.getSession();
        if (!TextUtils.isEmpty(session)) {
            ApiService.jsonHeaders.put("session", session);
        }
    }

    /**
     * Logs the Tuya user out, then logs out locally whatever the Tuya result.
     *
     * @param showTip   toast that the login has expired
     * @param gotoLogin close every screen and open phone login
     */
    public static void logout(final Activity activity, final boolean showTip, final boolean gotoLogin) {
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                logoutLocally(showTip, activity, gotoLogin);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.warn("Tuya logout failed: " + errorCode + " " + errorMsg);
                logoutLocally(showTip, activity, gotoLogin);
            }
        });
    }

    /**
     * Drops the local session only (the server account or the Tuya session is handled elsewhere).
     */
    public static void logoutLocally(boolean showTip, Context context, boolean gotoLogin) {
        SpUtil.remove("session");
        ApiService.jsonHeaders.remove("session");
        RetrofitClient.sessionHeaderName = null;
        RetrofitClient.sessionHeaderValue = null;
        UserInfo.saveUserInfo(null);
        RootApplication.setDevice(null);
        if (showTip) {
            ToastUtil.showToast(context.getString(R.string.login_session_expired));
        }
        if (gotoLogin) {
            ActivityStack.getInstance().finishAll();
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
