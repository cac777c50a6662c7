/*
 * Builds the Retrofit stack shared by the app: a process-wide instance holds the context, the log
 * switch and the headers, and createBuilder combines an OkHttp client, a Gson converter and an
 * RxJava 3 call adapter for one base URL. init must run before createBuilder, because the cookie
 * and cache interceptors and the disk cache read the stored context. Headers passed to setHeaders
 * are read when createBuilder runs, so callers set them first. TLS relies on the platform's
 * default trust managers, built when the instance is constructed.
 */
package app.http;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selrovik.cymvvm.http.interceptors.LogInterceptor;

import app.converter.EmptyBodyConverterFactory;
import app.interceptor.CacheControlInterceptor;
import app.interceptor.CookieRequestInterceptor;
import app.interceptor.CookieSaveInterceptor;
import app.interceptor.HeaderInterceptor;
import app.json.GsonTypeAdapterFactory;

import java.io.File;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * The one shared instance, created on the first getInstance call.
     */
    public static RetrofitClient instance = null;
    public Context context;
    public Gson gson;
    public Map<String, String> headers;
    public static String sessionHeaderValue;
    public static String sessionHeaderName;
    public boolean logEnabled = true;
    private Cache cache;


    public RetrofitClient() {
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner one stops two threads that both saw null from creating two instances.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * 保存 context 和日志开关
     *
     * @param context context
     */
    public void init(Context context, boolean logEnabled) {
        this.context = context;
        this.logEnabled = logEnabled;
    }

    /**
     * 对外暴露 Retrofit.Builder 接口
     *
     * @return Retrofit.Builder
     */
    public Retrofit.Builder createBuilder(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // A new OkHttp client is built on every call, taking the headers field as it stands at
        // that moment.
        builder.client(createClient(headers));
        builder.baseUrl(baseUrl);
        // Retrofit asks converter factories in the order they were added, so the empty-body
        // factory is consulted before Gson for each type.
        builder.addConverterFactory(new EmptyBodyConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create(createGson()));
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        return builder;
    }

    /**
     * 创建缓存
     */
    public final synchronized Cache createCache() {
        // Created once and reused by every client, so all clients share one 50 MiB (52,428,800
        // bytes) cache in the "responses" folder under the app cache directory; synchronized so
        // concurrent first calls cannot create two caches.
        if (cache == null) {
            File httpCacheDirectory = new File(context.getCacheDir(), "responses");
            cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);
        }
        return cache;
    }


    /**
     * 创建 Gson
     */
    public final Gson createGson() {
        // Each call replaces the gson field with a fresh instance: names come from JsonName where
        // present, null fields are written out, and lenient parsing accepts loosely formed JSON.
        gson = null;
        gson = new GsonBuilder()
                .setLenient()       //json宽松
                .setFieldNamingStrategy(new AnnotatedFieldNaming())
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .serializeNulls()   //序列化null
                .create();
        return gson;
    }

    // 使用系统默认的证书校验
    public final TrustManager[] trustManagers = createDefaultTrustManagers();

    private static TrustManager[] createDefaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Wrapped as an unchecked exception so the field initializer can call this method;
            // construction fails if no trust managers can be built.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 创建 注册了拦截器 的 OkhttpClient
     */
    public final OkHttpClient createClient(Map<String, String> headers) {
        final SSLSocketFactory sslSocketFactory = createSslSocketFactory();
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        // The first trust manager is cast to X509TrustManager, which OkHttp takes alongside a
        // socket factory built from the same array.
        mBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])      //ssl证书
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor(headers))
                .addInterceptor(new CookieSaveInterceptor(context))
                .addInterceptor(new CookieRequestInterceptor(context))
                .addInterceptor(new CacheControlInterceptor(context))
                .cache(createCache())
                .addInterceptor(new LogInterceptor.Builder()
                        .setLogging(logEnabled)
                        .setLevel(1)
                        .setMaxLength(4)
                        .setRequestTag("Request")
                        .setResponseTag("Response")
                        .addHeader("log-header", "I am the log request header.")
                        .build());
        return mBuilder.build();
    }


    /**
     * 根据信任管理器得到SSLSocketFactory
     */
    public final SSLSocketFactory createSslSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered; server certificates
            // are checked by the default trust managers.
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslContext.getSocketFactory();
    }


    /**
     * Returns this so it can be chained straight into createBuilder, as ServiceCache does.
     */
    public RetrofitClient setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    /**
     * gson注解
     */
    @Documented
    @Target(ElementType.FIELD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface JsonName {

        String value();
    }

    /**
     * gson解析
     */
    public static class AnnotatedFieldNaming implements FieldNamingStrategy {

        @Override
        public String translateName(Field f) {
            // A field carrying JsonName maps to its value, and every other field keeps its Java
            // name; e.g. a field userName annotated with JsonName("user_name") is read and written
            // as user_name.
            JsonName annotation = f.getAnnotation(JsonName.class);
            if (annotation == null) {
                return FieldNamingPolicy.IDENTITY.translateName(f);
            } else {
                return annotation.value();
            }
        }
    }

}
