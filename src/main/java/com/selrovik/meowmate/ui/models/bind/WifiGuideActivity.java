/*
 * Drives the hotspot step of Wi-Fi provisioning. initView reads the chosen SSID, password and
 * from_type from the extras, fetches a token for the current home and shows the last six
 * characters of the device id. onResume checks the phone's current SSID, which decides whether the
 * primary button opens the system Wi-Fi picker or starts configuration. Results arrive on RxBus
 * code 10025 as WifiConfigRxBean and update the status text and image, and the rebind button
 * returns to a fresh BindDeviceTipActivity.
 */
package com.selrovik.meowmate.ui.models.bind;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityWifiGuideBinding;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.rxbusbeans.WifiConfigRxBean;
import com.selrovik.meowmate.ui.models.bind.viewmodels.WifiGuideViewModel;

import app.misc.CurrentHome;
import app.rx.RxBus;
import app.util.ActivityStack;
import app.util.LogUtil;
import app.util.WifiUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class WifiGuideActivity extends BaseActivity<ActivityWifiGuideBinding, WifiGuideViewModel> {

    public String connectedWifi;//当前手机连接的wifi
    public int fromType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_guide;
    }

    @Override
    public void initView() {

        mBinding.setViewModel(viewModel);

        // statusMessage starts as the disconnected string because onPrimaryClick compares against
        // exactly that text to choose between the Wi-Fi picker and starting configuration.
        viewModel.statusMessage.setValue(getString(R.string.wifi_disconnected));
        viewModel.countdownText.set(getString(R.string.second_30));

        if (getIntent().getExtras() != null) {
            // from_type must be present whenever extras exist; WifiListActivity.openWifiGuide puts
            // it in the same bundle as the SSID and password.
            fromType = (int) getIntent().getExtras().get("from_type");
            viewModel.ssid = getIntent().getExtras().getString("param_wifi_name");
            viewModel.password = getIntent().getExtras().getString("param_wifi_psd");

            LogUtil.logTag("WifiConfig", "配网参数类型：" + fromType + " wifiName:" + viewModel.ssid);
        }

        viewModel.fetchToken(CurrentHome.getCurrentHomeId());

        // Colons are stripped and the last six characters shown, e.g. "aa:bb:cc:dd" becomes
        // "aabbccdd" and shows "bbccdd". A non-empty device id under six characters makes
        // substring throw.
        String deviceCode = RootApplication.getCurrentDeviceId().replaceAll(":", "");
        // 取后6个
        mBinding.deviceCodeText.setText(getString(R.string.scan_tip, !TextUtils.isEmpty(deviceCode) ? deviceCode.substring(deviceCode.length() - 6, deviceCode.length()) : ""));


    }

    @Override
    public void initData() {
        super.initData();

        // Code 10025 carries configuration results; handing the disposable to the view model lets
        // it release the subscription.
        Disposable disposable = RxBus.getInstance().toObservable(10025, WifiConfigRxBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxBean -> onConfigResult(rxBean));

        viewModel.addDisposable(disposable);
    }

    private void onConfigResult(WifiConfigRxBean rxBean)throws Throwable {

        //配网结束
        switch (rxBean.code) {
            case WifiConfigRxBean.WHAT_AP_ACTIVE_ERROR://配网错误
                viewModel.statusText.set(getString(R.string.config_wifi_faile));
                viewModel.hintText.set(getString(R.string.auto_retry));
                mBinding.statusImage.setImageResource(R.drawable.config_wifi_faile_icon);
                viewModel.countdownText.set("");
                break;
            case WifiConfigRxBean.WHAT_AP_ACTIVE_SUCCESS://配网成功
                viewModel.statusText.set(getString(R.string.config_wifi_success));
                mBinding.statusImage.setImageResource(R.drawable.config_wifi_success_icon);
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        //连接热点
        mBinding.connectButton.setOnClickListener(v -> {
            onPrimaryClick(v);
        });

        // The help button calls viewModel.bindDevice directly.
        mBinding.helpButton.setOnClickListener(view -> {
            onHelpClick(view);
        });

        //重新绑定设备
        mBinding.rebindButton.setOnClickListener(view -> {
            onRebindClick(view);
        });
    }

    /**
     *重新绑定
     */
    private void onRebindClick(View view) {

        // Finishing WifiListActivity and any existing tip screen before opening a new one leaves a
        // single tip screen, whose initView also clears the stored device id; this activity then
        // finishes itself.
        ActivityStack.getInstance().finishByClass(WifiListActivity.class);

        ActivityStack.getInstance().finishByClass(BindDeviceTipActivity.class);

        navigateTo(BindDeviceTipActivity.class);
        finish();
    }


    private void onHelpClick(View view) {
        viewModel.bindDevice();
    }


    /**
     * 链接wifi
     */
    private void onPrimaryClick(View view) {

        // getValue is non-null here because initView sets the disconnected text first. Any other
        // status, in practice the hotspot string set by onResume, starts configuration with the
        // loading icon shown.
        if (viewModel.statusMessage.getValue().equals(getString(R.string.wifi_disconnected))) {
            Intent intent = new Intent();
            // PICK_WIFI_NETWORK opens the system Wi-Fi picker so the user can join the device
            // hotspot; onResume reads the SSID again on return.
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            startActivity(intent);
        } else {
            mBinding.statusImage.setImageResource(R.drawable.config_wifi_loading_icon);
            viewModel.startConfig();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        connectedWifi = WifiUtil.getCurrentSsid(this);
        LogUtil.logTag("WifiConfig", "连接上的wifi：" + (TextUtils.isEmpty(connectedWifi) ? "为空" : connectedWifi));

        // A non-empty SSID changes the status only if it starts with "ak_" or with "meowmate_"
        // plus at least one more character (length over 9, the prefix itself being 9),
        // case-insensitively. Any other SSID leaves the previous status, so a hotspot status from
        // an earlier resume stays; only an empty SSID resets it to disconnected.
        if (!TextUtils.isEmpty(connectedWifi)) {
            if (connectedWifi.toLowerCase().startsWith("AK_".toLowerCase())
                    || (connectedWifi.toLowerCase().startsWith("MeowMate_".toLowerCase()) && connectedWifi.length() > 9)) {
                viewModel.statusMessage.setValue(getString(R.string.connected_hotppot));
            }
        } else {
            viewModel.statusMessage.setValue(getString(R.string.wifi_disconnected));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a view model that holds no activator; otherwise the activator is
        // destroyed together with this screen.
        if(viewModel.activator != null) {
            viewModel.activator.onDestroy();
        }
    }

}
