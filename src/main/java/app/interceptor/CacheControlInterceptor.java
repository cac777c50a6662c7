package app.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import k.a0;
import k.g0;
import k.i0;
import k.i_2;

public class CacheControlInterceptor implements a0 {

    public Context context;

    public CacheControlInterceptor(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public i0 a(a0.a_2 chain)
        throws IOException {


        // This built value is applied to the request only when no network is available.
        i_2 cacheControl = new i_2.a_2()
                .b(0, TimeUnit.SECONDS)
                .c(365, TimeUnit.DAYS)
                .a();

        g0 request = chain.request();

        // 无网络时使用缓存
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // The request is rebuilt only when offline; online requests go out unchanged.
            request = request.h()
                    .c(cacheControl)
                    .b();
        }
        i0 response = chain.c(request);
        // The network is checked again after the call returns, so this check can differ from the
        // one made before the request.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Online responses get "max-age=0".
            String cacheControl2 = "public ,max-age=" + 0;

            return response.n()
                    .q("Pragma")
                    .i("Cache-Control", cacheControl2)
                    .c();
        } else {
            // 2419200 seconds is 28 days (2419200 / 86400).
            String cacheControl2 = "public, only-if-cached, max-stale=" + 2419200;
            return response.n()
                    .q("Pragma")
                    .i("Cache-Control", cacheControl2)
                    .c();
        }
    }
}
