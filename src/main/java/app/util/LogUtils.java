/*
 * Static logging entry points, with and without a tag, each of which first checks the public
 * enabled flag that all of them share and any caller can change at runtime. The private
 * constructor throws, so the class is used only through its static methods.
 */
package app.util;

public class LogUtils {

    public static boolean enabled = true;

    private LogUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static final String TAG = "way";

    public static void logVerbose(String message) {
        if (enabled) {
        }
    }

    public static void logDebug(String message) {
        if (enabled) {
        }
    }

    public static void logInfo(String message) {
        if (enabled) {
        }
    }

    public static void logError(String message) {
        if (enabled) {
        }
    }

    public static void logVerbose(String tag, String message) {
        if (enabled) {
        }
    }

    public static void logDebug(String tag, String message) {
        if (enabled) {
        }
    }

    public static void logInfo(String tag, String message) {
        if (enabled) {
        }
    }

    public static void logError(String tag, String message) {
        if (enabled) {
        }
    }
}
