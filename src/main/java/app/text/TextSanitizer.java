/*
 * Strips two fixed markers from text; a null value throws NullPointerException.
 */
package app.text;

public class TextSanitizer {

    public static String deviceId = "";

    // 去掉文本中的 "_DEV_" 与 "@pptun.com"
    public static String clean(String value) {
        return value.replaceAll("_DEV_", "").replaceAll("@pptun.com", "");
    }
}
