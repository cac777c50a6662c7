package app.config;

import android.os.Environment;

import java.io.File;

/**
 * Build and environment settings. The server address is read from the system property
 * "meowmate.baseUrl" (a URL ending in "/"), else it is a server on this machine; setBaseUrl changes
 * it later, and the policy document URLs follow it.
 */
public class AppConfig {

    public static final String BASE_URL_PROPERTY = "meowmate.baseUrl";

    /** REST root, ending in "/". ServiceCache keys services by it. */
    public static String currentBaseUrl = System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");

    public static String USER_AGREEMENT_URL_CN, USER_AGREEMENT_URL_EN, PRIVACY_POLICY_URL_CN, PRIVACY_POLICY_URL_EN;

    static {
        setBaseUrl(currentBaseUrl);
    }

    /** Public DCIM directory with a trailing separator (used below Android Q). */
    public static String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator;

    /** Default dialling code. */
    public static String countryCode = "86";

    public static String envName = "release";

    public static boolean testMode;

    /** The Tuya home id last read from the home list. */
    public static long homeId;

    /** Points the app at another server; services already made for the old address are not reused. */
    public static void setBaseUrl(String baseUrl) {
        currentBaseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        USER_AGREEMENT_URL_CN = currentBaseUrl + "policy/user-agreement-cn.pdf";
        USER_AGREEMENT_URL_EN = currentBaseUrl + "policy/user-agreement-en.pdf";
        PRIVACY_POLICY_URL_CN = currentBaseUrl + "policy/privacy-policy-cn.pdf";
        PRIVACY_POLICY_URL_EN = currentBaseUrl + "policy/privacy-policy-en.pdf";
    }
}
