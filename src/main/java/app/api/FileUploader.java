package app.api;

import androidx.annotation.NonNull;

import f.u.b.g.e_2;

import java.io.File;

import k.g0;
import k.j_2;

public class FileUploader implements e_2 {

    public boolean enabled;

    public FileUploader() {
        this(false);
    }

    public FileUploader(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void a(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final e_2.a_2 callback) {
        f.w.a.a.a_2.b()
                .b(url)
                .a(url)
                .d()
                .b(new f.w.a.a.c.b_2(path, fileName) {
                    // Progress and total are forwarded, and the id is dropped.
                    @Override
                    public void a(float progress, long total, int id) {
                        // 进度
                        callback.a(progress, total);
                    }

                    @Override
                    public void c(g0 response, int id) {
                        // The base handler runs first, then onStart is reported.
                        super.c(response, id);
                        callback.onStart();
                    }

                    @Override
                    public void d(j_2 call, Exception e, int id) {
                        // Only the exception reaches the callback; the call and the id are
                        // dropped.
                        callback.onError(e);
                    }

                    @Override
                    public void e(File response, int id) {
                        callback.b(response);
                    }
                });
    }
}
