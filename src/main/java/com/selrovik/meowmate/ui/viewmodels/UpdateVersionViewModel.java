/*
 * Adds app and firmware version checks on top of the user-info and upload view model. checkVersion
 * reports app info and compares the server's appVersion with currentVersion. It sets hasUpdate,
 * updateInfo and the global RootApplication.updateAvailable flag, and posts event 10019 only when
 * the new version is also newer than the one saved under "ignore_version". The two firmware
 * fetches post the first device's current firmware (10038) and the latest firmware (10037) on
 * RxBus for screens that subscribe.
 */
package com.selrovik.meowmate.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.meowmate.http.requestbeans.UpdateRequest;
import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.http.responsebeans.UpdateRespone;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.OtaBean;
import com.selrovik.meowmate.ui.bean.OtaCurBean;
import com.selrovik.meowmate.utils.ToastUtil;

import app.rx.RxBus;
import app.util.LogUtil;
import app.util.SpUtil;
import app.util.VersionUtil;
import app.api.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class UpdateVersionViewModel extends UserInfoViewModel {
    public UpdateVersionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only hasUpdate and updateInfo are written in this class; the other flags are there for
     * layouts and subclasses to set.
     */
    public ObservableField<Boolean> isChecking = new ObservableField<>(false);
    public ObservableField<Boolean> showBanner = new ObservableField<>(true);
    public ObservableField<Boolean> isDownloading = new ObservableField<>(false);
    public ObservableField<Boolean> hasUpdate = new ObservableField<>(false);
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<UpdateRespone> updateInfo = new ObservableField<>(null);
    /**
     * Read once when the view model is built from RootApplication.hasDevice(); nothing here
     * refreshes it later.
     */
    public MutableLiveData<Boolean> hasDevice = new MutableLiveData<>(RootApplication.hasDevice());

    /**
     * Compared with the server's appVersion, and also checked by checkVersion to skip 0.0, beta
     * and alpha builds.
     */
    public String currentVersion = "1.1.2";
    /**
     * Non-200 codes are ignored with no log or toast. Example: server "1.2.0" against "1.1.2"
     * marks an update, but if "1.2.0" is already saved as ignored, event 10019 is not posted,
     * though hasUpdate stays true.
     */
    private void handleVersionResponse(BaseResponse<UpdateRespone> response) throws Throwable {
        if (response.code == 200) {
            //版本号判断
            if (VersionUtil.isVersionGreater(response.data.appVersion, currentVersion)) {
                LogUtil.warn("有版本需要更新,最新版本：" + response.data.appVersion);
                hasUpdate.set(true);
                updateInfo.set(response.data);
                RootApplication.updateAvailable = true;
                //是否有被忽略更新的版本信息
                String version = (String) SpUtil.getValue("ignore_version","0");
                //有新版本被忽略了，就不再弹出
                if(VersionUtil.isVersionGreater(response.data.appVersion, version)) {
                    RxBus.getInstance().post(10019,response.data);
                }else {
                    LogUtil.warn("此版本已被忽略更新："+response.data.appVersion);
                }
            }else {
                // Only the global flag is cleared; hasUpdate and updateInfo keep any values set by
                // an earlier check.
                RootApplication.updateAvailable = false;
            }
        }
    }

    /**
     * Only the first entry of the list is posted, so an empty list posts nothing. A non-200 code
     * shows the server's message, and request errors are only logged.
     */
    public void fetchCurrentOta() {
        ApiService.ApiFactory.create()
                .getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<BaseListResponse<OtaCurBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<OtaCurBean>> response) throws Throwable {
                        if (response.code == 200) {
                            List<OtaCurBean> otaCurBeans = response.data.list;
                            if (otaCurBeans.size() > 0) {
                                OtaCurBean deviceInfo = otaCurBeans.get(0);
                                RxBus.getInstance()
                                        .post(10038,deviceInfo);
                            }
                        } else {
                            ToastUtil.showToast(response.message);
                        }
                    }
                }, t -> {
                    LogUtil.warn("获取设备列表失败：" + t.getMessage());
                });
    }

    /**
     * The response data is posted as received, with no check that it is present.
     */
    public void fetchOtaUpgrade() {

        ApiService.ApiFactory.create()
                .getLastOta()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<OtaBean>>() {
                    @Override
                    public void accept(BaseResponse<OtaBean> response) throws Throwable {
                        if (response.code == 200) {
                            OtaBean otaBean = response.data;
                            RxBus.getInstance()
                                    .post(10037,otaBean);
                        } else {
                            ToastUtil.showToast(response.message);
                        }
                    }
                }, t -> {
                    LogUtil.warn("获取最新固件失败：" + t.getMessage());
                });

    }
    /**
     * Checks are skipped for versions starting with "0.0" or containing beta or alpha in any case;
     * with "1.1.2" the request is sent. UpdateRequest is sent as built by its constructor.
     */
    public void checkVersion() {
        if (!currentVersion.startsWith("0.0") &&
                !currentVersion.toLowerCase().contains("Beta".toLowerCase()) &&
                !currentVersion.toLowerCase().contains("alpha".toLowerCase())) {
            UpdateRequest request = new UpdateRequest();
            ApiService.ApiFactory.create()
                    .reportAppInfo(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleVersionResponse(response), t -> {
                        LogUtil.warn("版本更新检查失败：" + t.getMessage());
                    });
        }
    }
}
