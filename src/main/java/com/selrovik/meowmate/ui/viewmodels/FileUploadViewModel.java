/*
 * Uploads one file or a list of files as multipart requests and reports the outcome. On code 200
 * the returned file data is posted on RxBus event 10015, wrapped with type 1 for a single upload
 * or 2 for a batch. Any other code or a request error closes the loading indicator and shows a
 * failure toast. Both request kinds show the indicator before sending, and only the failure paths
 * close it here.
 */
package com.selrovik.meowmate.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.Base.BaseViewModel;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.bean.FileBean;
import com.selrovik.meowmate.ui.bean.rxbusbeans.UploadRxBusBean;
import com.selrovik.meowmate.utils.ToastUtil;

import app.rx.RxBus;
import app.http.MultipartUtil;
import app.util.LogUtil;
import app.api.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class FileUploadViewModel extends BaseViewModel {
    public FileUploadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The file is only checked for null and existence and then logged; the request body comes from
     * the caller's part. Both checks return before the indicator is shown, so a rejected call
     * leaves no indicator open.
     */
    public void uploadFilePart(final File file, MultipartBody.Part part) {

        if (file == null) {
            ToastUtil.showToast("上传失败，文件不能为空");
            return;
        }
        if(!file.exists()) {
            ToastUtil.showToast("上传失败，文件不存在");
            return;
        }
        LogUtil.info("上传的文件地址：" + file.getAbsolutePath());
        showLoading();
        ApiService.ApiFactory.create()
                .uploadOne(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleUploadResponse(response), t -> handleUploadError(t));
    }

    public void uploadFile(final File file) {
        // The part is built with form field "file" before uploadFilePart runs its null and
        // existence checks.
        MultipartBody.Part part = MultipartUtil.createOctetPart(file, "file");
        uploadFilePart(file,part);
    }

    /**
     * A null or empty list is rejected with a toast. The others are sent together as parts named
     * "files" in one request, so one failure code covers the whole batch.
     */
    public void uploadFiles(List<File> files) {
        if (files == null || files.size() == 0) {
            ToastUtil.showToast("文件不能为空");
            return;
        }
        showLoading();
        ApiService.ApiFactory.create()
                .uploadMany(MultipartUtil.createPartList(files, "files"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleBatchUploadResponse(response), t -> handleBatchUploadError(t));
    }

    /**
     * Code 600 adds a token log line but gets the same toast as other codes, with no navigation to
     * login.
     */
    private void handleBatchUploadResponse(BaseResponse<List<FileBean>> response) throws Throwable {
        if (response.code == 200) {
            LogUtil.log(ApiService.LOG_TAG,"上传文件成功");
            RxBus.getInstance().post(10015, new UploadRxBusBean(2,response.data));
        } else {
            dismissLoading();
            LogUtil.log(ApiService.LOG_TAG,"上传文件失败,error:" + response.code);
            if(response.code == 600){
                LogUtil.log(ApiService.LOG_TAG,"上传文件Token失效");
            }
            ToastUtil.showToast("文件上传失败");
        }
    }

    private void handleBatchUploadError(Throwable t) throws Throwable {
        dismissLoading();
        LogUtil.log(ApiService.LOG_TAG,"上传文件失败：" + t.getMessage());
        ToastUtil.showToast("文件上传失败");
    }


    /**
     * Same handling as the batch path, except that the single FileBean is wrapped with type 1.
     */
    private void handleUploadResponse(BaseResponse<FileBean> response) throws Throwable {
        if (response.code == 200) {
            LogUtil.log(ApiService.LOG_TAG,"上传文件成功");
            RxBus.getInstance().post(10015, new UploadRxBusBean(1,response.data));
        } else {
            dismissLoading();
            LogUtil.log(ApiService.LOG_TAG,"上传文件失败,error:" + response.code);
            if(response.code == 600){
                LogUtil.log(ApiService.LOG_TAG,"上传文件Token失效");
            }
            ToastUtil.showToast("文件上传失败");
        }
    }

    private void handleUploadError(Throwable t) throws Throwable {
        dismissLoading();
        LogUtil.log(ApiService.LOG_TAG,"上传文件失败：" + t.getMessage());
        ToastUtil.showToast("文件上传失败");
    }
}
