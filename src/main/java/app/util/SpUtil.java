/*
 * Stores and reads single values in one private SharedPreferences file, choosing the typed put or
 * get call from the runtime type of the value or default. The overloads without a Context use a
 * static context that init must set first. Writes use apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description SharedPreference数据存储
 */
public class SpUtil {
    /**
     * Name of the single preferences file used by every method here.
     */
    public static String prefsName = "sp_key_infos";
    /**
     * Set by init and used by the overloads without a Context.
     */
    public static Context context;
    //存储
    public static long putValue(String key, Object object) {
        if (context == null) {
            throw new IllegalArgumentException("SPUtil init方法必须执行");
        }
        putValue(context, key, object);
        // The return value is always 0.
        return 0;
    }
    //存储
    public static void putValue(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                prefsName,
                Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object).apply();
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object).apply();
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object).apply();
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object).apply();
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object).apply();
        } else {
            // Other types are stored as their toString text, e.g. a Double 1.5 becomes "1.5", and
            // null becomes an empty string, so they read back only as String.
            editor.putString(key, (object == null) ? "" : object.toString()).apply();
        }
    }
    //获取
    public static Object getValue(String key, Object defaultObject) {
        if (context == null) {
            throw new IllegalArgumentException("init 方法必须执行");
        }
        return SpUtil.getValue(context, key, defaultObject);
    }
    //获取
    public static Object getValue(Context context, String key, Object defaultObject) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // The default's type picks the getter, so a null default or one of another type returns
        // null. With SharedPreferences, a key stored under a different type makes the getter throw
        // ClassCastException.
        if (defaultObject instanceof String) {
            return settings.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return settings.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return settings.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return settings.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return settings.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static boolean contains(String key) {
        // Unlike putValue and getValue, this overload does not check that init ran; a null context
        // fails when getSharedPreferences is called.
        return contains(context,key);
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.contains(key);
    }

    public static void remove(String key){
         remove(context,key);
    }

    public static void remove(Context context,String key){
        SharedPreferences settings=context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
        settings.edit().remove(key).apply();
    }

    public static void init(Context context) {
        // Stores the application context, so the static field does not keep the passed component
        // alive.
        SpUtil.context = context.getApplicationContext().getApplicationContext();
    }
}
