/*
 * Keeps a single string in the private SharedPreferences file "record" under "record_key". A list
 * is stored by passing toJson's output to saveRecord and read back with getRecordList. Writes use
 * commit, which blocks until the value is written.
 */
package app.paging.record;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class RecordStore {

    public static void saveRecord(Context context, String record) {
        SharedPreferences sp = context.getSharedPreferences("record", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("record_key", record);
        editor.commit();
    }

    public static String getRecord(Context context) {
        SharedPreferences sp = context.getSharedPreferences("record", Context.MODE_PRIVATE);
        return sp.getString("record_key", null);
    }

    public static List<String> getRecordList(Context context) {
        String record = getRecord(context);
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // If nothing was saved, record is null and Gson returns null rather than an empty list.
        return new Gson().fromJson(record, type);
    }

    public static String toJson(List<String> data) {
        return new Gson().toJson(data);
    }

    public static void clearRecord(Context context) {
        SharedPreferences sp = context.getSharedPreferences("record", Context.MODE_PRIVATE);
        // Clears every key in the "record" file, not only record_key.
        sp.edit().clear().commit();
    }

}
