/*
 * Sets up app-wide libraries once per process. The static block installs default header and footer
 * creators for SmartRefreshLayout. onCreate then initializes xUtils and AppContextUtil and sets a
 * framework flag by reflection. It also configures and starts the X5 web engine along with a
 * preload service, installs a shared OkHttp client, and registers the QQ, WeChat and Umeng app
 * keys.
 */
package zenrerel.bjkyzh.yxpt;

import android.content.Intent;

import androidx.multidex.MultiDexApplication;

import app.util.AppContextUtil;
import app.view.PreLoadX5Service;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.xutils.x;

public class MyApplication extends MultiDexApplication {

    static {
        // Because these run in a static initializer, they are in place before any activity
        // inflates a SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            //设置 Header 为经典样式
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
    }

    private void startPreLoadService() {
        startService(new Intent(this, PreLoadX5Service.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        AppContextUtil.init(this);
        disableHiddenApiWarning();
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        // The TBS settings map, with use_speedy_classloader on, is passed before the preload
        // service starts and before initX5Environment is called.
        QbSdk.initTbsSettings(map);
        startPreLoadService();

        // Both callbacks are empty, so nothing here waits for or reacts to the outcome of X5
        // initialization.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
            }
        });
        // Connect and read timeouts are 10000 ms, which is 10 seconds each; all other client
        // settings keep OkHttp's defaults.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build());
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "android", 1, "");
        UMShareAPI.init(this, "YOUR_UMENG_APP_KEY");

    }

    /**
     * Each of the two blocks catches its own exceptions, so a failure in the first still lets the
     * second run, and nothing is thrown to onCreate. The second block fetches the current
     * ActivityThread through its static currentActivityThread method and sets its
     * mHiddenApiWarningShown field to true.
     */
    private void disableHiddenApiWarning() {
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor =
                    clazz.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);

            Field hiddenApiWarning = clazz.getDeclaredField("mHiddenApiWarningShown");
            hiddenApiWarning.setAccessible(true);
            hiddenApiWarning.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
