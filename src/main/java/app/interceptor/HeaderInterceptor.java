package app.interceptor;

import android.text.TextUtils;

import app.http.RetrofitClient;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import k.a0;
import k.g0;
import k.i0;

/**
 * Adds the configured headers, and then the RetrofitClient pair, to every outgoing request.
 */
public class HeaderInterceptor implements a0 {

    public Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers){
        this.headers = headers;
    }

    @Override
    public i0 a(a0.a_2 chain)
        throws IOException {
        g0.a_2 builder = chain.request().h();
        // A null or empty map adds nothing.
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                builder.a(key, headers.get(key))
                        .b();
            }
        }

        // Added only when both RetrofitClient values are non-empty. apiKey is the header name and
        // baseUrl is its value.
        if(!TextUtils.isEmpty(RetrofitClient.apiKey) && !TextUtils.isEmpty(RetrofitClient.baseUrl)){
            builder.a(RetrofitClient.apiKey, RetrofitClient.baseUrl);
        }

        g0 original = builder.b();

        return chain.c(original);
    }
}
