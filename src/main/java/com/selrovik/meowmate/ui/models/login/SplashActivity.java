/*
 * Start-up screen that requests missing permissions and then routes the user. Whatever the
 * permission outcome, proceedToHome runs and checks that the Tuya app key and secret are present
 * in the manifest meta-data. After a one-second delay, it either restores the saved session and
 * queries homes, or opens PhoneLoginActivity. Without those keys it only shows a toast and stays
 * on this screen.
 */
package com.selrovik.meowmate.ui.models.login;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivitySplashBinding;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.login.viewmodels.SplashViewModel;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import app.misc.LogoutHelper;
import app.permission.PermissionRequest;
import app.permission.listener.PermissionDeniedListener;
import app.permission.listener.PermissionForeverDeniedListener;
import app.util.LogFileUtils;
import app.util.LogUtil;

import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initExtra() {
        // Three callbacks are registered, and each of them ends in proceedToHome, so a refusal
        // does not block start-up.
        PermissionRequest.with(this)
                .permissions(viewModel.permissions)
                .onGranted((PermissionForeverDeniedListener listener, List<String> permissions, boolean isAll) ->
                        onPermissionsGranted(listener, permissions, isAll))
                .onDenied((PermissionDeniedListener listener, List<String> permissions) ->
                        onPermissionsDenied(listener, permissions))
                .onForeverDenied((boolean isAll, List<String> granted, List<String> denied) ->
                        onPermissionsResult(isAll, granted, denied));
    }

    private void onPermissionsGranted(PermissionForeverDeniedListener listener, List<String> permissions, boolean isAll) {
        proceedToHome();
    }

    private void onPermissionsDenied(PermissionDeniedListener listener, List<String> permissions) {
        proceedToHome();
    }

    private void onPermissionsResult(boolean isAll, List<String> granted, List<String> denied) {
        proceedToHome();
        // Only this handler creates the log directories, and only when isAll is true.
        if (isAll) {
            LogFileUtils.initDirs();
        }
    }

    private void enterHome() {
        // Both a stored session string and a logged-in Tuya user are needed; if either is missing,
        // the user is sent to phone login.
        if (!TextUtils.isEmpty(RootApplication.getSession()) && TuyaHomeSdk.getUserInstance().isLogin()) {
            LogoutHelper.restoreSessionHeader();
            LogUtil.log("token:" + RootApplication.getSession());
            // This branch does not call finish; what follows depends on the view model's home
            // query.
            viewModel.queryHomes(false);
        } else {
            navigateTo(PhoneLoginActivity.class);
            finish();
        }
    }

    public final void proceedToHome() {
        if (isTuyaConfigured()) {
            // A Handler built without a looper argument posts to the current thread's looper, here
            // the main thread, so enterHome runs there after 1000 ms.
            new Handler().postDelayed(this::enterHome, 1000);
        } else {
            showNotInitialized();
        }
    }


    public final boolean isTuyaConfigured() {
        String appKey = getMetaDataString("TUYA_SMART_APPKEY", SplashActivity.this);
        String secretKey = getMetaDataString("TUYA_SMART_SECRET", SplashActivity.this);

        // An absent meta-data key yields null and a lookup failure yields "", and isEmpty rejects
        // both; the literal text "null" is rejected as well.
        return !"null".equals(appKey) && !"null".equals(secretKey) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(secretKey);
    }

    public final void showNotInitialized() {
        ToastUtil.showToast("未初始化");
    }

    @Override
    public void initViews() {
        // Permissions are requested only when some are missing; otherwise routing starts at once.
        if (lacksPermissions(viewModel.permissions)) {
            initExtra();
        } else {
            proceedToHome();
        }
    }

    public static String getMetaDataString(String key, Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
