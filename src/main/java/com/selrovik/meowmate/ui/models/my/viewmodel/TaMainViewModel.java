package com.selrovik.meowmate.ui.models.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.UserInfo;

import app.rx.RxBus;
import app.util.LogUtil;
import app.api.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TaMainViewModel extends FollowUserModel {

    public ObservableField<UserInfo> userInfo = new ObservableField<>();

    public TaMainViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadUserInfo(int userId) {
        ApiService.ApiFactory.create().getUserInfo(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::onUserInfoResponse,
                throwable -> {
                    LogUtil.error("获取用户信息失败：" + throwable.getMessage());
                }
        );
    }

    //加载用户信息返回
    private void onUserInfoResponse(BaseResponse baseResponse) throws Throwable {
        if (baseResponse.code == 200) {
            userInfo.set((UserInfo) baseResponse.data);
            LogUtil.info("获取Ta用户信息成功：" + baseResponse.code);
            RxBus.getInstance().post(10029, Boolean.TRUE);
        } else {
            LogUtil.error("获取Ta用户信息错误：" + baseResponse.code);
            int code = baseResponse.code;
        }
    }
}
