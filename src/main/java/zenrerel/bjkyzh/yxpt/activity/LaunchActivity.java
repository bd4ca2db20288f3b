/*
 * Shows a splash screen for two seconds, then opens either the guide or the main screen and
 * finishes, so Back does not return to it. The choice reads "if_use" from default preferences with
 * "0" as the default. A device where the guide's entry button was never tapped goes to the guide,
 * and any other stored value goes to main.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.RequiresApi;

import zenrerel.bjkyzh.yxpt.MainActivity;
import zenrerel.bjkyzh.yxpt.R;
import app.util.StatusBarUtils;

/**
 * 启动页
 */
public class LaunchActivity extends BaseActivity {

    /**
     * Same delay for both destinations.
     */
    private static final long SPLASH_DELAY_MILLIS = 2000;
    public SharedPreferences sp;
    private String ifUse;
 /**
  * Created with the activity on the main thread, so the delayed runnables run there.
  */
 Handler handler=new Handler();


    /**
     * Draws behind the status and navigation bars, hides navigation and uses dark status icons
     * over a transparent bar; setStatusBarColor needs Lollipop, hence the version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void full() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);


        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_launch);
        StatusBarUtils.setStatusBarMode(this, false);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        ifUse = sp.getString("if_use", "0");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            full();
        }
        // "0" is both the default and the value before the guide stores "1".
        if (ifUse.equals("0")) {
            handler.postDelayed(() -> {
                    startActivity(new Intent(this, GuideActivity.class));
                    finish();
            }, SPLASH_DELAY_MILLIS);
        } else {
            handler.postDelayed(() -> {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
            }, SPLASH_DELAY_MILLIS);
        }
    }

}
