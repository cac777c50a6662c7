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

import k.a0;
import k.b0;
import k.g0;
import k.i0;
import k.j0;
import k.y;

/**
 * HTTP日志拦截器
 */
public class LogInterceptor implements a0 {

    /**
     * Held by reference, so later changes to level, tags or headers apply to this interceptor.
     */
    public Builder config;
    /**
     * Copied once here, so setLogging on the builder after build() has no effect.
     */
    public boolean enabled;

    public LogInterceptor(Builder builder) {
        this.config = builder;
        enabled = builder.logging;
    }

    public static class Builder {
        public static String TAG = LogInterceptor.class.getSimpleName();

        /**
         * Logging stays off until setLogging(true) is called, whatever the level.
         */
        public int level = Level.BASIC;
        public y.a_2 headers;
        public String requestTag;
        public String responseTag;
        public int maxLength;
        public boolean logging;

        public Logger logger;

        public Builder() {
            requestTag = "requestTag";
            responseTag = "responseTag";
            // Stored and returned by getMaxLength; nothing in this class reads it.
            maxLength = 4;
            headers = new y.a_2();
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
            this.headers.i(name, value);
            return this;
        }

        public y buildHeaders() {
            return headers.f();
        }

        /**
         * 获取当前的tag
         */
        public String getTag(boolean isRequest) {
            if (isRequest) {
                // An empty or null tag falls back to the class's simple name, "LogInterceptor".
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
    public i0 a(a0.a_2 chain) throws IOException {
        g0 request = chain.request();
        // 先设置公共header，再追加请求原有的header
        if (config.buildHeaders().i() > 0) {
            y headers = request.e();
            Iterator<String> iterator = headers.f().iterator();
            g0.a_2 requestBuilder = request.h();
            requestBuilder.f(config.buildHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                String value = headers.c(name);
                requestBuilder.a(name, value);
            }
            request = requestBuilder.b();
        }


        // Logging needs both the enabled flag and a level other than NONE. Otherwise the request
        // passes through with only the header merge applied.
        if (enabled && config.getLevel() != Level.NONE) {
            b0 mediaType = request.a() != null ? request.a().contentType() : null;
            String subtype = mediaType != null ? mediaType.e() : null;
            // A substring match, so "vnd.api+json" or "xhtml+xml" are printed as text. A missing
            // body or content type is printed as binary.
            if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
                Printer.printTextRequest(config, request);
            } else {
                Printer.printBinaryRequest(config, request);
            }
            // The timer starts after the request is printed, so chainMs covers only the chain
            // call.
            long st = System.nanoTime();
            i0 response = chain.c(request);
            List<String> segmentList = request.k().i();
            long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - st);
            String url = response.j().toString();
            int code = response.e();
            boolean isSuccessful = response.k();

            //打印响应结果
            j0 body = response.a();
            // 读取服务器返回的结果
            b0 responseType = body.contentType();
            String contentType = null;
            if (responseType != null) {
                String type = responseType.e();
                contentType = type;
            }
            // Only text bodies are read into a string. Other bodies are returned untouched.
            if (contentType != null && (contentType.contains("json") || contentType.contains("xml") || contentType.contains("plain") || contentType.contains("html"))) {
                String responseStr = body.string();
                String formattedStr = Printer.formatBody(responseStr);
                // 更新打印结果
                Printer.printTextResponse(config, chainMs, isSuccessful,
                        code, url, formattedStr, segmentList);
                // 读取流后重建
                body = j0.create(responseType, responseStr);
                // Returns a copy carrying the rebuilt body, not the original response.
                return response.n().b(body).c();
            } else {
                Printer.printBinaryResponse(config, chainMs, isSuccessful,
                        code, url, segmentList);
            }
            return response;
        } else {
            return chain.c(request);
        }
    }

    @Keep
    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {
        int NONE = 0;
        int BASIC = 1;
        int HEADERS = 2;
        int BODY = 3;
    }

    public interface Logger {
        void log(int level, String tag, String msg);
    }
}
