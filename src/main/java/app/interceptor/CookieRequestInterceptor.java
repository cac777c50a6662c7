package app.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import k.a0;
import k.g0;
import k.i0;

/**
 * Sends the cookie string that CookieSaveInterceptor stored under "config"/"cookie".
 */
public class CookieRequestInterceptor implements a0 {

    public Context context;

    public CookieRequestInterceptor(Context context){
        this.context = context;
    }

    @Override
    public i0 a(a0.a_2 chain)
            throws IOException {
        g0.a_2 builder = chain.request().h();
        SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // When nothing is saved yet, this is the empty string, and the Cookie header is still
        // added below with that empty value.
        String cookie = sharedPreferences.getString("cookie", "");
        builder.a("Cookie", cookie);
        g0 original = builder.b();
        return chain.c(original);
    }
}
