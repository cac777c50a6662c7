/*
 * Turns names into lower-case, toneless pinyin one character at a time, and derives a single index
 * letter from that pinyin for grouping and sorting. toPinyin runs each character through pinyin4j
 * with the shared FORMAT and keeps any character pinyin4j cannot convert, lower-cased. toIndexName
 * trims the text, calls toPinyin and takes the first letter.
 */
package app.common.main.ui.widget.index;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin and index letters for names: Chinese characters become toneless lower-case pinyin, other
 * characters stay as they are (lower-cased).
 */
public class PinyinUtil {

    /**
     * Shared by every conversion and configured once in the static block below, so changing it
     * changes all later results.
     */
    public static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as "v", which keeps the pinyin inside a..z.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static String toPinyin(String text) {
        if (text == null) return "";
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j returns null for a non-Chinese character and several readings for a
                // character with more than one, of which only the first is kept.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // Example: "李a" gives "li" for the Chinese character and "a" for the letter, so "lia".
            builder.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(Character.toLowerCase(c)));
        }
        return builder.toString();
    }

    /** "A".."Z" from the first letter of the pinyin, or "#" for anything else. */
    public static String toIndexName(String text) {
        // Example: " 张三" trims and converts to "zhangsan", giving "Z"; "123" starts with a digit
        // and null or blank text gives empty pinyin, so both give "#".
        String pinyin = toPinyin(text == null ? "" : text.trim());
        if (pinyin.isEmpty()) return "#";
        char first = Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
