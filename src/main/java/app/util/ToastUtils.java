package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static boolean enabled = true;

    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Show a string on a toast.
     *
     * @param context  The context.
     * @param text     The text.
     */
    public static void showShort(final Context context, final CharSequence text) {
        if (enabled)
            {Toast.makeText(context, text, Toast.LENGTH_SHORT).show();}
    }

    /**
     * Show a string on a toast.
     *
     * @param context  The context.
     * @param text     The text.
     */
    public static void showLong(final Context context, final CharSequence text) {
        if (enabled)
            {Toast.makeText(context, text, Toast.LENGTH_LONG).show();}
    }

    /**
     * Show a string on a toast.
     *
     * @param context  The context.
     * @param resId    The resource id of string.
     */
    public static void showShortRes(final Context context, final int resId) {
        if (enabled)
            {Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();}
    }

    /**
     * Show a string on a toast.
     *
     * @param context  The context.
     * @param resId    The resource id of string.
     */
    public static void showLongRes(final Context context, final int resId) {
        if (enabled)
            {Toast.makeText(context, resId, Toast.LENGTH_LONG).show();}
    }

    /**
     * Show a string on a toast.
     *
     * @param context  The context.
     * @param text     The text.
     * @param duration How long to display the message. Either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static void showWithDuration(final Context context, final CharSequence text, final int duration) {
        if (enabled)
            {Toast.makeText(context, text, duration).show();}
    }

    /**
     * Show a string on a toast.
     *
     * @param context  The context.
     * @param resId    The resource id of string.
     * @param duration How long to display the message. Either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static void showResWithDuration(final Context context, final int resId, final int duration) {
        if (enabled)
            {Toast.makeText(context, resId, duration).show();}
    }
}
