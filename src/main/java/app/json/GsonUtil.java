/*
 * Wraps one shared Gson, built once with a custom type adapter factory and a "yyyy-MM-dd HH:mm:ss"
 * date format, for parsing single objects, parsing JSON arrays into typed lists and serializing
 * objects.
 */
package app.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {
    /**
     * Public and mutable, so the null checks below only matter if other code reassigns it.
     */
    public static Gson gson = null;
    static {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();
        }
    }


    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson != null ? gson.fromJson(json, clazz) : null;
    }

    /**
     * An empty or null string returns null, not an empty list.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<T> lst = null;
        if (gson != null) {
            lst = new ArrayList<T>();
            // Each element is converted separately with the shared Gson. Input that is not a JSON
            // array makes getAsJsonArray throw.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                lst.add(gson.fromJson(elem, clazz));
            }
        }
        return lst;
    }

    /**
     * A null object gives null rather than the JSON literal "null".
     */
    public static <T> String toJson(T obj) {
        if (obj != null && gson != null) {
            return gson.toJson(obj);
        }
        return null;
    }
}
