/*
 * Sends the user's feedback text to the server and reports the outcome by toast. The request runs
 * on an io thread, and both handlers run on the main thread. On code 200 it shows the success text
 * and calls finishLast on ActivityStack. On any other code, or a thrown error, it shows the
 * failure text and closes nothing.
 */
package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.FeedbackBean;
import com.selrovik.meowmate.utils.ToastUtil;

import app.api.ApiService;
import app.util.ActivityStack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HelpViewModel extends BaseViewModel {

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    public void submitFeedback(String feedback) {
        ApiService.ApiFactory.create().sendFeedback(new FeedbackBean(feedback)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Throwable {
                        if (baseResponse.code == 200) {
                            ToastUtil.showToast(context.getString(R.string.feedback_success));
                            // The screen is closed only on success, so a failed send leaves the
                            // user on the same screen to try again.
                            ActivityStack.getInstance().finishLast();
                        } else {
                            ToastUtil.showToast(context.getString(R.string.feedback_failure));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtil.showToast(context.getString(R.string.feedback_failure));
                    }
                });
    }
}
