/*
 * Shows toast messages through one shared Toast held in a static field, using the context from
 * AppContextUtil. Every public show or post method ends in showText, either directly or after
 * loading a string resource and applying String.format. The post variants first move to the main
 * thread through a Handler bound to the main Looper, so they can be called from background
 * threads. When cancelPrevious is set, each message cancels the current toast and creates a new
 * one; otherwise the existing toast is reused with its text and duration replaced.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class MainThreadToast {
    /**
     * The toast reused by showText; it is null until the first message and becomes null again
     * after cancel().
     */
    private static Toast toast;
    /**
     * When true, showText drops the current toast before each message instead of updating it in
     * place.
     */
    private static boolean cancelPrevious;
    /**
     * Bound to the main Looper, so the post methods run their Runnables on the UI thread whichever
     * thread calls them.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadToast() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void setCancelPrevious(boolean isCancel) {
        cancelPrevious = isCancel;
    }

    public static void showLong(CharSequence msg) {
        showText(msg, Toast.LENGTH_LONG);
    }

    /**
     * Unlike showLong, which runs on the caller's thread, this queues the work on the main thread
     * and returns at once.
     */
    public static void postLong(final CharSequence msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showText(msg, Toast.LENGTH_LONG);
            }
        });
    }

    public static void showShort(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void postShort(final CharSequence msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showText(msg, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void showLongRes(@StringRes int id) {
        showResDuration(id, Toast.LENGTH_LONG);
    }

    public static void postLongRes(@StringRes final int id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showResDuration(id, Toast.LENGTH_LONG);
            }
        });
    }

    public static void showShortRes(@StringRes int id) {
        showResDuration(id, Toast.LENGTH_SHORT);
    }

    public static void postShortRes(@StringRes final int id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showResDuration(id, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void showLongResFormatted(@StringRes int id, Object... args) {
        showFormattedRes(id, Toast.LENGTH_LONG, args);
    }

    public static void postLongResFormatted(@StringRes final int id, final Object... args) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showFormattedRes(id, Toast.LENGTH_LONG, args);
            }
        });
    }

    public static void showShortResFormatted(@StringRes int id, Object... args) {
        showFormattedRes(id, Toast.LENGTH_SHORT, args);
    }

    public static void postShortResFormatted(@StringRes final int id, final Object... args) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showFormattedRes(id, Toast.LENGTH_SHORT, args);
            }
        });

    }

    public static void showLongFormatted(String text, Object... args) {
        showFormatted(text, Toast.LENGTH_LONG, args);
    }

    public static void postLongFormatted(final String text, final Object... args) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showFormatted(text, Toast.LENGTH_LONG, args);
            }
        });
    }

    public static void showShortFormatted(String text, Object... args) {
        showFormatted(text, Toast.LENGTH_SHORT, args);
    }

    public static void postShortFormatted(final String text, final Object... args) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showFormatted(text, Toast.LENGTH_SHORT, args);
            }
        });
    }

    private static void showFormatted(String text, int duration, Object... args) {
        showText(String.format(text, args), duration);
    }

    /**
     * The resource is read as a plain string and used as the format pattern, so an id whose text
     * is "%d items" with args 3 shows "3 items".
     */
    private static void showFormattedRes(@StringRes int resId, int duration, Object... args) {
        String string = AppContextUtil.getContext().getResources().getString(resId);
        String text = String.format(string, args);
        showText(text, duration);
    }

    private static void showResDuration(@StringRes int resId, int duration) {
        // getText keeps styling spans, but toString drops them, so the toast shows plain text.
        CharSequence text = AppContextUtil.getContext().getResources().getText(resId).toString();
        showText(text, duration);
    }

    private static void showText(CharSequence msg, int duration) {
        if (cancelPrevious)
            cancel();

        // Reusing the existing Toast updates a message already on screen instead of queueing a
        // second toast behind it.
        if (toast == null) {
            toast = Toast.makeText(AppContextUtil.getContext(), msg, duration);
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }

        toast.show();
    }
}
