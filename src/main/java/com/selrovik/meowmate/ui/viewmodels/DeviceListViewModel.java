/*
 * Decides which screen follows once the user's homes and devices are known. queryHomes asks the
 * home SDK for the home list, stores the first home's id and loads that home's detail. If the home
 * has devices, the first one is stored and loadDevices fetches the backend device list; otherwise
 * the bind-tip screen opens. The backend result then leads to the main screen, the bind-tip screen
 * or login. Each navigation first finishes every activity in ActivityStack, and the showLoading
 * flag is carried through all callbacks, where routeToHome also uses it to pick a fallback screen.
 */
package com.selrovik.meowmate.ui.viewmodels;

import com.selrovik.meowmate.R;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.http.responsebeans.BaseListResponse;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.DeviceBean;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.models.login.PhoneLoginActivity;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import app.util.ActivityStack;
import app.util.LogUtil;
import app.api.ApiService;
import app.config.AppConfig;
import app.misc.CurrentHome;
import app.text.TextSanitizer;
import app.support.kit.collection.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class DeviceListViewModel extends BaseViewModel {
    public DeviceListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Lets the callback classes reach the base class's context field through an explicit view
     * model reference, here for the failure toast's string resource.
     */
    public static Context contextOf(DeviceListViewModel model) {
        return model.context;
    }

    /**
     * Callback for the home-list query; its showLoading flag is read later by the nested
     * HomeDetailCallback when it calls loadDevices, so the caller's choice survives the whole
     * chain.
     */
    public class HomeListCallback implements ITuyaGetHomeListCallback {

        private final DeviceListViewModel viewModel;
        private final boolean showLoading;

        public HomeListCallback(DeviceListViewModel viewModel, boolean showLoading) {
            this.viewModel = viewModel;
            this.showLoading = showLoading;
        }

        @Override
        public void onSuccess(List<HomeBean> homeBeans) {
            // An empty list only closes the loading indicator and logs, so no navigation happens
            // and the user stays on the current screen.
            if(CollectionUtil.isEmpty(homeBeans)) {
                viewModel.dismissLoading();
                LogUtil.info("获取涂鸦的家庭列表数据为空：" + homeBeans.size());
            } else {
                LogUtil.info("获取涂鸦的家庭列表数据：" + homeBeans.size());
                // The first home is always chosen, and its id is written to CurrentHome,
                // AppConfig.homeId and the "homeId" preference; onError reads AppConfig.homeId for
                // its cache lookup.
                CurrentHome.saveCurrentHome(homeBeans.get(0));
                AppConfig.homeId = homeBeans.get(0).getHomeId();
                //存到本地
                PreferencesUtil.set("homeId",CurrentHome.getCurrentHomeId());
                // Loading the detail continues the chain, and HomeDetailCallback decides between
                // storing a device and the bind-tip screen.
                TuyaHomeSdk.newHomeInstance(CurrentHome.getCurrentHomeId()).getHomeDetail(new HomeDetailCallback(this));
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            viewModel.dismissLoading();
            LogUtil.warn("获取涂鸦的家庭列表数据失败："+errorCode+" s1:"+errorMsg);
            ToastUtil.showToast(contextOf(viewModel).getString(R.string.get_tuya_device_failed));
            // Reads the local cache for the home id set by an earlier success; the cached result
            // is only logged and changes no device or screen.
            TuyaHomeSdk.newHomeInstance(AppConfig.homeId).getHomeLocalCache(new LocalHomeCacheCallback(this));
        }
        public class LocalHomeCacheCallback implements ITuyaHomeResultCallback {

            private final HomeListCallback listCallback;

            public LocalHomeCacheCallback(HomeListCallback listCallback) {
                this.listCallback = listCallback;
            }

            @Override
            public void onSuccess(HomeBean bean) {
                // The cached home is only logged, once as JSON and once as its device count.
                L.d(DeviceListViewModel.class.getSimpleName(), JSON.toJSONString(bean));
                LogUtil.info("PreferencesUtil.set 获取涂鸦的设备列表 size：" + bean.getDeviceList().size());

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                //读取本地缓存失败时不做处理
            }
        }

        public class HomeDetailCallback implements ITuyaHomeResultCallback {
            private final HomeListCallback listCallback;

            public HomeDetailCallback(HomeListCallback listCallback) {
                this.listCallback = listCallback;
            }

            @Override
            public void onSuccess(HomeBean bean) {
                viewModel.dismissLoading();
                LogUtil.info(" 获取涂鸦的设备列表 size：" + bean.getDeviceList().size());
                // With devices, the first becomes the RootApplication device and the backend list
                // is loaded with the same showLoading flag; with none, the stack is cleared for
                // the bind-tip screen.
                if(bean.getDeviceList().size() != 0) {
                    RootApplication.setDevice(bean.getDeviceList().get(0));
                    viewModel.loadDevices(showLoading);
                }else {
                    ActivityStack.getInstance().finishAll();
                    viewModel.navigateTo(BindDeviceTipActivity.class);
                }
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                // A detail failure sends the user to login, not to the bind-tip screen.
                viewModel.dismissLoading();
                LogUtil.warn("获取涂鸦的设备列表失败 errorCode：" + errorCode + " errorMsg:" + errorMsg);
                ActivityStack.getInstance().finishAll();
                viewModel.navigateTo(PhoneLoginActivity.class);
            }
        }
    }
    /**
     * Code 200 with a null or empty list opens bind-tip; a non-empty list makes the first device's
     * cleaned sn the current device id and opens MainActivity. Code 600 goes to login. Any other
     * code toasts the code and falls back to routeToHome, e.g. code 500 with showLoading true and
     * a stored device opens MainActivity.
     */
    private void handleDeviceListResponse(boolean showLoading,BaseResponse<BaseListResponse<DeviceBean>> response) throws Throwable {
        LogUtil.info("获取设备数据列表：" + response);
        // Closing the indicator first means it is closed on every branch before any navigation.
        dismissLoading();
        if (response.code == 200) {
            if (response.data.list==null||response.data.list.size() == 0) {
                ActivityStack.getInstance().finishAll();
                navigateTo(BindDeviceTipActivity.class);
            } else {
                //选中第一个设备
                RootApplication.setCurrentDeviceId(TextSanitizer.clean(response.data.list.get(0).sn));
                LogUtil.debug("BindDevice","account:"+TextSanitizer.clean(response.data.list.get(0).sn));
                //这里有设备了
                ActivityStack.getInstance().finishAll();
                navigateTo(MainActivity.class);
            }
        } else if(response.code == 600){
            LogUtil.warn("Token 失效");
            ActivityStack.getInstance().finishAll();
            navigateTo(PhoneLoginActivity.class);
        }else {
            ToastUtil.showToast("获取设备数据错误" + response.code);
            routeToHome(showLoading);
        }
    }

    /**
     * Network or parse failures from the list request: the same toast-and-fallback as an
     * unexpected code, without the code.
     */
    private void handleDeviceListError(boolean showLoading,Throwable t) throws Throwable {
        dismissLoading();
        LogUtil.warn("获取设备数据列表：" + t);
        ToastUtil.showToast("获取设备数据失败");
        routeToHome(showLoading);
    }

    /**
     * The flag doubles as the fallback choice: false always leads to login, while true leads to
     * bind-tip when no device was stored by HomeDetailCallback and to MainActivity otherwise.
     */
    public final void routeToHome(boolean showLoading) {
        if(!showLoading){
            ActivityStack.getInstance().finishAll();
            navigateTo(PhoneLoginActivity.class);
        }else {
            ActivityStack.getInstance().finishAll();
            if (RootApplication.getDevice() == null) {
                navigateTo(BindDeviceTipActivity.class);
            } else {
                navigateTo(MainActivity.class);
            }
        }
    }
    /**
     * Entry point of the chain; the indicator is shown only when asked, and the same flag decides
     * the fallback screen later.
     */
    public void queryHomes(boolean showLoading) {
        if(showLoading) {
            showLoading();
        }
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new HomeListCallback(this,showLoading));
    }

    public void loadDevices(boolean showLoading) {
        if(showLoading) {
            showLoading();
        }
        // Only page 1 with 20 entries is requested, and only the first entry is used. The request
        // runs on the io scheduler and results arrive on the main thread, so toasts and navigation
        // run on the UI thread. addDisposable hands the subscription to the base class.
        addDisposable(ApiService.ApiFactory.create()
                .getDeviceList(1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleDeviceListResponse(showLoading,response),
                        t -> handleDeviceListError(showLoading,t)));
    }
}
