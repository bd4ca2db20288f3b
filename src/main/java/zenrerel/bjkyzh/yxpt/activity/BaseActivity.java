/*
 * Shared base for the app's screens: after platform setup it paints the status bar in the primary
 * color, turns on light status-bar mode and makes the bar translucent. Subclasses call
 * super.onCreate first and can change the light setting afterwards, as several here do with false.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import zenrerel.bjkyzh.yxpt.R;
import app.util.StatusBarUtils;

import com.githang.statusbar.StatusBarCompat;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setTranslucent(this);
    }
}
