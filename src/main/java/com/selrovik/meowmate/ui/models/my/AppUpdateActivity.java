/*
 * Shows the app update screen: initView asks the view model to check the version, and a tap on the
 * download button fetches the APK at updateInfo's downloadUrl through XUpdate. The download
 * callbacks drive the button's state and text, the isLoading flag and the progress bar, and the
 * finished file is passed straight to XUpdate's installer.
 */
package com.selrovik.meowmate.ui.models.my;

import com.selrovik.meowmate.R;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityAppUpdateBinding;
import com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel;
import com.selrovik.meowmate.utils.FileUtil;

import app.api.FileUploader;
import app.util.LogUtil;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.FileUtils;

import java.io.File;

public class AppUpdateActivity extends BaseActivity<ActivityAppUpdateBinding, UpdateVersionViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_update;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.downloadButton.setOnClickListener(this::onUpdateClick);
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        binding.toolbar.titleText.setText(getString(R.string.app_update_title));
        binding.toolbar.backButton.setOnClickListener(this::onCloseClick);
        viewModel.checkVersion();
        binding.downloadButton.setCurrentText(getString(R.string.xupdate_lab_update));
        // State 0 is also the state the button returns to after a finished or failed download.
        binding.downloadButton.setState(0);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onUpdateClick(View view) {
        // Taps before the version check has filled updateInfo do nothing.
        if (viewModel.updateInfo.get() != null) {
            downloadApk(viewModel.updateInfo.get().downloadUrl);
        }
    }

    public final void downloadApk(String downloadUrl) {
        XUpdate.newBuild(this)
                .updateHttpService(new FileUploader())
                .apkCacheDir(FileUtil.getDownloadDir())
                .build()
                .download(downloadUrl, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        viewModel.isLoading.set(true);
                        binding.downloadButton.setState(1);
                    }

                    @Override
                    public void onProgress(float progress, long downloaded) {
                        // The button shows only the percentage; a progress of 0.5 becomes 50.
                        binding.downloadButton.setProgressText("", Math.round(progress * 100));
                    }

                    @Override
                    public boolean onCompleted(File result) {
                        viewModel.isLoading.set(false);
                        // Completion briefly shows the finish text with state 3 and a full
                        // progress bar, then, once the installer has been started, switches to the
                        // installing text and back to state 0.
                        binding.downloadButton.setState(3);
                        binding.downloadButton.setCurrentText(getString(R.string.download_finish));
                        binding.progressBar.setProgress(100);
                        LogUtil.print("apk下载完毕，文件路径：" + result.getPath());
                        installApk(result.getPath());
                        binding.downloadButton.setCurrentText(getString(R.string.install_ing));
                        binding.downloadButton.setState(0);
                        return false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.printError("errorMsg：" + e.getMessage());
                        // The error goes only to the log; the button is reset to its initial text
                        // and state, so another tap starts a new download.
                        viewModel.isLoading.set(false);
                        binding.downloadButton.setCurrentText(getString(R.string.xupdate_lab_update));
                        binding.downloadButton.setState(0);
                    }
                });
    }

    /**
     * @Description : 安装apk
     */
    public final void installApk(String uri) {
        // Turns the path back into a File for XUpdate's installer.
        _XUpdate.startInstallApk(this, FileUtils.getFileByPath(uri));
    }
}
