/*
 * Formats times as strings. formatUnixSeconds takes a string of seconds since the epoch,
 * multiplies it by 1000, and hands the milliseconds to formatTimestamp, while formatDay and
 * formatMinute fix the pattern. Each call builds its own SimpleDateFormat in the default time zone
 * and locale.
 */
package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class DateUtils2 {

    public static String formatTimestamp(long timestamp, String pattern) {
        Date d = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(d);
    }

    public static String formatUnixSeconds(String unixTime, String pattern) {
        if (TextUtils.isEmpty(unixTime)) {
            return "";
        }

        // With matches(), [0-9]* accepts digits only, so a sign, space or decimal point returns
        // "". For example, "12" becomes 12000 ms; a digit string too long for a long makes
        // parseLong throw NumberFormatException.
        String pat = "[0-9]*";
        Pattern p = Pattern.compile(pat);

        if (p.matcher(unixTime).matches()) {
            long timestamp = Long.parseLong(unixTime) * 1000;

            return formatTimestamp(timestamp, pattern);
        } else {
            return "";
        }
    }

    public static String formatDay(String unixTime) {
        return formatUnixSeconds(unixTime, "yyyy-MM-dd");
    }

    public static String formatMinute(String unixTime) {
        return formatUnixSeconds(unixTime, "MM-dd HH:mm");
    }

    /**
     * 时间转换 返回格式化日期值
     *
     * @param date   时间
     * @param format 时间格式
     * @return 格式化后的字符串，失败时返回null
     */
    public static String formatDate(Date date, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy_MM_dd_HH:mm:ss";
        }
        String result = null;
        // Only format() is inside the try, so an invalid pattern throws IllegalArgumentException
        // from this constructor instead of returning null.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            result = formatter.format(date);
        } catch (Exception e) {
            return null;
        }
        return result;
    }
}
