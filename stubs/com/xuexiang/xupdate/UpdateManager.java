// Stand-in for XUpdate's UpdateManager and its Builder (com.xuexiang.xupdate): downloads an APK
// through the given IUpdateHttpService into apkCacheDir and reports to an OnFileDownloadListener.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class UpdateManager {

    private final Context context;
    private final IUpdateHttpService httpService;
    private final String apkCacheDir;

    UpdateManager(Builder builder) {
        context = builder.context;
        httpService = builder.httpService != null ? builder.httpService : XUpdate.get().httpService;
        apkCacheDir = builder.apkCacheDir != null ? builder.apkCacheDir : context.getCacheDir().getPath();
    }

    /** Downloads url; when onCompleted returns true the APK is handed to the installer. */
    public void download(String url, OnFileDownloadListener listener) {
        String name = url.replaceAll("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        if (name.isEmpty()) name = "update.apk";
        new File(apkCacheDir).mkdirs();
        httpService.download(url, apkCacheDir, name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() { listener.onStart(); }

            @Override
            public void onProgress(float progress, long total) { listener.onProgress(progress, total); }

            @Override
            public void onSuccess(File file) {
                if (listener.onCompleted(file)) _XUpdate.startInstallApk(context, file);
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
                if (XUpdate.get().failureListener != null)
                    XUpdate.get().failureListener.onFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable.getMessage())));
            }
        });
    }

    public static class Builder {
        final Context context;
        IUpdateHttpService httpService;
        String apkCacheDir;

        Builder(Context context) { this.context = context; }

        public Builder updateHttpService(IUpdateHttpService service) { httpService = service; return this; }

        public Builder apkCacheDir(String dir) { apkCacheDir = dir; return this; }

        public UpdateManager build() { return new UpdateManager(this); }
    }
}
