/*
 * Adds a Cookie header to every outgoing request, using the string that CookieSaveInterceptor
 * keeps under "cookie" in the "config" preferences.
 */
package app.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieRequestInterceptor implements Interceptor {

    public Context context;

    public CookieRequestInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain)
            throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // When nothing is stored, the default is "", so the header is still added, with an empty
        // value.
        String cookie = sharedPreferences.getString("cookie", "");
        builder.addHeader("Cookie", cookie);
        Request original = builder.build();
        return chain.proceed(original);
    }
}
