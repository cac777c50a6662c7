/*
 * Compares dotted version strings numerically after removing every character that is not a digit
 * or a dot, and checks a simple 11-digit phone number pattern.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("WeakerAccess")
public class VersionUtil {
    public static String nonVersionPattern = "[^0-9.]+";

    /**
     * Determines if <code>versionA</code> is greater than <code>versionB</code>.
     * 升级版本对比
     */
    public static boolean isVersionGreater(String versionA, String versionB) {
        // e.g. "v1.2-beta" becomes "1.2". A string that strips to empty, or has doubled dots,
        // later makes parseInt throw NumberFormatException.
        versionA = stripNonVersion(versionA);
        versionB = stripNonVersion(versionB);

        if (versionA.equals(versionB)) {
            return false;
        }

        String[] subA = versionA.split("\\.");
        String[] subB = versionB.split("\\.");

        int length = Math.min(subA.length, subB.length);

        int partA = 0;
        int partB = 0;
        int i = 0;

        // Stops at the first differing part. For "1.2.10" versus "1.2.9" it stops at i=2 with 10
        // against 9, and the method returns true.
        for (i = 0; i < length; i++) {
            partA = Integer.parseInt(subA[i]);
            partB = Integer.parseInt(subB[i]);

            if (partA != partB) {
                break;
            }
        }

        if (partA == partB) {
            for (int j = i; j < subA.length; j++) {
                if (Integer.parseInt(subA[j]) > 0)
                    return true;
            }

            for (int j = i; j < subB.length; j++) {
                if (Integer.parseInt(subB[j]) > 0)
                    return false;
            }

            return false;
        }

        return partA > partB;
    }

    /**
     * Strips all non-version characters from the string.
     *
     * @param version the version string
     *
     * @return the modified version string
     */
    public static String stripNonVersion(String version) {
        Pattern pattern = Pattern.compile(nonVersionPattern);
        Matcher matcher = pattern.matcher(version);

        return matcher.replaceAll("").trim();
    }
    public static boolean isPhoneNumber(String num) {
        // Matches exactly 11 digits starting with 1; a null input throws NullPointerException.
        if (num.matches("[1]\\d{10}")) {
            return true;
        }
        return false;
    }
}
