/*
 * Keeps the application context for code that has no Context of its own, and tracks the most
 * recently resumed activity through lifecycle callbacks registered in init. init must run once
 * before getContext returns or getCurrentActivity can report anything. ValidateUtils reads the
 * current activity to hide the keyboard.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 保存 Application 上下文，供没有 Context 的工具类使用；同时记住当前在前台的 Activity。
 */
public class AppContextUtil {

    private static Context context;
    /**
     * Held weakly so that a destroyed activity can still be garbage collected. It starts as an
     * empty reference, so get() returns null until the first resume.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void init(Application application) {
        // The application context lives as long as the process, so keeping it in a static field
        // holds no activity in memory.
        context = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compared by identity so that the destroy of an older activity, which can arrive
                // after the next one has resumed, does not clear the newer reference.
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("AppContextUtil.init(Application) has not been called");
        }
        return context;
    }

    /**
     * 当前在前台的 Activity，没有时为 null
     */
    static Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
