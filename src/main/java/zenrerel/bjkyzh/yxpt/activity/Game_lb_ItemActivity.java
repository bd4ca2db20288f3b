/*
 * Shows game gift packs in a vertical list. onCreate sets the layout, binds the fields, gives the
 * list its layout manager, sets the title and close action, then starts loading. The listener
 * either shows the error text as a short toast or builds an adapter from three lists and attaches
 * it. Both outcomes set the status bar style once the load has finished.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.GameLBAdapter;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_Lb_Like_Info;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;
import zenrerel.bjkyzh.yxpt.request.GiftPackItemsLoader;
import zenrerel.bjkyzh.yxpt.listener.GameLbItemListener;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class Game_lb_ItemActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    @BindView(R.id.myRecycle)
    RecyclerView myRecycle;

    RecyclerView.LayoutManager layoutManager;
    private GameLBAdapter adapter;

    /**
     * Same object as this, set at the start of onCreate; the loader and the adapter take it as
     * their Context.
     */
    private Game_lb_ItemActivity context;

    @BindView(R.id.title_close)
    LinearLayout close;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        context = this;
        setContentView(R.layout.act_lb);
        ButterKnife.bind(this);
        //布局管理起
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Set before loading, so the list can lay items out as soon as an adapter arrives.
        myRecycle.setLayoutManager(layoutManager);
        initUi();

        addData();
    }

    /**
     * Creates a new loader per call; the list stays empty until Success attaches an adapter.
     */
    private void addData() {
        GiftPackItemsLoader request = new GiftPackItemsLoader();
        request.loadGameLbItems(context, new GameLbItemListener() {
            @Override
            public void Error(String err) {
                // Toast goes through a helper that posts it on the main thread; no adapter is set,
                // so the list keeps showing nothing.
                MainThreadToast.showShort(err.toString());
                StatusBarUtils.setLightStatusBar(Game_lb_ItemActivity.this, false);
            }

            @Override
            public void Success(List<HomeGame_Lb_Like_Info> newList,List<HomeGame_Lb_Like_Info> gftList, List<HomeGame_lb_xs_Info> hotList) {
                adapter = new GameLBAdapter(context, newList,gftList, hotList);
                myRecycle.setAdapter(adapter);
                StatusBarUtils.setLightStatusBar(Game_lb_ItemActivity.this, false);
            }

        });
    }

    private void initUi() {

        close.setOnClickListener(v -> finish());
        titlebarTitle.setText("游戏礼包");
    }
}
