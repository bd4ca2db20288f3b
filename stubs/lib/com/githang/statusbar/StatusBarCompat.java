// Stand-in for githang status-bar-compat (com.githang.statusbar), which no registry serves: colours the status bar.
package com.githang.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

public class StatusBarCompat {

    /** Colours the status bar; on a very light colour the bar's icons turn dark. */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        setStatusBarColor(activity, color, toGrey(color) > 225);
    }

    /** Colours the status bar and chooses dark ({@code lightStatusBar}) or light icons. */
    private static void setStatusBarColor(Activity activity, @ColorInt int color, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Grey level 0..255 of a colour, weighted as the eye sees it. */
    private static int toGrey(@ColorInt int color) {
        return (Color.red(color) * 38 + Color.green(color) * 75 + Color.blue(color) * 15) >> 7;
    }
}
