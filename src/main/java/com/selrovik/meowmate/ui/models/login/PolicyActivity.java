/*
 * Shows a policy document as a PDF downloaded at runtime. initViews reads "title" and "url" from
 * the extras, starts the download only when a URL is present and shows the title in the toolbar
 * when it is non-empty. loadPdf queues an asynchronous OkHttp request. Its callbacks run off the
 * main thread, so both the failure toast and the PDF view setup are posted back with
 * runOnUiThread.
 */
package com.selrovik.meowmate.ui.models.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityPolicyBinding;
import com.selrovik.meowmate.ui.models.my.viewmodel.ContactUsViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

import app.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding, ContactUsViewModel> {
    /**
     * Toolbar text; it stays null when the extra is missing, and the toolbar then keeps its layout
     * text.
     */
    public String title;
    /**
     * Null or empty when the caller found no matching policy, in which case nothing is downloaded.
     */
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
            }
        }
        if (!TextUtils.isEmpty(url)){
            loadPdf();
        }

        if (!TextUtils.isEmpty(title)){
            binding.toolbar.titleText.setText(title);
        }
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void loadPdf(){
        // A new client is built for each call.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.error(" PDF下载失败");
                runOnUiThread(() -> ToastUtil.showToast(getString(R.string.network_error)));
            }
            @Override
            public void onResponse(Call call, Response response) {
                // OkHttp reports -1 when the length is unknown; this value is only logged.
                long totalSize = response.body().contentLength();  //获取文件大小
                InputStream ins = response.body().byteStream();
                LogUtil.log("PDF成功 : totalSize = " + totalSize);
                // The response body stream is handed to pdfView on the main thread; the viewer
                // reads it in its own background task.
                runOnUiThread(() -> binding.pdfView.fromStream(ins)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .onPageScroll((page, offset) -> {
                        })
                        .onError(this::showError)
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .load());
            }

            // Called by the PDF view when loading fails, and shows the same message as a network
            // failure.
            private void showError(Throwable t) {
                ToastUtil.showToast(getString(R.string.network_error));
            }
        });
    }

}
