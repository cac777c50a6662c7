/*
 * After each call, merges the response's Set-Cookie headers into one semicolon-separated string
 * that it stores under "cookie" in the "config" preferences, which CookieRequestInterceptor sends
 * back. The saved string is first parsed into a name-to-value map, then each new piece overwrites
 * any entry with the same name, so newer values win. The map is then written back as name=value;
 * pairs, or as name; when the value is empty. Because a HashMap is used, the pairs come out in no
 * fixed order.
 */
package app.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieSaveInterceptor implements Interceptor {

    public Context context;

    public CookieSaveInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain)
        throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Responses without Set-Cookie leave the saved string untouched.
        if(!response.headers("Set-Cookie").isEmpty()){
            List<String> cookes = response.headers("Set-Cookie");
            if(!TextUtils.isEmpty(cookes.toString())){
                SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // 先读取已保存的cookie，再用新返回的cookie覆盖同名项
                String lastandValidCookie = sharedPreferences.getString("cookie", "");
                Map<String, String> finalCookieMap = new HashMap<>();
                if (!TextUtils.isEmpty(lastandValidCookie)) {
                    // Example: "a=1;b=x=y;c" gives a→"1", b→"x=y" (split at the first '=' only)
                    // and c→"", since a piece with no '=' keeps an empty value.
                    String[] split = lastandValidCookie.split(";");
                    for (String s : split) {
                        if (s.contains("=")) {
                            String[] split2 = s.split("=", 2);
                            finalCookieMap.put(split2[0], split2[1]);
                        } else {
                            finalCookieMap.put(s, "");
                        }
                    }
                }

                StringBuilder finalCookiesB = new StringBuilder();
                // All Set-Cookie headers are joined with ';', so one split separates both the
                // cookies and their attribute pieces.
                String newCookies = StringUtils.join(cookes, ";");
                String[] split = newCookies.split(";");
                for (String s : split) {
                    // Attribute pieces such as "Path=/" are split and stored like cookies. Names
                    // are not trimmed, so " Path" and "Path" are different keys. A value that
                    // itself contains '=' is split at its first '=' only.
                    String[] emptySplit = s.split("=", 2);
                    if (emptySplit.length == 2) {
                        finalCookieMap.put(emptySplit[0], emptySplit[1]);
                    } else {
                        finalCookieMap.put(emptySplit[0], "");
                    }
                }

                // Example: the map {a→"1", HttpOnly→""} writes "a=1;HttpOnly;" in HashMap order;
                // an empty value writes the name alone, and every entry ends with ';'.
                if (finalCookieMap.size() > 0) {
                    Set<String> keys2 = finalCookieMap.keySet();
                    for (String key2 : keys2) {
                        finalCookiesB.append(key2);
                        String value = finalCookieMap.get(key2);
                        if (!TextUtils.isEmpty(value)) {
                            finalCookiesB.append("=").append(value);
                        }
                        finalCookiesB.append(";");
                    }
                }

                editor.putString("cookie", finalCookiesB.toString());
                // apply() commits the change to memory at once and writes it to disk in the
                // background.
                editor.apply();
            }
        }
        return response;
    }
}
