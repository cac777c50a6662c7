/*
 * Lists nearby Wi-Fi networks so the user can pick one and enter its password for the device.
 * initView first makes sure location services are on, otherwise a dialog sends the user to
 * location settings and returns with request code 887. It then either runs the PermissionX request
 * or loads the scan, and the same check repeats on return from settings. Choosing a network opens
 * a password dialog and passes the SSID, password and from_type to WifiGuideActivity;
 * pull-to-refresh rescans and load-more only marks the last page.
 */
package com.selrovik.meowmate.ui.models.bind;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityWifiListBinding;
import com.selrovik.meowmate.ui.adapter.WiFiListRecyclerAdapter;
import com.selrovik.meowmate.ui.models.bind.viewmodels.TuyaWifiListViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

import app.dialog2.ConfirmDialog;
import app.dialog2.InputDialog;
import app.dialog2.PermissionDialog;
import app.util.DeviceUtils;
import app.util.LogUtil;
import app.util.WifiUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class WifiListActivity extends BaseActivity<ActivityWifiListBinding, TuyaWifiListViewModel> {
    /**
     * Created in setupWifiRecycler before initView can reach loadWifiList, which needs it for
     * notifyDataSetChanged.
     */
    public WiFiListRecyclerAdapter wifiAdapter;
    /**
     * Read from the extras and forwarded unchanged to WifiGuideActivity; loadWifiList also pushes
     * it into viewModel.signalLevel.
     */
    public int fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_list;
    }

    @Override
    public void initView() {

        if (getIntent().getExtras() != null) {
            fromType = (int) getIntent().getExtras().get("from_type");
            LogUtil.log("配网参数类型：" + fromType);
        }

        setupWifiRecycler();

        // Location services are checked before permissions; while they are off, neither the
        // permission request nor the scan runs until the user comes back from settings with code
        // 887.
        if (!DeviceUtils.isLocationEnabled(this)) {
            showLocationDialog();
        } else {

            // When lacksPermissions reports a gap, the PermissionX flow in initExtra runs and
            // loads the list only on a full grant; otherwise the list loads straight away.
            if (lacksPermissions(viewModel.permissionList)) {
                initExtra();
            } else {
                loadWifiList();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initExtra() {
        super.initExtra();

        PermissionX.init(this)
                .permissions(viewModel.permissionList)
                .onExplainRequestReason((rationale, permissions, granted) -> {
                    showLocationRationale(rationale, permissions, granted);
                })
                .onForwardToSettings((denied, permissions) -> {
                    showLocationDenied(denied, permissions);
                })
                .request((granted, permissions, deniedForever) -> {
                    onLocationPermissionResult(granted, permissions, deniedForever);
                });
    }

    /**
     * show rationale dialog
     */
    private void showLocationRationale(ExplainScope denied, List<String> permissions, boolean isPermissionForever) {
        // Rationale text comes from the we_must_opencall resource, and the dialog lists
        // viewModel.permissionList rather than the permissions PermissionX passes in.
        PermissionDialog permissionDialog = new PermissionDialog(this, viewModel.permissionList, getString(R.string.cancel),
                getString(R.string.continues),
                getString(R.string.we_must_opencall));
        denied.showRequestReasonDialog(permissionDialog);
    }

    /**
     * show denied dialog
     */
    private void showLocationDenied(ForwardScope deniedListener, List<String> permissions) {
        PermissionDialog permissionDialog = new PermissionDialog(this, viewModel.permissionList, getString(R.string.cancel),
                getString(R.string.setting),
                "请同意定位授权");
        deniedListener.showForwardToSettingsDialog(permissionDialog);
    }

    public final void showLocationDialog() {

        ConfirmDialog confirmDialog = new ConfirmDialog(this, getString(R.string.location_service_notenabled), R.color.dialog_message_text)
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.open));

        // Whatever result string the dialog returns, the listener opens the location source
        // settings with code 887, which brings control back to onActivityResult.
        confirmDialog.setConfirmListener(result -> onLocationSettingsResult(result));
        confirmDialog.show();
    }

    private void onLocationSettingsResult(String result) {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 887);
    }

    private void onLocationPermissionResult(boolean granted, List<String> permissions, List<String> deniedForever) {

        if (granted) {
            loadWifiList();
        } else {
            ToastUtil.showToast("权限不足");
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.titleLayout.backButton.setOnClickListener(v -> {
            onBackClick(v);
        });

        // The first callback rescans and rebuilds the list; the second only marks the recycler as
        // on its last page, since loadWifiList loads the whole scan at once.
        mBinding.wifiRecycler.setSwipeListeners(() -> {
            onRetry();
        }, () -> {
            onLoadEnd();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from location settings the permission check runs without testing
        // DeviceUtils.isLocationEnabled again.
        if (requestCode == 887) {
            if (lacksPermissions(viewModel.permissionList)) {
                initExtra();
            } else {
                loadWifiList();
            }

        }


    }

    private void onBackClick(View view) {

        finish();

    }

    private void onRetry() {
        loadWifiList();
    }

    private void onLoadEnd() {
        mBinding.wifiRecycler.setLastPage(true);
    }

    /**
     * load wifi info
     */
    public final void loadWifiList() {
        viewModel.signalLevel.setValue(fromType);

        // getUniqueScanResults must return a non-null list, since size is called on it directly.
        // An empty scan keeps the previous items; a non-empty one replaces them all with the SSIDs
        // in scan order.
        List<ScanResult> wifiList = WifiUtil.getUniqueScanResults(this);
        if (wifiList.size() > 0) {
            viewModel.items.clear();
            for (ScanResult wifi : wifiList) {
                viewModel.items.add(wifi.SSID);
            }
        }
        // Items change in place on viewModel.items, the list handed to the adapter in
        // setupWifiRecycler, so this call is what refreshes the rows, and it runs even after an
        // empty scan.
        wifiAdapter.notifyDataSetChanged();

    }

    /**
     * wifi list recycler
     */
    public final void setupWifiRecycler() {
        mBinding.wifiRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The click callback receives the SSID string from viewModel.items along with its
        // position.
        wifiAdapter = new WiFiListRecyclerAdapter(this, viewModel.items, (wifiName, position) -> onWifiItemClick(wifiName, position));
        mBinding.wifiRecycler.setAdapter(wifiAdapter);
    }

    /**
     * item click
     */
    private void onWifiItemClick(String wifiName, int position) {
        // The text entered in the dialog becomes the Wi-Fi password, passed with the clicked SSID
        // to openWifiGuide.
        new InputDialog(this, wifiName)
                .setInputListener(input -> openWifiGuide(wifiName, input))
                .showInputDialog();
    }

    /**
     * open wifi guide
     */
    private void openWifiGuide(String wifiName, String wifiPassWord) {
        // These keys must match what WifiGuideActivity.initView reads: param_wifi_name,
        // param_wifi_psd and from_type.
        Bundle bundle = new Bundle();
        bundle.putString("param_wifi_name", wifiName);
        bundle.putString("param_wifi_psd", wifiPassWord);
        bundle.putInt("from_type", fromType);
        navigateToWithBundle(WifiGuideActivity.class, bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // viewModel.refresh runs only as this screen is destroyed, after the base class's own
        // onDestroy.
        viewModel.refresh();
    }
}
