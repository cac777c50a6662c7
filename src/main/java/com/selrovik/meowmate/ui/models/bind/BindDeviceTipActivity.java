/*
 * Runs the first step of binding a device: it shows tip images matched to the user's language,
 * requests the needed permissions through PermissionX, and on a full grant starts the HMS scanner
 * with request code 1. onActivityResult accepts only scans whose text starts with "hc:" in any
 * case, strips that to get a MAC, stores it as the current device id and asks the view model to
 * verify it. A 200 response moves on to WifiListActivity with from_type 0, while tapping the title
 * text abandons binding and returns to MainActivity.
 */
package com.selrovik.meowmate.ui.models.bind;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityBindDeviceTipBinding;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.bind.viewmodels.BindTipViewModel;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.selrovik.meowmate.utils.ToastUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import app.dialog2.PermissionDialog;
import app.util.ActivityStack;
import app.util.LocaleUtils;
import app.util.LogFileUtils;
import app.util.LogUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;
import java.util.Locale;

public class BindDeviceTipActivity extends BaseActivity<ActivityBindDeviceTipBinding, BindTipViewModel> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_device_tip;
    }

    /**
     * request the permissions needed before scanning
     */

    @Override
    public void initExtra() {
        super.initExtra();

        // PermissionX calls the rationale callback when a denied permission can still be
        // explained, the settings callback for permanently denied ones, and the request callback
        // with the final outcome, which is the only path that starts scanning. Calling this again
        // restarts the whole request.
        PermissionX.init(this)
                .permissions(viewModel.permissionList)
                .onExplainRequestReason((rationale, permissions, granted) -> {
                    showWifiRationale(rationale, permissions, granted);
                })
                .onForwardToSettings((denied, permissions) -> {
                    showWifiDenied(denied, permissions);
                })
                .request((granted, permissions, deniedForever) -> {
                    onScanPermissionResult(granted, permissions, deniedForever);
                });
    }

    /**
     * show rationale dialog
     */
    private void showWifiRationale(ExplainScope denied, List<String> permissions, boolean isPermissionForever) {
        // The dialog lists viewModel.permissionList rather than the permissions argument
        // PermissionX passes in, and its continue button lets PermissionX ask again.
        PermissionDialog permissionDialog = new PermissionDialog(this, viewModel.permissionList, getString(R.string.cancel),
                getString(R.string.continues),
                getString(R.string.we_must_open));
        denied.showRequestReasonDialog(permissionDialog);
    }

    /**
     * show denied dialog
     */
    private void showWifiDenied(ForwardScope deniedListener, List<String> permissions) {
        // Same layout as the rationale dialog, but the positive button reads as settings, so
        // confirming lets ForwardScope send the user to the app's system settings.
        PermissionDialog permissionDialog = new PermissionDialog(this, viewModel.permissionList, getString(R.string.cancel),
                getString(R.string.setting),
                getString(R.string.require_call_permission));
        deniedListener.showForwardToSettingsDialog(permissionDialog);
    }


    @Override
    public void initListener() {
        super.initListener();

        // Title text and subtitle text act as the two actions here: skip binding, or run the
        // permission request and scan again.
        mBinding.titleText.setOnClickListener(v -> {
            onSkipClick(v);
        });

        mBinding.subtitleText.setOnClickListener(v -> {
            onRequestPermissionClick(v);
        });
    }

    @Override
    public void initView() {

        // Clearing the device id on every view setup keeps a MAC from an earlier attempt from
        // leaking into this one; only a valid scan in onActivityResult sets it again.
        RootApplication.setCurrentDeviceId("");

        // DEFAULT follows the system locale, ENGLISH and CHINESE pick their image set directly;
        // any other language value leaves the layout's own images in place because the chain has
        // no final else.
        String language = LocaleUtils.getUserLanguage();
        if (language.equals(LocaleUtils.Language.DEFAULT.getLanguage())) {
            Locale locale = Locale.getDefault();
            // Display names are compared, so only the exact Simplified Chinese locale gets Chinese
            // images; for example zh_TW shows a different display name and falls to the English
            // set.
            if (locale.getDisplayName().equals(Locale.SIMPLIFIED_CHINESE.getDisplayName())) {
                mBinding.firstImage.setImageResource(R.drawable.bind_tip_image);
                mBinding.secondImage.setImageResource(R.drawable.how_bottom_image);
                mBinding.thirdImage.setImageResource(R.drawable.bind_tip_tail_image);
            } else {
                mBinding.firstImage.setImageResource(R.drawable.bind_tip_image_en);
                mBinding.secondImage.setImageResource(R.drawable.how_bottom_image_en);
                mBinding.thirdImage.setImageResource(R.drawable.bind_tip_tail_image_en);
            }

        } else if (language.equals(LocaleUtils.Language.ENGLISH.getLanguage())) {
            mBinding.firstImage.setImageResource(R.drawable.bind_tip_image_en);
            mBinding.secondImage.setImageResource(R.drawable.how_bottom_image_en);
            mBinding.thirdImage.setImageResource(R.drawable.bind_tip_tail_image_en);

        } else if (language.equals(LocaleUtils.Language.CHINESE.getLanguage())) {
            mBinding.firstImage.setImageResource(R.drawable.bind_tip_image);
            mBinding.secondImage.setImageResource(R.drawable.how_bottom_image);
            mBinding.thirdImage.setImageResource(R.drawable.bind_tip_tail_image);
        }

    }

    /**
     * ActivityStack clears the tracked activities before MainActivity opens, so no binding screen
     * is left underneath it.
     */
    private void onSkipClick(View view) {
        //跳过扫码
        ActivityStack.getInstance().finishAll();
        navigateTo(MainActivity.class);
    }

    /**
     * request permissions before scanning
     */
    private void onRequestPermissionClick(View view) {
        // Re-runs the full PermissionX request; with everything already granted the result
        // callback fires at once with granted true and the scanner opens.
        initExtra();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed to ScanUtil.startScan in onScanPermissionResult;
        // null data ends handling without any message.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            // The HMS scan kit returns its HmsScan under the "SCAN_RESULT" extra; any other
            // parcelable type is ignored.
            Parcelable scanResult = data.getParcelableExtra("SCAN_RESULT");
            if (scanResult instanceof HmsScan) {
                HmsScanBase hmsScan = (HmsScan) scanResult;
                //Ignore possible null fields
                if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                    String originalValue = hmsScan.getOriginalValue();

                    // Lower-casing both the value and the prefix makes the check case-insensitive,
                    // so "HC:AA:BB" and "hc:aa:bb" both pass and yield the same MAC.
                    String lowercaseValue = originalValue.toLowerCase();

                    LogUtil.log("扫描设备：" + originalValue + " 强制小写：" + lowercaseValue);

                    String prefix = "HC:".toLowerCase();
                    if (!lowercaseValue.startsWith(prefix)) {
                        ToastUtil.showToast(getString(R.string.bind_tip));
                        return;
                    }

                    // replaceAll removes every "hc:" in the text, not only the leading one; for
                    // "hc:aa:bb:cc:dd:ee:ff" the result is "aa:bb:cc:dd:ee:ff".
                    String mac = lowercaseValue.replaceAll(prefix, "");

                    // The MAC is stored as the device id before verifyDevice runs;
                    // onBindResponse clears it again on a non-200 code.
                    RootApplication.setCurrentDeviceId(mac);

                    LogUtil.log("MAC地址：" + mac);

                    // Each successful scan attaches a new observer bound to this activity's
                    // lifecycle, and every emission goes to onBindResponse.
                    viewModel.verifyDevice().observe(this, response -> {
                        onBindResponse(response);
                    });
                }
            }
        }

    }

    /**
     * A null response only shows a fixed toast and leaves the scanned MAC stored as the device id;
     * only a non-null response with a code other than 200 clears it. On 200, from_type 0 is read
     * back by WifiListActivity and forwarded to WifiGuideActivity.
     */
    private void onBindResponse(BaseResponse response) {

        if (response == null) {
            ToastUtil.showToast("设备无法校验");
            return;
        }

        if (response.code == 200) {
            Bundle bundle = new Bundle();
            bundle.putInt("from_type", 0);
            navigateToWithBundle(WifiListActivity.class, bundle);
        } else {
            RootApplication.setCurrentDeviceId("");
        }
    }

    /**
     * Log directories are created only after a full grant, right before the scanner starts with
     * request code 1 and default analyzer options. A denial only shows a toast, so the user must
     * tap the subtitle to try again.
     */
    private void onScanPermissionResult(boolean granted, List<String> permissions, List<String> deniedForever) {

        if (granted) {
            LogFileUtils.initDirs();
            ScanUtil.startScan(this, 1, new HmsScanAnalyzerOptions.Creator().create());
        } else {
            ToastUtil.showToast(getString(R.string.permission_deny));
        }
    }
}
