/*
 * Runs a firmware upgrade for the current device's two parts, emb and mcu, through bus events and
 * commands sent on dp "237". run asks for the current versions. Event 10038 then parses them and
 * asks for the available ones, and event 10037 compares the two and sets needOtaType (-1 none, 0
 * emb, 1 mcu, 2 both) and isChecking. A click sends one command. When both parts need updating,
 * emb goes first, and the mcu command is sent when event 10031 reports false. A successful send
 * starts a five-minute countdown whose ticks arrive as event 1002, and showBanner, set from the
 * online state and the battery level, must be true for a click to send.
 */
package com.selrovik.meowmate.ui.models.my;

import android.text.TextUtils;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityOtaUpdateBinding;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.OtaBean;
import com.selrovik.meowmate.ui.bean.OtaCurBean;
import com.selrovik.meowmate.ui.models.device.DeviceTuyaControlViewModel;
import com.selrovik.meowmate.utils.ToastUtil;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import app.misc.ReportCountdownTimer;
import app.rx.RxBus;
import app.util.LogUtil;
import app.util.VersionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class OtaUpdateActivity extends BaseActivity<ActivityOtaUpdateBinding, DeviceTuyaControlViewModel> {
    public ReportCountdownTimer countDownTimer;
    /**
     * These hold the last dot-separated field of each current version, e.g. "2" for "1.0.2".
     */
    public String embSuffix, mcuSuffix;
    /**
     * These stay -1 until a current version with at least two fields is parsed, and then hold its
     * second field as a number.
     */
    public int embMajor = -1, mcuMajor = -1;
    /**
     * The value is -1 when nothing is pending, 0 for emb, 1 for mcu and 2 for both. sendOtaCommand
     * and the 10031 handler consume it, and a failed send restores it.
     */
    public int needOtaType = -1;
    /**
     * Holds the value last sent on dp 237, so a failed send can put it back into needOtaType and a
     * retry with nothing pending sends it again.
     */
    private int sentOtaType = -1;

    @Override
    public void initData() {
        super.initData();

        Disposable disposable = RxBus.getInstance().toObservable(1002, Long.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    onCountdownTick(time);
                });
        viewModel.addDisposable(disposable);

        Disposable disposable2 = RxBus.getInstance().toObservable(103, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(battery -> {
                    onBatteryChanged(battery);
                });
        viewModel.addDisposable(disposable2);

        Disposable disposable3 = RxBus.getInstance().toObservable(10031, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUpgrade -> {
                    onOtaStateChanged(isUpgrade);
                });
        viewModel.addDisposable(disposable3);

        Disposable disposable4 = RxBus.getInstance().toObservable(10038, OtaCurBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(otaCur -> {
                    onCurVersionLoaded(otaCur);
                });
        viewModel.addDisposable(disposable4);

        Disposable disposable5 = RxBus.getInstance().toObservable(10037, OtaBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(otaInfo -> {
                    onOtaInfoLoaded(otaInfo);
                });
        viewModel.addDisposable(disposable5);
    }

    @Override
    public int getSize() {
        return R.layout.activity_ota_update;
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.upgradeButton.setOnClickListener(v -> onUpgradeClick(v));
    }

    @Override
    public void run() {
        binding.setViewModel(viewModel);

        binding.toolbar.titleText.setText(getString(R.string.device_upgrade));
        binding.toolbar.backButton.setOnClickListener(v -> onBackClick(v));

        // The current versions are requested only when hasDevice is true.
        if (viewModel.hasDevice.getValue()) {
            viewModel.fetchCurrentOta();
        }

        // While offline, showBanner stays false, because onBatteryChanged ignores events from an
        // offline device.
        if (!RootApplication.getDevice().getIsOnline()) {
            binding.onlineTipsText.setText(R.string.device_offline_tips);
            viewModel.showBanner.set(false);
        } else {
            viewModel.showBanner.set(true);
        }
    }


    /**
     * Event 103 is the battery level (dp 235). Only acts while the device reports online. A level of
     * 10 or less shows the low-battery tip and sets showBanner to false, which blocks the upgrade
     * button; a level above 10 allows it.
     */
    private void onBatteryChanged(Integer battery) throws Throwable {
        if (RootApplication.getDevice().getIsOnline()) {
            if (battery <= 10) {
                binding.onlineTipsText.setText(RootApplication.getContext().getString(R.string.device_battery_low));
                viewModel.showBanner.set(false);
            } else {
                viewModel.showBanner.set(true);
            }
        }
    }

    private void onCountdownTick(Long time) throws Throwable {
        // A tick of 0 ends the wait: the button goes back to "upgrade now" and isDownloading
        // clears. Other ticks show whole seconds, e.g. 125000 shows 125s.
        if (time == 0) {
            binding.statusText.setText(getString(R.string.device_upgrading));
            binding.upgradeButton.setText(getString(R.string.upgrade_now));
            viewModel.isDownloading.set(false);
        } else {
            binding.statusText.setText(getString(R.string.waiting_time) + time / 1000 + "s");
        }
    }

    private void onOtaStateChanged(Boolean isUpgrade) throws Throwable {
        // Only false events are handled. If a command is still pending, it is sent and handling
        // ends there, so the completion text and timer cancel wait for the next false event.
        if (!isUpgrade) {
            LogUtil.error("needOtaType:" + needOtaType);
            if (needOtaType != -1) {
                LogUtil.error("继续发送升级：" + (needOtaType == 0 ? 0 : 1));
                //另一个未升级
                sentOtaType = needOtaType == 0 ? 0 : 1;
                viewModel.publishDpWithCallback("237", sentOtaType, sendCallback);
                //重置
                needOtaType = -1;
                return;
            }

            // isUpgrade is false here, so both flags are cleared and the button can be used again.
            viewModel.isDownloading.set(isUpgrade);
            //恢复上传按钮点击态
            viewModel.isChecking.set(isUpgrade);

            binding.completeText.setText(getString(R.string.upgrade_complete));
            binding.completeText.setVisibility(View.VISIBLE);

            // Clearing the timer lets the next successful send start a fresh five-minute
            // countdown.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    //发送升级指令回调
    public IResultCallback sendCallback = new IResultCallback() {
        @Override
        public void onError(String code, String error) {
            LogUtil.error("dps： 发送失败 Code:" + code + " error:" + error + " reason:" + ("11001".equals(code) ? "下发dp值的格式错误" : ""));
            // Restores the command that failed. If mcu was still queued (1) and the emb send (0)
            // failed, both become pending (2); otherwise the failed command becomes pending, e.g.
            // needOtaType -1 with sentOtaType 1 gives 1.
            needOtaType = needOtaType == 1 && sentOtaType == 0 ? 2 : sentOtaType;
            viewModel.isDownloading.set(false);
            binding.upgradeButton.setText(getString(R.string.upgrade_now));
        }

        @Override
        public void onSuccess() {
            LogUtil.info("dps： 发送成功");
            viewModel.isDownloading.set(true);
            // A timer left running by an earlier send is kept, so the second command of a two-part
            // upgrade does not restart the five minutes.
            if (countDownTimer == null) {
                //5分钟等待超时
                countDownTimer = new ReportCountdownTimer(5 * 60 * 1000, 1000);
                countDownTimer.start();
            }
        }
    };

    private void onCurVersionLoaded(OtaCurBean otaCurBean) throws Throwable {
        //解析版本号
        String[] emb = otaCurBean.embVer.split("\\.");
        if (emb.length > 1) {
            embSuffix = emb[emb.length - 1];
            embMajor = Integer.parseInt(emb[1]);
        }
        binding.embVersionText.setText(String.format("%s%s",
                RootApplication.getContext().getString(R.string.emb_version),
                otaCurBean.embVer));
        // mcuMajor later decides whether the available mcu or mcu2 entry is compared.
        String[] mcu = otaCurBean.mcuVer.split("\\.");
        if (mcu.length > 1) {
            mcuSuffix = mcu[mcu.length - 1];
            mcuMajor = Integer.parseInt(mcu[1]);
        }
        // The available versions are requested only after both current versions are parsed, so the
        // suffix and major fields are set before the comparison in onOtaInfoLoaded.
        binding.mcuVersionText.setText(String.format("%s%s",
                RootApplication.getContext().getString(R.string.mcu_version),
                otaCurBean.mcuVer));

        //请求OTA升级相关数据
        viewModel.fetchOtaUpgrade();
    }

    /**
     * An update counts only when the available version has the same major field as the current one
     * and VersionUtil reports its last field as greater. Only an update is flagged; isChecking is
     * never cleared here.
     */
    private void onOtaInfoLoaded(OtaBean otaBean) throws Throwable {
        //解析版本号
        boolean embUpdate = false, mcuUpdate = false;

        // emb is compared only when the available version has at least two fields and the same
        // major. For example, current 1.0.2 against available 1.0.3 is an update if VersionUtil
        // ranks "3" above "2".
        if (!TextUtils.isEmpty(otaBean.emb.firmwareVersion)) {
            String[] emb2 = otaBean.emb.firmwareVersion.split("\\.");
            if (emb2.length > 1) {
                int embMajor2 = Integer.parseInt(emb2[1]);
                if (embMajor == embMajor2) {
                    embUpdate = VersionUtil.isVersionGreater(emb2[emb2.length - 1], embSuffix);
                }
            }
        }
        if (embUpdate) {
            viewModel.isChecking.set(true);
            needOtaType = 0;
        }

        OtaBean.SubOtaBean mcuOta;
        // The current mcu major selects the available entry: 0 uses mcu and 1 uses mcu2. Any other
        // value, including -1 when nothing was parsed, selects none and shows an error toast.
        if (mcuMajor == 0) {
            mcuOta = otaBean.mcu;
        } else if (mcuMajor == 1) {
            mcuOta = otaBean.mcu2;
        } else {
            mcuOta = null;
        }

        if (mcuOta == null) {
            ToastUtil.showToast(getString(R.string.ota_error));
            // Returning here keeps any emb result already stored in needOtaType and isChecking.
            return;
        }

        if (!TextUtils.isEmpty(mcuOta.firmwareVersion)) {
            String[] mcu2 = mcuOta.firmwareVersion.split("\\.");
            if (mcu2.length > 1) {
                int mcuMajor2 = Integer.parseInt(mcu2[1]);
                if (mcuMajor == mcuMajor2) {
                    mcuUpdate = VersionUtil.isVersionGreater(mcu2[mcu2.length - 1], mcuSuffix);
                }
            }
        }
        if (mcuUpdate) {
            viewModel.isChecking.set(true);
            needOtaType = 1;
        }

        // mcuUpdate has just written 1, so this raises the value to 2 for the two-step send.
        if (embUpdate && mcuUpdate) {
            needOtaType = 2;
        }

        LogUtil.info("needOtaType:" + needOtaType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onUpgradeClick(View view) {
        // Both the update flag and showBanner must be true; otherwise nothing is sent and only a
        // retry toast appears.
        if (viewModel.isChecking.get() && viewModel.showBanner.get()) {
            binding.statusText.setText(getString(R.string.waiting_time));
            binding.upgradeButton.setText(getString(R.string.preparing));
            //发送升级指令
            sendOtaCommand();
            ToastUtil.showToast(getString(R.string.need_to_wait_serveral_minutes));
        } else {
            ToastUtil.showToast(getString(R.string.please_try_again_later));
        }
    }

    //升级指令
    public final void sendOtaCommand() {
        DeviceBean deviceBean = RootApplication.getDevice();
        if (deviceBean != null) {
            // p2pType stays -1 when the skills map is null or empty; otherwise the map value is
            // unboxed as an Integer.
            Map<String, Object> skillsMap = deviceBean.getSkills();
            int p2pType = -1;
            if (skillsMap != null && skillsMap.size() != 0) {
                p2pType = (int) skillsMap.get("p2pType");
            }

            viewModel.setDevice(RootApplication.getDevice().devId, p2pType);
        }
        // registerDevice runs whether or not a device bean was found.
        viewModel.registerDevice();

        //双升级时先发送一个，另一个在升级结束后发送
        if (needOtaType == 2) {
            // emb is sent first, and needOtaType becomes 1 so the mcu command follows when event
            // 10031 reports false.
            sentOtaType = 0;
            viewModel.publishDpWithCallback("237", 0, sendCallback);
            needOtaType = 1;
        } else {
            // 0 sends the emb command; 1 sends the mcu command. With nothing left to send, a retry
            // sends the last command again.
            sentOtaType = needOtaType == -1 ? sentOtaType : needOtaType == 0 ? 0 : 1;
            viewModel.publishDpWithCallback("237", sentOtaType, sendCallback);
            //重置
            needOtaType = -1;
        }
    }
}
