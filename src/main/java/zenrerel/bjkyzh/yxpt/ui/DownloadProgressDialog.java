package zenrerel.bjkyzh.yxpt.ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Horizontal progress dialog for the APK download: shows how many percent have arrived, and while
 * the size is still unknown, an indeterminate bar.
 */
public class DownloadProgressDialog extends ProgressDialog {

    public DownloadProgressDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
        setProgressNumberFormat(null);
    }

    @Override
    public void setProgress(int value) {
        super.setProgress(value);
        if (!isIndeterminate() && getMax() > 0) {
            setMessage("已下载 " + (value * 100 / getMax()) + "%");
        }
    }
}
