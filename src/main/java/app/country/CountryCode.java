/*
 * Loads country dialling codes from a JSON asset into one shared static list and answers lookups
 * on it. load parses the whole file into a new list first and only then swaps the shared contents
 * under the list's lock, so a reader sees either the old entries or the new ones. getAll hands out
 * a copy, and the lookups scan under the same lock. Until a load succeeds the list is empty, and
 * every lookup falls back to a China entry built in code.
 */
package app.country;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A country with its dialling code and names (simplified / traditional Chinese, English, pinyin).
 * The list comes from assets/country_code.json, sorted by pinyin.
 */
public class CountryCode implements Serializable {

    public static final String ASSET_FILE = "country_code.json";
    public static final int DEFAULT_CODE = 86;
    /**
     * Shared by all callers; every access in this class synchronizes on the list itself.
     */
    public static final List<CountryCode> countries = new ArrayList<>();

    public int code;
    public String sc;
    public String tc;
    public String en;
    public String pinyin;

    /** (Re)loads the list from the asset file, replacing what was loaded before. */
    public static void load(Context context) throws IOException, JSONException {
        String json;
        // try-with-resources closes the asset stream even when reading fails.
        try (InputStream in = context.getAssets().open(ASSET_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            // Decoding only after all bytes are read keeps multi-byte UTF-8 characters that
            // straddle two 4096-byte reads intact.
            json = out.toString("UTF-8");
        }
        JSONArray array = new JSONArray(json);
        List<CountryCode> loaded = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            CountryCode country = new CountryCode();
            // getInt throws JSONException when "code" is missing or not a number, which ends load
            // before the swap and leaves the old list in place; optString gives "" for a missing
            // name.
            country.code = item.getInt("code");
            country.sc = item.optString("sc");
            country.tc = item.optString("tc");
            country.en = item.optString("en");
            country.pinyin = item.optString("pinyin");
            loaded.add(country);
        }
        // The swap happens only after the whole file has parsed, so a failed load never leaves a
        // half-filled list.
        synchronized (countries) {
            countries.clear();
            countries.addAll(loaded);
        }
    }

    public static List<CountryCode> getAll() {
        synchronized (countries) {
            // A copy, so callers can iterate or change it without holding the lock.
            return new ArrayList<>(countries);
        }
    }

    /** The first country with that dialling code ("86" or "+86"); the default one if none. */
    public static CountryCode getCountryByCode(String areaCode) {
        if (areaCode != null) {
            // Example: "+86 " becomes "86" and matches a country whose code is 86; "086" would not
            // match, since the code is compared as its plain decimal text.
            String digits = areaCode.replace("+", "").trim();
            synchronized (countries) {
                for (CountryCode country : countries) {
                    if (String.valueOf(country.code).equals(digits)) return country;
                }
            }
        }
        // Null input or no match ends here.
        return getDefault();
    }

    /** China (+86), also when the list has not been loaded. */
    public static CountryCode getDefault() {
        synchronized (countries) {
            for (CountryCode country : countries) {
                if (country.code == DEFAULT_CODE) return country;
            }
        }
        // A fresh object on each call that is never added to the list.
        CountryCode china = new CountryCode();
        china.code = DEFAULT_CODE;
        china.sc = "中国";
        china.tc = "中國";
        china.en = "China";
        china.pinyin = "zhongguo";
        return china;
    }
}
