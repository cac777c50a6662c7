/*
 * OkHttp interceptor that puts a configured set of common headers on every request and, when
 * logging is on and the level is not NONE, prints the request, times the call and prints the
 * response through Printer. Builder holds the settings and passes itself to the interceptor, which
 * reads it on each call, so later changes to its headers, level or tags still apply; only enabled
 * is copied once. Text response bodies are read, printed and replaced so callers can still read
 * them.
 */
package com.selrovik.cymvvm.http.interceptors;

import android.text.TextUtils;

import androidx.annotation.Keep;

import app.http.logging.print.util.Printer;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP日志拦截器
 */
public class LogInterceptor implements Interceptor {

    public Builder config;
    /**
     * Copied from builder.logging, which defaults to false, so logging stays off unless
     * setLogging(true) was called before build().
     */
    public boolean enabled;

    public LogInterceptor(Builder builder) {
        this.config = builder;
        enabled = builder.logging;
    }

    public static class Builder {
        public static String TAG = LogInterceptor.class.getSimpleName();

        public int level = Level.BASIC;
        public Headers.Builder headers;
        public String requestTag;
        public String responseTag;
        public int maxLength;
        public boolean logging;

        public Logger logger;

        public Builder() {
            requestTag = "requestTag";
            responseTag = "responseTag";
            maxLength = 4;
            headers = new Headers.Builder();
        }

        public int getMaxLength() {
            return maxLength;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setLogging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public Builder setRequestTag(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder setResponseTag(String tag) {
            responseTag = tag;
            return this;
        }

        public int getLevel() {
            return level;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder addHeader(String name, String value) {
            this.headers.add(name, value);
            return this;
        }

        public Headers buildHeaders() {
            return headers.build();
        }

        /**
         * 获取当前的tag
         */
        public String getTag(boolean isRequest) {
            if (isRequest) {
                // A null or empty tag falls back to TAG, the class's simple name; for example,
                // setRequestTag("") logs under "LogInterceptor".
                return TextUtils.isEmpty(requestTag) ? TAG : requestTag;
            }
            return TextUtils.isEmpty(responseTag) ? TAG : responseTag;
        }

        public Logger getLogger() {
            return logger;
        }

        public LogInterceptor build() {
            return new LogInterceptor(this);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 先设置公共header，再追加请求原有的header
        if (config.buildHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.headers(config.buildHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                // headers.get returns the last value for a name, and names() holds each name once,
                // so a request header sent twice is carried over once with its last value; a name
                // also in the common set keeps both values.
                String value = headers.get(name);
                requestBuilder.addHeader(name, value);
            }
            request = requestBuilder.build();
        }


        if (enabled && config.getLevel() != Level.NONE) {
            MediaType mediaType = request.body() != null ? request.body().contentType() : null;
            String subtype = mediaType != null ? mediaType.subtype() : null;
            // Only bodies whose media subtype contains json, xml, plain or html print as text; for
            // example, application/json gives json. A request with no body or no content type
            // prints as binary.
            if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
                Printer.printTextRequest(config, request);
            } else {
                Printer.printBinaryRequest(config, request);
            }
            long st = System.nanoTime();
            Response response = chain.proceed(request);
            List<String> segmentList = request.url().pathSegments();
            // The elapsed time covers only chain.proceed; for example, 250,000,000 ns becomes 250
            // ms.
            long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - st);
            // url holds the response headers rendered as text, one name: value line per header,
            // and is passed to the printer that way.
            String url = response.headers().toString();
            int code = response.code();
            boolean isSuccessful = response.isSuccessful();

            //打印响应结果
            ResponseBody body = response.body();
            // 读取服务器返回的结果
            MediaType responseType = body.contentType();
            String contentType = null;
            if (responseType != null) {
                String type = responseType.subtype();
                contentType = type;
            }
            if (contentType != null && (contentType.contains("json") || contentType.contains("xml") || contentType.contains("plain") || contentType.contains("html"))) {
                // string() consumes the one-shot body, which is why a new body with the same media
                // type is built from the read text before returning.
                String responseStr = body.string();
                String formattedStr = Printer.formatBody(responseStr);
                // 更新打印结果
                Printer.printTextResponse(config, chainMs, isSuccessful,
                        code, url, formattedStr, segmentList);
                // 读取流后重建
                body = ResponseBody.create(responseType, responseStr);
                return response.newBuilder().body(body).build();
            } else {
                Printer.printBinaryResponse(config, chainMs, isSuccessful,
                        code, url, segmentList);
            }
            // Binary responses are returned untouched, with their body still unread.
            return response;
        } else {
            // When logging is off, only the header merge above applies.
            return chain.proceed(request);
        }
    }

    @Keep
    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {
        /**
         * SOURCE retention makes these plain int constants at runtime; intercept only tells NONE
         * apart from the others.
         */
        int NONE = 0;
        int BASIC = 1;
        int HEADERS = 2;
        int BODY = 3;
    }

    public interface Logger {
        void log(int level, String tag, String msg);
    }
}
