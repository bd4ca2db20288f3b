/*
 * Reads the installed versionCode from the package manager, using the given context or, when that
 * is null, the application context stored by init.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息：版本号
 */
public class AppUtils {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * 当前安装的版本号（versionCode），取不到时为 0
     */
    public static int getVersionCode(Context ctx) {
        // A null argument falls back to the stored context, so in that case init must have run
        // first.
        Context c = ctx != null ? ctx : context;
        try {
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
