/*
 * Shows a vertical list of game topics. onCreate sets the layout, binds the fields, starts the
 * topic request for id 1, then sets the list's layout manager, close action and title. When the
 * request calls back, a new adapter is built from the returned topics and attached, replacing any
 * earlier one; the page and total values it also passes are ignored.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.Home_frg_ZT_Adapter1;
import zenrerel.bjkyzh.yxpt.entity.Home_ZT_Info;
import zenrerel.bjkyzh.yxpt.request.TopicListRequest;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class Game_ZTActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView tv_title;
    @BindView(R.id.home_fct_zt_recyclerView)
    public RecyclerView MrecyclerView;
    /**
     * Same object as this, set at the start of onCreate and used as the Context for the request
     * and the adapter.
     */
    private Game_ZTActivity context;


    private Home_frg_ZT_Adapter1 adapter;
    private List<Home_ZT_Info> infos;
    @BindView(R.id.title_close)
    LinearLayout close;
    RecyclerView.LayoutManager manager;

    //专题加载数据
    private void addData(int id) {
        TopicListRequest request = new TopicListRequest();
        request.loadHomeZt(context, id, (ztInfos, page, total) -> {
            adapter = new Home_frg_ZT_Adapter1(context, ztInfos);
            MrecyclerView.setAdapter(adapter);
            StatusBarUtils.setLightStatusBar(Game_ZTActivity.this, false);
        });
    }

    /**
     * Topic id handed to addData; fixed at 1 here.
     */
    int id = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_game_zt);
        // Binding must happen before addData and initView, since both the callback and initView
        // touch the bound fields.
        ButterKnife.bind(context);
        addData(id);
        initView();
    }

    void initView(){
        //布局管理起
        manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        MrecyclerView.setLayoutManager(manager);
        close.setOnClickListener(v -> finish());
        tv_title.setText("游戏专题");
    }
}
