/*
 * Shows the game-topic screen. onCreate sets the layout, binds the close bar, title and frame, and
 * sets the status bar mode. initUi then adds a HomeFragment_ZT to the frame, and that fragment
 * supplies all the content. Binding must come before initUi, because initUi uses the bound views.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.fragment.homeFragment.HomeFragment_ZT;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TipActivity extends AppCompatActivity {

    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView tv;
    @BindView(R.id.tip_frame)
    FrameLayout frameLayout;

    private FragmentManager fragmentManager;

    private void initUi() {
        close.setOnClickListener(v -> {
            finish();
        });
        tv.setText("游戏专题");
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added rather than replaced, so each call to initUi would put one more
        // fragment in the frame.
        transaction.add(R.id.tip_frame, new HomeFragment_ZT());
        // commit is asynchronous, so the fragment attaches on a later pass of the main thread, not
        // before onCreate returns.
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tip);
        ButterKnife.bind(this);
        StatusBarUtils.setLightMode(this,false);
        initUi();
    }
}
