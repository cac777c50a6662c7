/*
 * Hosts the app's two-page home screen: a ViewPager2 with a device page and a personal page,
 * switched only from the bottom navigation bar, plus the dialogs for notification permission,
 * version updates and device tips. onCreate builds the pager and navigation after the base setup,
 * and these depend on the fragment list that initView fills. initData subscribes to RxBus keys
 * that drive screen orientation, the update dialog and the tip dialog, each delivered on the main
 * thread and held in the view model's disposables. Update downloads run through XUpdate and report
 * into updateDialog, which onStop may dismiss and clear mid-download.
 */
package com.selrovik.meowmate.ui.models.main;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.databinding.ActivityMainBinding;
import com.selrovik.meowmate.http.responsebeans.UpdateRespone;
import com.selrovik.meowmate.ui.adapter.ViewPager2Adapter;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UnreadNoticeCount;
import com.selrovik.meowmate.ui.bean.rxbusbeans.DeviceDritionRxBean;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.models.device.DeviceTuyaFragment;
import com.selrovik.meowmate.ui.models.my.MeFragment;
import com.selrovik.meowmate.utils.FileUtil;
import com.selrovik.meowmate.utils.NotificationUtil;
import com.selrovik.meowmate.utils.ToastUtil;
import com.selrovik.meowmate.R;

