/*
 * Wraps an RxJava Consumer for BaseResponse results so every subclass gets one shared check ahead
 * of its own handling. A code of 600 shows a toast, closes the tracked activities and opens the
 * phone login screen. Any other code goes to handleResponse.
 */
package app.api.response;

import android.content.Intent;

import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.utils.ToastUtil;
import com.selrovik.meowmate.R;

import app.util.ActivityStack;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 结果处理
 */
public abstract class ResponseConsumer<T> implements Consumer<BaseResponse<T>> {

    @Override
    public void accept(BaseResponse<T> baseResponse) throws Throwable {
        // 600: 登录会话过期，回到登录页
        if (baseResponse.code == 600) {
            ToastUtil.showToast(RootApplication.getContext().getString(R.string.login_session_expired));
            // Closing the tracked activities first leaves the login screen as the only one open,
            // and handleResponse is skipped for this code.
            ActivityStack.getInstance().finishAll();
            Intent intent = new Intent(RootApplication.getContext(), PhoneLoginActivity.class);
            // The application context, not an activity, starts the login screen, so NEW_TASK is
            // required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RootApplication.getContext().startActivity(intent);
        } else {
            handleResponse(baseResponse);
        }
    }

    /**
     * 处理结果
     */
    public abstract void handleResponse(BaseResponse<T> baseResponse) throws Throwable;
}
