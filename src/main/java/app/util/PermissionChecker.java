/*
 * Checks whether any of a set of runtime permissions is denied, using the application context of
 * the activity given at construction.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 检查运行时权限
 */
public class PermissionChecker {

    private final Context context;

    public PermissionChecker(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    /**
     * 是否缺少其中任一权限
     */
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                // Stops at the first denied permission. An empty argument list yields false.
                return true;
            }
        }
        return false;
    }

    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
