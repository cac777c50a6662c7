/*
 * Loads and edits the signed-in user's profile and keeps it in the userInfo observable for data
 * binding. fetchUserInfo stores the server copy in the field and caches it with
 * UserInfo.saveUserInfo. A 600 code clears the activity stack and opens login. updateUserInfo
 * sends edits and on success shows the sent object at once, then fetches the server copy and posts
 * event 10020. It extends FileUploadViewModel, so the upload methods are also available.
 */
package com.selrovik.meowmate.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.utils.ToastUtil;

import app.rx.RxBus;
import app.util.ActivityStack;
import app.util.LogUtil;
import app.api.ApiService;
import app.api.response.ResponseConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserInfoViewModel extends FileUploadViewModel {
    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<UserInfo> userInfo = new ObservableField<>();

    /**
     * This and contextForError return the same base context; the anonymous consumers below use
     * them to load string resources.
     */
    public static Context contextForToast(UserInfoViewModel model) {
        return model.context;
    }

    public static Context contextForError(UserInfoViewModel model) {
        return model.context;
    }

    /**
     * No loading indicator is shown, and request errors are only logged, so the field keeps its
     * previous value.
     */
    public void fetchUserInfo() {

        ApiService.ApiFactory.create()
                .getSelfUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer<UserInfo>() {
                    @Override
                    public void handleResponse(BaseResponse<UserInfo> response) throws Throwable {
                        if (response.code == 200) {
                            userInfo.set(response.data);
                            //缓存到本地
                            UserInfo.saveUserInfo(response.data);
                            LogUtil.info("获取用户信息成功：" + response.code);
                        } else {
                            LogUtil.warn("获取用户信息错误：" + response.code);
                            // Only 600 leads to login; other codes are logged and nothing else
                            // changes.
                            if (response.code == 600) {
                                //跳转到登录页
                                ActivityStack.getInstance().finishAll();
                                navigateTo(PhoneLoginActivity.class);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Throwable {
                        LogUtil.warn("获取用户信息失败：" + t.getMessage());
                    }
                });
    }

    /**
     * The parameter hides the field of the same name, so the success branch writes the field
     * through UserInfoViewModel.this.
     */
    public void updateUserInfo(UserInfo userInfo) {
        showLoading();
        ApiService.ApiFactory.create()
                .updateUserInfo(userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer<String>() {
                    @Override
                    public void handleResponse(BaseResponse<String> response) throws Throwable {
                        // Closed before the code check so the indicator closes on both success and
                        // failure codes.
                        dismissLoading();
                        if (response.code == 200) {
                            ToastUtil.showToast(contextForToast(UserInfoViewModel.this).getString(R.string.save_success));
                            // The sent object is shown at once, and the fetch that follows
                            // replaces it with the server copy if that request succeeds.
                            UserInfoViewModel.this.userInfo.set(userInfo);
                            fetchUserInfo();

                            //修改成功需要通知更新用户信息
                            RxBus.getInstance().post(10020, true);
                        } else {
                            ToastUtil.showToast(contextForError(UserInfoViewModel.this).getString(R.string.modiy_fail_str));
                            LogUtil.warn(" 修改用户信息失败 errorCode：" + response.code);
                        }
                    }
                }, t -> handleModifyError(t));
    }

    /**
     * Request failures close the indicator and show the same modify-failed string as a non-200
     * code.
     */
    private void handleModifyError(Throwable t) throws Throwable {
        dismissLoading();
        ToastUtil.showToast(context.getString(R.string.modiy_fail_str));
        LogUtil.warn(" 修改用户信息错误：" + t.getMessage());

    }
}
