/*
 * Implements the xupdate IUpdateHttpService on the shared OkHttpUtils client, so update checks and
 * package downloads use the same HTTP stack. download streams a file into path/fileName and tags
 * the call with its url, which cancelDownload later uses to cancel it. asyncGet and asyncPost only
 * build a request and hand it to enqueue. enqueue turns network failures and non-2xx statuses into
 * one error path.
 */
package app.api;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.json.GsonUtil;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader implements IUpdateHttpService {

    public boolean enabled;

    public FileUploader() {
        this(false);
    }

    public FileUploader(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final DownloadCallback callback) {
        OkHttpUtils.get()
                .url(url)
                .tag(url)
                .build()
                .execute(new FileCallBack(path, fileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // 进度
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onBefore(Request response, int id) {
                        // The base class's onBefore runs first, then the caller is told the
                        // download has started.
                        super.onBefore(response, id);
                        callback.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url before anything is
        // queued. Each parameter value goes through String.valueOf, so a null value is sent as the
        // text null, and {page=1} adds ?page=1.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        // The parameters go as one JSON object.
        RequestBody body = RequestBody.create(GsonUtil.toJson(params), MediaType.get("application/json; charset=utf-8"));
        // Request.Builder.url(String) also throws on an invalid url, so that failure reaches the
        // caller directly rather than through callBack.
        enqueue(new Request.Builder().url(url).post(body).build(), callBack);
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // download tags its request with the url.
        OkHttpUtils.getInstance().cancelTag(url);
    }

    /** The body text of a successful response, or the failure, reaches callBack on the main thread. */
    private void enqueue(Request request, final Callback callBack) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                OkHttpUtils.getInstance().post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the response on every path, including the status
                // check's throw, so the connection is released.
                try (Response r = response) {
                    // Non-2xx statuses become an IOException so they follow the same route as
                    // network failures; a 404 arrives as "HTTP 404".
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    // The body is read here on the OkHttp worker thread, before posting, because
                    // the response is closed by the time the posted callback runs.
                    String result = r.body().string();
                    OkHttpUtils.getInstance().post(() -> callBack.onSuccess(result));
                } catch (IOException e) {
                    // Reuses onFailure so read errors and bad statuses are delivered exactly like
                    // connection failures.
                    onFailure(call, e);
                }
            }
        });
    }
}
