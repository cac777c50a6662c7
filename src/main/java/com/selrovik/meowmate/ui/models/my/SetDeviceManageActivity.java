/*
 * Runs the device management screen: it compares the bound device's firmware with what the server
 * offers and handles the bind, unbind and OTA buttons. When a device is bound, initView shows a
 * spinner and calls fetchCurrentOta. The handler for bus event 10038 stores the current versions
 * in fields and requests upgrade info. The handler for event 10037 hides the spinner and sets
 * showBadge when the server has a newer build. Both handlers run on the main thread, and their
 * subscriptions are handed to the view model to dispose.
 */
package com.selrovik.meowmate.ui.models.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityDeviceManageBinding;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.OtaBean;
import com.selrovik.meowmate.ui.bean.OtaCurBean;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.models.my.viewmodel.SetDeviceManageViewModle;
import com.selrovik.meowmate.utils.ToastUtil;

import app.rx.RxBus;
import app.util.VersionUtil;
import app.dialog2.ConfirmDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class SetDeviceManageActivity extends BaseActivity<ActivityDeviceManageBinding, SetDeviceManageViewModle> {
    public ConfirmDialog plainDialog;
    public ConfirmDialog messageDialog;
    /**
     * Last dot-separated segment of the current embedded and MCU versions, compared as build
     * numbers against the server's last segment.
     */
    public String embLastVer, mcuLastVer;
    /**
     * Segment at index 1 of each current version. It stays -1 until a dotted version is parsed, so
     * until then the version match below fails for any server value other than -1.
     */
    public int embMajorVer = -1, mcuMajorVer = -1;

    @Override
    public void initData() {
        super.initData();

        Disposable disposable = RxBus.getInstance().toObservable(10038, OtaCurBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(otaCurBean -> {
                    // split takes a regex, so the dot is escaped; an unescaped dot would match
                    // every character. Example: embVer "1.2.15" gives embLastVer "15" and
                    // embMajorVer 2. A version with no dot leaves both fields as they were.
                    String[] embVerSplit = otaCurBean.embVer.split("\\.");
                    if (embVerSplit.length > 1) {
                        embLastVer = embVerSplit[embVerSplit.length - 1];
                        embMajorVer = Integer.parseInt(embVerSplit[1]);
                    }
                    final String[] mcuVerSplit = otaCurBean.mcuVer.split("\\.");
                    if (mcuVerSplit.length > 1) {
                        mcuLastVer = mcuVerSplit[mcuVerSplit.length - 1];
                        mcuMajorVer = Integer.parseInt(mcuVerSplit[1]);
                    }
                    // Upgrade info is requested only after the current versions are stored,
                    // because the 10037 handler compares against these fields.
                    viewModel.fetchOtaUpgrade();
                });
        viewModel.addDisposable(disposable);

        Disposable otaInfoDisposable = RxBus.getInstance().toObservable(10037, OtaBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(otaBean -> {
                    // The spinner shown in initView is hidden here, whatever the comparison turns
                    // out to be.
                    binding.loadingView.hide();
                    boolean needUpdate = false;
                    // Embedded firmware is checked first. An update needs the same index-1 segment
                    // and a greater last segment. Example: current "1.2.15" and server "1.2.16"
                    // have matching majors 2 and 2, and "16" beats "15", so needUpdate is true;
                    // server "1.3.1" has a different major, so there is no update.
                    if (!TextUtils.isEmpty(otaBean.emb.firmwareVersion)) {
                        final String[] otaverSplit = otaBean.emb.firmwareVersion.split("\\.");
                        if (otaverSplit.length > 1) {
                            final int serverMajorVer = Integer.parseInt(otaverSplit[1]);
                            if (embMajorVer == serverMajorVer) {
                                needUpdate = VersionUtil.isVersionGreater(otaverSplit[otaverSplit.length - 1], embLastVer);
                            }
                        }
                    }

                    // When the embedded firmware needs an update, the MCU entry is not checked at
                    // all.
                    if (needUpdate) {
                        viewModel.showBadge.set(true);
                    } else {
                        OtaBean.SubOtaBean subOtaBean = null;
                        // mcuMajorVer picks the server entry: 0 uses mcu and 1 uses mcu2. Any
                        // other value, including -1 when nothing was parsed, leaves it null and
                        // ends with an error toast.
                        if (mcuMajorVer == 0) {
                            subOtaBean = otaBean.mcu;
                        } else if (mcuMajorVer == 1) {
                            subOtaBean = otaBean.mcu2;
                        }

                        if (subOtaBean == null) {
                            ToastUtil.showToast("请求当前版本错误");
                            return;
                        }

                        if (!TextUtils.isEmpty(subOtaBean.firmwareVersion)) {
                            final String[] otaverSplit = subOtaBean.firmwareVersion.split("\\.");
                            if (otaverSplit.length > 1) {
                                final int serverMajorVer = Integer.parseInt(otaverSplit[1]);
                                // Same rule as the embedded check, applied to the chosen MCU entry
                                // and mcuLastVer.
                                if (mcuMajorVer == serverMajorVer) {
                                    needUpdate = VersionUtil.isVersionGreater(otaverSplit[otaverSplit.length - 1], mcuLastVer);
                                }
                            }
                        }

                        // showBadge is only ever set to true here; nothing in this screen resets
                        // it.
                        if (needUpdate) viewModel.showBadge.set(true);
                    }
                });
        viewModel.addDisposable(otaInfoDisposable);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.bindDevice.setOnClickListener(this::onBindClick);
        binding.unbindDevice.setOnClickListener(this::onUnbindClick);
        binding.otaUpdate.setOnClickListener(this::onOtaClick);
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        binding.titleBar.titleText.setText(getString(R.string.device_manage));
        // Device status is requested, and its spinner shown, only when a device is bound.
        if (viewModel.deviceBound.getValue()) {
            binding.loadingView.show();
            viewModel.fetchCurrentOta();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed so none outlives the activity window.
        if (plainDialog != null && plainDialog.isShowing()) {
            plainDialog.dismiss();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    /* Private Methods */
    public final void showPlainDialog() {
        // Built once with no message and then reused; the isShowing check keeps repeated clicks
        // from stacking show calls.
        if (plainDialog == null) {
            plainDialog = new ConfirmDialog(this, null);
            plainDialog.setConfirmListener(this::onPlainConfirm);
        }

        if (!plainDialog.isShowing()) {
            plainDialog.show();
        }
    }

    public final void showMessageDialog() {
        if (messageDialog == null) {
            // Carries the unbind tip text and is reached from the bind button, not the unbind
            // button.
            messageDialog = new ConfirmDialog(this, getString(R.string.unbind_tip));
            messageDialog.setConfirmListener(this::onMessageConfirm);
        }
        if (!messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    /* Click Events */
    private void onBackClick(View view) {
        finish();
    }

    private void onBindClick(View view) {
        // With no device bound, this opens the bind flow with from_type 1. With a device bound, it
        // shows the tip dialog, whose confirm removes the device with true.
        if (!viewModel.deviceBound.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putInt("from_type", 1);
            navigateToWithBundle(BindDeviceTipActivity.class, bundle);
        } else {
            showMessageDialog();
        }
    }

    private void onUnbindClick(View view) {
        // Unbinding without a bound device only shows a toast.
        if (!viewModel.deviceBound.getValue()) {
            ToastUtil.showToast(getString(R.string.no_bind_dev));
            return;
        }

        showPlainDialog();
    }

    private void onOtaClick(View view) {
        navigateTo(OtaUpdateActivity.class);
    }

    /* Listener Events */
    private void onPlainConfirm(String str) {
        // Removal from the unbind button passes false, while the bind-button dialog passes true.
        viewModel.removeTuyaDevice(RootApplication.getDevice(), false);
    }

    private void onMessageConfirm(String str) {
        viewModel.removeTuyaDevice(RootApplication.getDevice(), true);
    }
}
