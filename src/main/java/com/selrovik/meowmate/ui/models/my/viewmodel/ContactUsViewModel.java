/*
 * Asks the server to destroy the current user through destroyUser and reacts to the reply. submit
 * shows the loading dialog, runs the request on an io thread and delivers the result on the main
 * thread, where either handler dismisses the dialog first. A 200 code toasts success, calls
 * LogoutHelper.logoutLocally and opens PhoneLoginActivity. A 40004 code toasts the invalid-token
 * text. Any other code, or a thrown error, toasts the failure text.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.utils.ToastUtil;

import app.api.ApiService;
import app.misc.LogoutHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ContactUsViewModel extends BaseViewModel {

    public MutableLiveData<String> content = new MutableLiveData<>("");

    public MutableLiveData<Boolean> submitting = new MutableLiveData<>(false);

    public ContactUsViewModel(@NonNull Application application) {
        super(application);
    }

    public void submit() {
        showLoading();
        ApiService.ApiFactory.create().destroyUser()//注销账号
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSubmitResponse, this::handleSubmitError);
    }

    /**
     * Transport or parsing failures end here with the same toast as an unknown code, so each
     * submit ends in exactly one toast.
     */
    private void handleSubmitError(Throwable throwable) throws Throwable {
        dismissLoading();
        ToastUtil.showToast(context.getString(R.string.toast_destroy_fail));
    }

    private void handleSubmitResponse(BaseResponse baseResponse) throws Throwable {
        dismissLoading();
        switch (baseResponse.code){
            case 200:
                ToastUtil.showToast(context.getString(R.string.toast_destroy_success));
                LogoutHelper.logoutLocally(false, context, false);
                navigateTo(PhoneLoginActivity.class);
                break;
            case 40004:
                ToastUtil.showToast(context.getString(R.string.toast_token_invalid));
                break;
            default:
                ToastUtil.showToast(context.getString(R.string.toast_destroy_fail));
                break;
        }
    }


}
