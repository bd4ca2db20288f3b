/*
 * Asks a server whether a newer app version exists and, if so, offers to download and install it.
 * Both check methods send the current version code as a query parameter and parse the JSON reply
 * into a map. When the "update" field is anything other than "No", they pass the update log and
 * APK URL to showUpdateDialog. Accepting the dialog requests storage permissions, then builds
 * progressDialog and starts ApkDownloadTask, which saves the APK to external storage and hands it
 * to ApkInstaller under the same file name. The task shows, updates and dismisses the shared
 * progressDialog field.
 */
package app.util;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.callback.ActionCallback;
import zenrerel.bjkyzh.yxpt.ui.DownloadProgressDialog;

import com.yanzhenjie.permission.AndPermission;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;

public class UpdateChecker {

    /**
     * Created in showUpdateDialog before the task starts and then driven by ApkDownloadTask's
     * callbacks; each accepted update replaces it.
     */
    private DownloadProgressDialog progressDialog;


    public void checkUpdate(final Context context) {
        // The version code is sent as text; for example, 12 becomes "12".
        final String versionCode = AppUtils.getVersionCode(context) + "";
        AppUtils.init(context);
        OkHttpUtils.get().
                url("https://www.update.example//?ct=azupdate&ac=isupdate")
                .addParams("versionCode", versionCode)
                .build()
                .execute(new StringCallback() {
                    // Network failures are ignored, so this check shows nothing when the server
                    // cannot be reached.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map answer = JsonUtils.toHashMap(response);
                        // Any value other than "No" in the "update" field is treated as an
                        // available update.
                        if (!((String) answer.get("update")).equals("No")) {
                            final String log = (String) answer.get("update_log");
                            String absUrl = (String) answer.get("apk_file_url");
                            showUpdateDialog(context, versionCode, log, absUrl);
                        }
                    }
                });

    }

    /**
     * Sends the same request as checkUpdate, but onAnswer runs on both error and response, and a
     * reply of "No" shows a toast instead of staying silent.
     */
    public void checkUpdateWithToast(final Context context, final Runnable onAnswer) {
        final String versionCode = AppUtils.getVersionCode(context) + "";
        AppUtils.init(context);
        OkHttpUtils.get().
                url("https://www.update.example//?ct=azupdate&ac=isupdate")
                .addParams("versionCode", versionCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onAnswer.run();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // onAnswer runs before the reply is parsed, so it still runs if the
                        // parsing below throws.
                        onAnswer.run();
                        Map answer = JsonUtils.toHashMap(response);
                        if (((String) answer.get("update")).equals("No")) {
                            ToastUtils.showShort(context, "已经是最新版本");
                        } else {
                            final String log = (String) answer.get("update_log");
                            String absUrl = (String) answer.get("apk_file_url");
                            showUpdateDialog(context, versionCode, log, absUrl);
                        }
                    }
                });
    }

    public void showUpdateDialog(Context context, String versionCode, String log, String absUrl) {
        // The two branches differ only in the Html.fromHtml overload: the four-argument form with
        // FROM_HTML_MODE_LEGACY needs API 24, and the one-argument form is used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            new AlertDialog.Builder(context)
                    .setTitle("版本更新")
                    .setMessage(Html.fromHtml(log, Html.FROM_HTML_MODE_LEGACY, null, null))
                    .setPositiveButton("更新", (dialog, which) -> {
                        dialog.dismiss();
                        // Storage permissions are requested at runtime. The download starts only
                        // in onGranted, and a denial shows a toast and ends the update.
                        AndPermission.with(context)
                                .runtime()
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onGranted((permissions) -> {
                                    // progressDialog has to be assigned before task.execute,
                                    // because execute runs onPreExecute on this thread immediately
                                    // and that method shows the dialog.
                                    progressDialog = new DownloadProgressDialog(context);
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.setTitle("正在下载");
                                    View header = LayoutInflater.from(context).inflate(R.layout.title_dialog, null);
                                    progressDialog.setCustomTitle(header);
                                    progressDialog.setMessage("正在下载");
                                    // The dialog starts indeterminate because the download length
                                    // is not yet known; onProgressUpdate switches it to a 0 to 100
                                    // bar once percentages arrive.
                                    progressDialog.setIndeterminate(true);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    progressDialog.setCancelable(false);
                                    final ApkDownloadTask task = new ApkDownloadTask(context);
                                    task.execute(absUrl);
                                    // setCancelable(false) stops the back button from cancelling,
                                    // so this listener fires only if the dialog is cancelled in
                                    // code, and it then cancels the task.
                                    progressDialog.setOnCancelListener(dialog1 -> task.cancel(true));
                                })
                                .onDenied(permissions -> Toast.makeText(context, "您拒绝了权限，此次更新终止", Toast.LENGTH_SHORT).show())
                                .start();

                    })
                    .show()
                    .setCancelable(false);
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("版本更新")
                    .setMessage(Html.fromHtml(log))
                    .setPositiveButton("更新", (dialog, which) -> {
                        dialog.dismiss();
                        //判断是否拿到了sd卡权限，如果没有就请求
                        AndPermission.with(context)
                                .runtime()
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onGranted((permissions) -> {
                                    progressDialog = new DownloadProgressDialog(context);
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.setTitle("正在下载");
                                    View header = LayoutInflater.from(context).inflate(R.layout.title_dialog, null);
                                    progressDialog.setCustomTitle(header);
                                    progressDialog.setMessage("正在下载");
                                    progressDialog.setIndeterminate(true);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    progressDialog.setCancelable(false);
                                    final ApkDownloadTask task = new ApkDownloadTask(context);
                                    task.execute(absUrl);
                                    progressDialog.setOnCancelListener(dialog1 -> task.cancel(true));
                                })
                                .onDenied(permissions -> Toast.makeText(context, "您拒绝了权限，此次更新终止", Toast.LENGTH_SHORT).show())
                                .start();

                    })
                    .show()
                    .setCancelable(false);
        }
    }

    /**
     * Downloads the APK off the main thread while holding a partial wake lock so the CPU keeps
     * running, then installs the file. doInBackground returns null on success or an error message
     * on failure, and onPostExecute uses that result to choose between installing and showing a
     * toast.
     */
    class ApkDownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock wakeLock;
        /**
         * This same name is used for writing here and passed to ApkInstaller, which looks in the
         * same downloads folder.
         */
        private final static String fileName = "94Games.apk";

        public ApkDownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // A non-200 status is returned as a message such as "Server returned HTTP 404 Not
                // Found", and nothing is written.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                // getContentLength gives -1 when the server sends no length, and the check below
                // then skips progress updates.
                int fileLength = connection.getContentLength();
                File file = null;
                // The file goes to the downloads folder under external storage, and missing parent
                // folders are created first. An existing file is overwritten by the
                // FileOutputStream.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    file = new File(Environment.getExternalStorageDirectory() + "/downloads/" + fileName);
                    if (!file.exists()) {
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                    }
                } else {
                    return "sd卡未挂载";
                }
                input = connection.getInputStream();
                output = new FileOutputStream(file);
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {

                    // The check runs after each 4096-byte read, so cancel(true) stops the loop
                    // within one buffer.
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // total is a long, so total * 100 cannot overflow; for example, 1,048,576 of
                    // 4,194,304 bytes gives 25.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                System.out.println(e.toString());
                // Any exception becomes the result string, which onPostExecute shows in a toast.
                return e.toString();
            } finally {
                // The streams and the connection are closed on every exit from the try, including
                // the early returns above; errors while closing are ignored.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The partial wake lock keeps the CPU running if the screen turns off during the
            // download; it is released in onPostExecute.
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            wakeLock.acquire();
            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to
            // false and set max progress
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);

            // progress[0] is the percentage computed in doInBackground, from 0 to 100.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            wakeLock.release();
            progressDialog.dismiss();
            // A null result means the read loop finished. Any other value is an error message,
            // which is appended to a fixed toast text.
            if (result != null) {
                Toast.makeText(context, "您未打开SD卡权限" + result, Toast.LENGTH_LONG).show();
            } else {
                // Both callback methods are empty, so a missing file only produces ApkInstaller's
                // own toast.
                ApkInstaller.installApk(context, fileName, new ActionCallback() {
                    @Override
                    public void onPrepare() {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }
    }
}
