package app.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CacheControl;

public class CacheControlInterceptor implements Interceptor {

    public Context context;

    public CacheControlInterceptor(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain)
        throws IOException {


        // max-age 0 treats every cached copy as stale, and max-stale 365 days still lets the cache
        // serve it; this is applied only to offline requests.
        CacheControl cacheControl = new CacheControl.Builder()
                .maxAge(0, TimeUnit.SECONDS)
                .maxStale(365, TimeUnit.DAYS)
                .build();

        Request request = chain.request();

        // 无网络时使用缓存
        if (!NetworkUtils.isNetworkAvailable(context)) {
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }
        Response response = chain.proceed(request);
        // This is checked again rather than reusing the first result, so the rewritten header
        // follows the state at the time the response arrives.
        if (NetworkUtils.isNetworkAvailable(context)) {
            String cacheControl2 = "public ,max-age=" + 0;

            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl2)
                    .build();
        } else {
            String cacheControl2 = "public, only-if-cached, max-stale=" + 2419200;
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl2)
                    .build();
        }
    }
}
