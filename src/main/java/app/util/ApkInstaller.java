/*
 * Launches the system package installer for an APK stored in the external storage downloads
 * folder, which is the same folder UpdateChecker's download task writes to. installApk builds a
 * view intent for that file and uses a FileProvider content URI or a plain file URI depending on
 * the Android version. When the file is missing, it shows a toast and calls the callback's
 * onPrepare instead.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import zenrerel.bjkyzh.yxpt.callback.ActionCallback;

import java.io.File;

public class ApkInstaller {

    private static String pendingPath = null;   // 保存要安装的 APK 路径
    // 发起安装的 Context
    private static Context appContext;
    ComponentName component = null;
    String name = null;

    public static void setPendingPath(String path) {
        pendingPath = path;
    }

    /**
     * 安装下载目录中的 APK，文件不存在时提示并回调。
     */
    public static void installApk(Context context, String fileName, ActionCallback mActionCallback) {
        appContext = context;
        final String path = Environment.getExternalStorageDirectory() + "/downloads/" + fileName;
        File file = new File(path);
        Intent install = new Intent(Intent.ACTION_VIEW);
        // The new-task flag lets startActivity work when the given context is not an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //版本在7.0以上是不能直接通过uri访问的
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".fileprovider", so it has to match the
                // app's declared provider. The read grant lets the installer open the content URI,
                // because a file URI passed to another app is refused from Android 7.0.
                Uri contentUri = FileProvider.getUriForFile(appContext, context.getPackageName() + ".fileprovider", file);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            appContext.startActivity(install);
        } else {
            ToastUtils.showShort(context, "文件已删除,请重新下载！");
            mActionCallback.onPrepare();
        }
    }

}
