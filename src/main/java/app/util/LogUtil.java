/*
 * Every logging method goes through one private writer, which drops the message while the static
 * switch is off and otherwise prints it at the priority fixed by the calling method. One-argument
 * methods use the default tag; two-argument methods use the given tag, or the default when it is
 * null. The switch starts on, so everything is logged until setLogEnabled(false) runs.
 */
package app.util;

import android.util.Log;

/**
 * Logcat wrapper with a default tag, switched off by {@link #setLogEnabled(boolean)}.
 * The code calls it under many names; each name logs once at the level its name says.
 */
public class LogUtil {
    /**
     * Default tag for the one-argument methods and for a null tag.
     */
    private static final String TAG = "MeowMate";
    private static boolean logEnabled = true;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    private static void write(int priority, String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so Log.println always gets a
        // message.
        if (logEnabled) Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) { write(Log.VERBOSE, tag, msg); }
    /**
     * logVerbose is the only one-argument VERBOSE method; verbose needs a tag.
     */
    public static void logVerbose(String msg) { write(Log.VERBOSE, TAG, msg); }

    public static void d(String tag, String msg) { write(Log.DEBUG, tag, msg); }
    public static void debug(String msg) { write(Log.DEBUG, TAG, msg); }
    public static void debug(String tag, String msg) { write(Log.DEBUG, tag, msg); }
    public static void debugTag(String tag, String msg) { write(Log.DEBUG, tag, msg); }
    public static void logDebug(String msg) { write(Log.DEBUG, TAG, msg); }
    public static void logDebug(String tag, String msg) { write(Log.DEBUG, tag, msg); }
    /**
     * trace logs at DEBUG, the same as debug, not at VERBOSE.
     */
    public static void trace(String msg) { write(Log.DEBUG, TAG, msg); }

    public static void i(String msg) { write(Log.INFO, TAG, msg); }
    public static void info(String msg) { write(Log.INFO, TAG, msg); }
    public static void info(String tag, String msg) { write(Log.INFO, tag, msg); }
    /**
     * log, print and the other plain names in this group all log at INFO.
     */
    public static void log(String msg) { write(Log.INFO, TAG, msg); }
    public static void log(String tag, String msg) { write(Log.INFO, tag, msg); }
    public static void logInfo(String msg) { write(Log.INFO, TAG, msg); }
    public static void logMessage(String msg) { write(Log.INFO, TAG, msg); }
    public static void logPlain(String msg) { write(Log.INFO, TAG, msg); }
    public static void print(String msg) { write(Log.INFO, TAG, msg); }
    public static void printWithTag(String tag, String msg) { write(Log.INFO, tag, msg); }
    public static void logTag(String tag, String msg) { write(Log.INFO, tag, msg); }
    public static void logWithTag(String tag, String msg) { write(Log.INFO, tag, msg); }
    public static void logWithTagDetail(String tag, String msg) { write(Log.INFO, tag, msg); }
    public static void recordWithTag(String tag, String msg) { write(Log.INFO, tag, msg); }

    public static void warn(String msg) { write(Log.WARN, TAG, msg); }
    public static void warn(String tag, String msg) { write(Log.WARN, tag, msg); }
    public static void logWarn(String tag, String msg) { write(Log.WARN, tag, msg); }

    /**
     * e and printError match error(msg): all log at ERROR with the default tag.
     */
    public static void e(String msg) { write(Log.ERROR, TAG, msg); }
    public static void error(String msg) { write(Log.ERROR, TAG, msg); }
    public static void error(String tag, String msg) { write(Log.ERROR, tag, msg); }
    public static void logError(String tag, String msg) { write(Log.ERROR, tag, msg); }
    public static void printError(String msg) { write(Log.ERROR, TAG, msg); }
}
