/*
 * Groups two unrelated helpers: a loading spinner laid over the window's decor view, and status
 * bar styling through window flags and system UI visibility bits. The spinner layer is found again
 * by its tag, so show and hide calls need not keep a reference, and repeated shows reuse one
 * layer. Each status bar method returns early for a null activity or on an API level below the one
 * its calls need.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 状态栏样式与加载提示。
 * setLoading / showLoading / setStatusBarMode / setDarkMode / setMode：true 显示、false 隐藏加载提示（调用处在请求前后使用）；
 * setLightStatusBar / setStatusBar / setStatusBarStyle / setLightMode：true 为浅色状态栏（深色图标），false 为深色状态栏（浅色图标）；
 * setTranslucentStatus / setImmersive / fitStatusBar：内容延伸到透明状态栏下（调用处再把标题栏加高状态栏高度）。
 */
public class StatusBarUtils {

    /**
     * 加载提示视图的 tag
     */
    public static final String LOADING_TAG = "app.util.StatusBarUtils.loading";

    /**
     * setTranslucent 的状态栏透明度
     */
    private static final int TRANSLUCENT_ALPHA = 0x99;

    // ---------------- 加载提示 ----------------

    /**
     * 显示或隐藏盖在界面中央的加载圈。不拦截触摸，请求失败未隐藏时界面仍可操作。
     */
    public static void setLoading(final Activity activity, final boolean show) {
        if (activity == null) {
            return;
        }
        // Posted to the UI thread so it can be called from request callbacks on background
        // threads. The view work may therefore happen after this method returns.
        activity.runOnUiThread(() -> {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // The tag lookup is what links a show to its later hide, even when they come from
            // different callers.
            View loading = decor.findViewWithTag(LOADING_TAG);
            if (show) {
                if (loading == null) {
                    // Added directly to the decor view at MATCH_PARENT, so the spinner is centred
                    // over the whole window, above the content.
                    FrameLayout layer = new FrameLayout(activity);
                    layer.setTag(LOADING_TAG);
                    layer.setClickable(false);
                    layer.setFocusable(false);
                    ProgressBar progressBar = new ProgressBar(activity);
                    progressBar.setIndeterminate(true);
                    layer.addView(progressBar, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    decor.addView(layer, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    loading.setVisibility(View.VISIBLE);
                    // Raises an existing layer above any views added since it was first shown.
                    loading.bringToFront();
                }
            } else if (loading != null) {
                // Hiding removes the layer rather than making it invisible, so the next show
                // builds a new one.
                decor.removeView(loading);
            }
        });
    }

    public static void showLoading(Activity activity, boolean show) {
        setLoading(activity, show);
    }

    public static void setStatusBarMode(Activity activity, boolean loading) {
        setLoading(activity, loading);
    }

    public static void setDarkMode(Activity activity, boolean loading) {
        setLoading(activity, loading);
    }

    public static void setMode(Activity activity, boolean loading) {
        setLoading(activity, loading);
    }

    // ---------------- 状态栏 ----------------

    /**
     * light 为 true：浅色状态栏，图标为深色；false：图标为浅色
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices are left
        // unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write keeps other system UI flags already set, such as the layout bits from
        // setTranslucentStatus.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBar(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarStyle(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    /**
     * 状态栏保持当前颜色，改为半透明
     */
    public static void setTranslucent(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The status bar colour only takes effect while the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = window.getStatusBarColor();
        // Keeps the RGB and replaces the alpha with 0x99 (153 of 255), so 0xFF3F51B5 becomes
        // 0x993F51B5. A colour that is already translucent loses its own alpha.
        window.setStatusBarColor(Color.argb(TRANSLUCENT_ALPHA, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * 透明状态栏，内容从屏幕顶端开始绘制
     */
    public static void setTranslucentStatus(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS would draw a system scrim instead of the colour set below, so it
        // is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // reported insets steady when bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setImmersive(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void fitStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    /**
     * 让之前设置的状态栏颜色生效（由应用绘制状态栏背景）
     */
    public static void applyStatusBarStyle(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // Sets the same flag pair as setTranslucentStatus without touching the colour or the
        // layout flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name. getIdentifier returns 0 when it is not found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        // Falls back to 24 dp, which is 72 px at density 3.0.
        return DensityUtils.dp2px(context, 24);
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
