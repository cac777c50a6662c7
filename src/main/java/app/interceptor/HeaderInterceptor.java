/*
 * Adds headers to every outgoing request: first each pair from the map given at construction, then
 * a session header read from RetrofitClient's static fields at call time. addHeader appends rather
 * than replaces, so a name that is already on the request, or present in both sources, is sent
 * twice.
 */
package app.interceptor;

import android.text.TextUtils;

import app.http.RetrofitClient;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    public Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers){
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain)
        throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A null or empty map skips the loop, and only the session header can still be added.
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                // Only the header added to the builder matters here; the request built by this
                // call is discarded.
                builder.addHeader(key, headers.get(key))
                        .build();
            }
        }

        // Added only when both RetrofitClient values are non-empty: sessionHeaderName is the
        // header name and sessionHeaderValue is its value.
        if(!TextUtils.isEmpty(RetrofitClient.sessionHeaderName) && !TextUtils.isEmpty(RetrofitClient.sessionHeaderValue)){
            builder.addHeader(RetrofitClient.sessionHeaderName, RetrofitClient.sessionHeaderValue);
        }

        Request original = builder.build();

        return chain.proceed(original);
    }
}
