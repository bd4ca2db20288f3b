/*
 * Service that warms up the QbSdk web core. onCreate starts X5 environment initialisation with the
 * callback field, then calls preInit only when isTbsCoreInited reports the core is not yet
 * initialised. onBind returns null, so the service can be started but not bound.
 */
package app.view;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.QbSdk;

public class PreLoadX5Service extends Service {

    /**
     * Receives the outcome of initX5Environment; onViewInitFinished gets a boolean result for the
     * view initialisation.
     */
    QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {

        @Override
        public void onViewInitFinished(boolean b) {
            String msg = " onViewInitFinished is " + b;
        }

        @Override
        public void onCoreInitFinished() {

        }
    };

    private void initX5Environment() {

        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);

    }

    private void preInitTbsCore() {
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(getApplicationContext(), null);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initX5Environment();
        preInitTbsCore();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
