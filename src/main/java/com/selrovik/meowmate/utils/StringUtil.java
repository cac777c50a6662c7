/*
 * Null-tolerant string helpers.
 */
package com.selrovik.meowmate.utils;

import android.text.TextUtils;

/**
 * Description:字符串操作类
 */
public class StringUtil {

    /**
     * 获取string，如果为null则返回空串
     */
    public static String getCheckNullString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * 字符串拼接
     */
    public static String joinStr(String... strs) {
        // A null array gives null, but an array of only null or empty entries gives an empty
        // string.
        if (strs == null) {
            return null;
        }
        StringBuffer sbStr = new StringBuffer();
        for (int i = 0; i < strs.length; i++) {
            if (!TextUtils.isEmpty(strs[i])) {
                sbStr.append(strs[i]);
            }
        }
        // Only the ends of the joined result are trimmed: (" a ", "b") gives "a b".
        return sbStr.toString().trim();
    }
}
