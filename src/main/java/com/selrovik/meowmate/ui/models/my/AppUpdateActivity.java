package com.selrovik.meowmate.ui.models.my;

import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityAppUpdateBinding;
import com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel;
import com.selrovik.meowmate.utils.FileUtil;

import app.api.FileUploader;
import app.util.LogUtil;

import f.u.b.c_2;
import f.u.b.h.a_2;
import f.u.b.i.d_2;

import java.io.File;

public class AppUpdateActivity extends BaseActivity<ActivityAppUpdateBinding, UpdateVersionViewModel> {

    @Override
    public int getLayoutId() {
        return 2131558431;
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
        binding.toolbar.titleView.setText(getString(2131886142));
        binding.toolbar.backButton.setOnClickListener(this::onCloseClick);
        viewModel.initData();
        binding.downloadButton.setCurrentText(getString(2131886724));
        binding.downloadButton.setState(0);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onUpdateClick(View view) {
        if (viewModel.updateInfo.get() != null) {
            downloadApk(viewModel.updateInfo.get().downloadUrl);
        }
    }

    public final void downloadApk(String downloadUrl) {
        c_2.i(this)
                .c(new FileUploader())
                .a(FileUtil.getDownloadDir())
                .b()
                .b(downloadUrl, new a_2() {
                    @Override
                    public void onStart() {
                        viewModel.isLoading.set(true);
                        binding.downloadButton.setState(1);
                    }

                    @Override
                    public void a(float progress, long downloaded) {
                        binding.downloadButton.setProgressText("", Math.round(progress * 100));
                    }

                    @Override
                    public boolean b(File result) {
                        viewModel.isLoading.set(false);
                        binding.downloadButton.setState(3);
                        binding.downloadButton.setCurrentText(getString(2131886260));
                        binding.progressBar.setProgress(100);
                        LogUtil.print("apk下载完毕，文件路径：" + result.getPath());
                        installApk(result.getPath());
                        binding.downloadButton.setCurrentText(getString(2131886365));
                        binding.downloadButton.setState(0);
                        return false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.printError("errorMsg：" + e.getMessage());
                        viewModel.isLoading.set(false);
                    }
                });
    }

    /**
     * @Description : 安装apk
     */
    public final void installApk(String uri) {
        f.u.b.d_2.r(this, d_2.k(uri));
    }
}
