/*
 * Shows recharge records on two tabs over a ViewPager. Each tab is backed by a fragment that
 * receives the Intent's "uid" extra under the bundle key "id". initUi builds both fragments and
 * the tab click handlers, onCreate then attaches the FragmentAdapter, and initTabLine sizes an
 * indicator bar to half the screen width. While the pager moves, TabOnPageChangeListener slides
 * that bar and recolours the label of the selected tab.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.FragmentAdapter;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.Games_OrderFragment;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.Ptb_OrderFragment;
import zenrerel.bjkyzh.yxpt.ui.ActivityStack;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class OrderActivivty extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.id_tab01_info)
    TextView idTab01Info;
    @BindView(R.id.id_tab01)
    LinearLayout idTab01;
    @BindView(R.id.id_tab02_info)
    TextView idTab02Info;
    @BindView(R.id.id_tab02)
    LinearLayout idTab02;
    @BindView(R.id.id_tab_line)
    ImageView idTabLine;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    /**
     * List order is the page order: index 0 is the first tab and index 1 the second, matching the
     * TabOnClickListener indices and the switch in onPageSelected.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter mAdapter;
    private ImageView mTabLine;
    private Resources res;
    private int screenWidth;
    private ViewPager mViewPager;

    /**
     * Sets mTabLine and screenWidth, which onPageScrolled reads later. For example, a
     * 1080-pixel-wide screen gives a 540-pixel bar, one tab wide.
     */
    private void initTabLine() {
        mTabLine = findViewById(R.id.id_tab_line);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // This cast relies on the bar's parent being a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine.getLayoutParams();
        lp.width = screenWidth / 2;
        mTabLine.setLayoutParams(lp);
    }

    String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_orders);
        ButterKnife.bind(this);
        res = getResources();
        StatusBarUtils.setStatusBar(this, false);
        Intent intent = getIntent();
        // If there is no Intent, id stays null and both fragments receive a null id.
        if (intent != null) {
            id = intent.getStringExtra("uid");
        }
        // initUi runs before the adapter is built, so the fragments list is already filled when
        // FragmentAdapter receives it.
        initUi();
        setUid(id);
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        idViewpager.setAdapter(mAdapter);
        idViewpager.addOnPageChangeListener(new TabOnPageChangeListener());
        initTabLine();
    }

    String id;

    void initUi() {
        close.setOnClickListener(v -> finish());
        titlebarTitle.setText("充值记录");
        Ptb_OrderFragment fragment01 = new Ptb_OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment01.setArguments(bundle);
        fragments.add(fragment01);

        idTab01.setOnClickListener(new TabOnClickListener(0));
        idTab02.setOnClickListener(new TabOnClickListener(1));
        Games_OrderFragment fragment = new Games_OrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id",id);
        fragment.setArguments(bundle1);
        fragments.add(fragment);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().clear();
    }

    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine.getLayoutParams();
            // The left margin follows the swipe. At position 0 with offset 0.5 on a 1080-pixel
            // screen, (0.5 + 0) * 1080 / 2 = 270 pixels, so the bar sits halfway between the two
            // tabs.
            lp.leftMargin = (int) ((positionOffset + position) * screenWidth / 2);
            mTabLine.setLayoutParams(lp);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Both labels are reset to black first, so only the selected tab's label ends up in
            // the accent colour.
            resetTextView();
            switch (position) {
                case 0:
                    idTab01Info.setTextColor(res.getColor(R.color.colorAccent));
                    break;
                case 1:
                    idTab02Info.setTextColor(res.getColor(R.color.colorAccent));
                    break;
            }
        }
    }

    private void resetTextView() {
        idTab01Info.setTextColor(res.getColor(R.color.black));
        idTab02Info.setTextColor(res.getColor(R.color.black));
    }


    /**
     * Each tab header jumps the pager to the fixed index it was built with. The resulting page
     * change then moves the bar and recolours the labels through TabOnPageChangeListener.
     */
    public class TabOnClickListener implements View.OnClickListener {
        private int index = 0;

        public TabOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            idViewpager.setCurrentItem(index);
        }
    }
}
