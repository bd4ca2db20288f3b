/*
 * Screen titled 活动 that shows a HomeFragment_Home inside its tip_frame container. onCreate sets
 * the act_tip layout, binds the title views with Butter Knife, sets the status bar mode and then
 * calls initUi. initUi wires the close control to finish() and adds the fragment.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.fragment.homeFragment.HomeFragment_Home;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ZXActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.title_tv)
    TextView titleTv;

    FrameLayout frameLayout;
    private FragmentManager fragmentManager;
    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tip);
        // Must run after setContentView, because the generated binder looks the ids up in the
        // decor view and throws if they are absent.
        ButterKnife.bind(this);
        StatusBarUtils.setLightMode(this, false);
        initUi();
    }
    private void initUi() {
        titleClose.setOnClickListener((view) -> {
            finish();
        });
        titleTv.setText("活动");

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        HomeFragment_Home homeFragment = new HomeFragment_Home();
        transaction.add(R.id.tip_frame, homeFragment);
        // commit schedules the add rather than running it at once, so the fragment's views exist
        // only after the transaction executes.
        transaction.commit();
    }
}
