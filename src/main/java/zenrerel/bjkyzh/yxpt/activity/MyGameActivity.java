/*
 * Shows a "my games" screen. onCreate inflates the layout, binds the views and styles the status
 * bar, then initUi sets the title, makes the close button finish the activity and makes the single
 * button only show a toast saying the feature is a test and not open yet.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyGameActivity extends BaseActivity {

    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mygame_re)
    RelativeLayout relativeLayout;
    @BindView(R.id.mygame_bt)
    Button bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_game);
        // Binding has to follow setContentView, because the binder looks the views up in the
        // window's content.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this, false);
        initUi();
    }

    private void initUi() {
        titleClose.setOnClickListener(v -> {
            finish();
        });
        titleTv.setText("我的游戏");

        bt.setOnClickListener(v -> {
            MainThreadToast.showShort("测试功能......暂未开放");
        });
    }
}
