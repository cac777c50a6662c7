/*
 * Keeps one Retrofit service proxy per base URL, creating it on first request through the shared
 * RetrofitClient and returning the stored object on later calls.
 */
package app.http;

import java.util.HashMap;
import java.util.Map;

public class ServiceCache {

    public static ServiceCache instance;

    public Map<String, Object> cache = new HashMap<>();

    public ServiceCache() {
    }

    public static ServiceCache getInstance() {
        if (instance == null) {
            synchronized (ServiceCache.class) {
                if (instance == null) {
                    instance = new ServiceCache();
                }
            }
        }
        return instance;
    }

    public <T> T getService(Class<T> clazz, String baseUrl, Map<String, String> headers) {
        synchronized (ServiceCache.class) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        // Keyed only by base URL: a later call with the same URL gets the first proxy even when it
        // passes another interface or other headers, and the cast below assumes the interface
        // matches.
        if (!cache.containsKey(baseUrl)) {
            synchronized (ServiceCache.class) {
                cache.put(baseUrl, RetrofitClient.getInstance()
                        .setHeaders(headers)
                        .createBuilder(baseUrl)
                        .build()
                        .create(clazz));
            }
        }
        return (T) cache.get(baseUrl);
        }
    }


}