import app.api.FileUploader;
import app.dialog2.ConfirmDialog;
import app.dialog2.TipDialog;
import app.dialog2.UpdateDialog;
import app.rx.RxBus;
import app.util.LogUtil;
import app.util.SpUtil;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends LocationActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Filled in initView with the device page at index 0 and the personal page at index 1; the
     * pager positions and the navigation cases rely on this order.
     */
    public List<BaseFragment> fragments;
    public ViewPager2Adapter viewPagerAdapter;
    /**
     * Page shown on launch, read from the "index" intent extra with 0 as default.
     */
    public int initialIndex;
    /**
     * Kept so showSettingsDialog can skip building a second dialog while one is visible, and so
     * onDestroy can dismiss it.
     */
    public TipDialog settingsDialog;
    /**
     * Replaced on each showUpdateDialog call and cleared in onStop, which is why every download
     * callback checks it for null.
     */
    public UpdateDialog updateDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        fragments.add(DeviceTuyaFragment.newInstance());
        fragments.add(MeFragment.newInstance());
        binding.setViewModel(viewModel);
        viewModel.fetchUserInfo();
        viewModel.checkVersion();
        // The permission dialog is offered on every initView while notifications stay disabled.
        if (!NotificationUtil.isOpen(getApplicationContext())) {
            showNotificationPermissionDialog();
        }
    }

    public final void initViewPager() {
        // The adapter receives the list built in initView, so this must run only after initView
        // has filled fragments.
        viewPagerAdapter = new ViewPager2Adapter(this, fragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping is off, so pages change only through setCurrentItem from the navigation listener
        // or the initial index.
        binding.viewPager.setUserInputEnabled(false);
        // With only two pages, a limit of one keeps both fragments alive whichever is shown.
        binding.viewPager.setOffscreenPageLimit(1);
    }

    /**
     * @Description : 跳转设置
     */
    private void openNotificationSettings(String text) {
        // The text passed by the dialog is not used; the call only opens the notification settings
        // screen from NotificationUtil.
        startActivity(NotificationUtil.gotoSetting(getApplicationContext()));
    }

    public final void showNotificationPermissionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.get_notification_open_permission), R.color.dialog_message_text)
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.open));
        dialog.setConfirmListener(this::openNotificationSettings);
        dialog.show();
    }

    public final void installApk(String apkpath) {
        _XUpdate.startInstallApk(this, FileUtils.getFileByPath(apkpath));
    }

    @Override
    public void initData() {
        // Key 100 carries orientation requests: type 0 forces portrait, type 1 forces landscape,
        // and any other type switches to landscape only if the screen is currently portrait,
        // otherwise leaving it unchanged.
        viewModel.addDisposable(RxBus.getInstance().toObservable(100, DeviceDritionRxBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceDritionRxBean -> {
                    if (deviceDritionRxBean.dirtectType == 0) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else if (deviceDritionRxBean.dirtectType == 1) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        LogUtil.print("自动全屏");
                    }
                    LogUtil.print(deviceDritionRxBean.dirtectType != 0 ? "Device全屏" : "Device小窗口");
                    // fullScreen is true for every type except 0, so type 2 on a landscape screen
                    // still sets it even though no orientation change was requested.
                    viewModel.fullScreen.set(deviceDritionRxBean.dirtectType != 0);
                }));

        viewModel.addDisposable(RxBus.getInstance().toObservable(10019, UpdateRespone.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respone -> {
                    //存在更新版本时弹窗显示
                    showUpdateDialog(respone);
                }));

        //未读消息数
        viewModel.addDisposable(RxBus.getInstance().toObservable(10026, UnreadNoticeCount.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unreadNoticeCount -> {
                }));

        //需要时弹出提示对话框
        viewModel.addDisposable(RxBus.getInstance().toObservable(10032, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isShow -> {
                    // Only true shows the tip dialog; false is ignored and does not dismiss an
                    // open one.
                    if (isShow) {
                        showSettingsDialog();
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before recreate() so the same flag does not trigger another restart.
        if (languageChanged) {
            languageChanged = false;
            recreate();
        }
    }

    public final void showUpdateDialog(UpdateRespone respone) {
        // Dismissing first keeps at most one update dialog on screen.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        // The second constructor argument is true only when updateType is 3; the title embeds
        // appVersion through the format string.
        updateDialog = new UpdateDialog(this, respone.updateType == 3, getString(R.string.update_version_title, respone.appVersion), respone.versionDescribe)
                .setUpdateListener(action -> onUpdateConfirmed(respone, action))
                .setConfirmListener(action -> onUpdateActionChanged(respone, action))
                .showDialog();
    }

    /**
     * The action string is ignored; any update tap starts downloading downloadUrl.
     */
    private void onUpdateConfirmed(UpdateRespone respone, String action) {
        downloadApk(respone.downloadUrl);
    }

    private void onUpdateActionChanged(UpdateRespone respone, String action) {
        // Only the "ignore" action is recorded, storing appVersion under "ignore_version" through
        // SpUtil; other actions leave nothing behind.
        if (action.equals("ignore")) {
            SpUtil.putValue("ignore_version", respone.appVersion);
        }
    }

    /**
     * The download outlives the dialog: once onStop has cleared updateDialog, progress is no
     * longer shown but completion still starts installation.
     */
    public final void downloadApk(String downloadUrl) {
        XUpdate.newBuild(this)
                .updateHttpService(new FileUploader())
                .apkCacheDir(FileUtil.getDownloadDir())
                .build()
                .download(downloadUrl, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        if (updateDialog != null)
                            updateDialog.showDownloading();
                    }

                    @Override
                    public void onProgress(float progress, long downloaded) {
                        if (updateDialog != null)
                            updateDialog.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public boolean onCompleted(File result) {
                        if (updateDialog != null) {
                            updateDialog.finishProgress();
                            updateDialog.dismiss();
                        }
                        LogUtil.print("apk下载完毕，文件路径：" + result.getPath());
                        // Installation starts whether or not the dialog was still present.
                        installApk(result.getPath());
                        return false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (updateDialog != null)
                            updateDialog.showError(e.getMessage());
                    }
                });
    }

    public final void showSettingsDialog() {
        // Returning early avoids stacking a second tip dialog over a visible one.
        if (settingsDialog != null && settingsDialog.isShowing()) {
            return;
        }
        settingsDialog = new TipDialog(this, getString(R.string.device_battery_low), getString(R.string.tip_move_device_charge))
                .setButtonText(getString(R.string.sure_str));
        settingsDialog.show();
    }

    /**
     * @Description : back to press
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must be called before the window content is set, so it runs ahead of
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
        // Screen size is measured once per creation and stored in static fields of
        // RootApplication, so it reflects the orientation at that moment.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        RootApplication.screenWidth = dm.widthPixels;
        RootApplication.screenHeight = dm.heightPixels;
        // initialIndex must be read before setupNavigation, which moves the pager to it.
        initialIndex = getIntent().getIntExtra("index", 0);
        initViewPager();
        setupNavigation();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
            updateDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (settingsDialog != null && settingsDialog.isShowing()) {
            settingsDialog.dismiss();
        }
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        // The homepage and community items map to pages 0 and 1; the my item never changes page,
        // it either shows a toast when a device is bound or opens the bind tip screen.
        switch (item.getItemId()) {
            case R.id.action_homepage:
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.action_community:
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.action_my:
                if (RootApplication.hasDevice()) {
                    ToastUtil.showToast(getString(R.string.already_bind_device));
                } else {
                    navigateTo(BindDeviceTipActivity.class);
                }
                break;
            default:
                break;
        }
        // Returning true lets the bar mark the tapped item as selected in every case, including
        // the one that leaves the page unchanged.
        return true;
    }

    public final void setupNavigation() {
        // A null tint list keeps the menu icons' own colours.
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the bar in step with the pager; getItem(position) assumes the menu has an
                // item for each page index.
                binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
        // Set after the callback is registered so the matching item gets checked; an "index" extra
        // of 1 selects page 1 and the callback checks menu item 1.
        binding.viewPager.setCurrentItem(initialIndex, false);
    }
}
