/*
 * Shows one of two static information screens, each a title text and a full-width image, chosen by
 * the "type" intent extra. onCreate inflates the layout, binds the views through ButterKnife and
 * turns off light status-bar mode. initUi then stretches the header to the status bar height plus
 * 150 dp and picks the title and image.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import app.util.AutoHeightImage;
import app.util.StatusBarUtils;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AntiAddictionActivity extends BaseActivity {

    @BindView(R.id.anti_title)
    RelativeLayout title;
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.anti_image)
    AutoHeightImage image;

    private void initUi() {
        StatusBarUtils.fitStatusBar(this);
        ViewGroup.LayoutParams layoutParams = title.getLayoutParams();
        // Example: a 24 px status bar on a 3x density screen gives 24 + 450 = 474 px of header.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(this, 150);
        title.setLayoutParams(layoutParams);
        close.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // Only "1" and "2" pick a screen; any other value leaves the title and image as the layout
        // inflated them.
        if (intent.getStringExtra("type").equals("1")) {
            titleTv.setText("防沉迷系统说明");
            image.setImageResource(R.drawable.anti_add);
        } else if (intent.getStringExtra("type").equals("2")) {
            titleTv.setText("防诈骗声明");
            image.setImageResource(R.drawable.anti_fraud);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_anti_addiction);
        // Must follow setContentView, because the views are looked up in the inflated hierarchy;
        // initUi reads the bound fields.
        ButterKnife.bind(this);
        StatusBarUtils.setLightStatusBar(this, false);
        initUi();
    }
}
