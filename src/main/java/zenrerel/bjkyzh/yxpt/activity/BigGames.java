/*
 * Lists large games in a RecyclerView one page at a time. onCreate binds the views, and initView
 * resets the list to page 1 and wires the adapter and the load-more listener; then the first page
 * is requested. Each load-more gesture bumps pageNum and calls addData. Its callback appends to
 * the games list that the adapter reads; on error pageNum is rolled back so the same page is asked
 * for again.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.BigGamesAdapter;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.listener.BigGameListener;
import zenrerel.bjkyzh.yxpt.request.BigGameLoader;
import app.util.ToastUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BigGames extends BaseActivity {

    private BigGames context;

    private BigGamesAdapter adapter;
    @BindView(R.id.title_close)
    LinearLayout close;
    private TextView tv_title;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Number of the next page to request, starting at 1; raised before each load-more request and
     * lowered again in Error.
     */
    int pageNum = 1;

    /**
     * The adapter is given this same list, so appending to it and notifying the adapter is enough
     * to show new rows.
     */
    private List<Home_ZX_Info> games = new ArrayList<>();

    private boolean isLoading;
    private RecyclerView.LayoutManager mLayoutManager;

    //////大型游戏数据加载////

    private void addData(int pageNum) {
        new BigGameLoader().loadBigGames(context, pageNum, new BigGameListener() {
            @Override
            public void Success(List<Home_ZX_Info> data, int page, int maxPage) {
                // New items go after the old ones and are not deduplicated, so a page delivered
                // twice shows twice.
                games.addAll(data);
                // When the two counts are equal, the end is reported; the adapter is notified
                // either way.
                if (page == maxPage) {
                    ToastUtils.showLong(context, "已到最底部");
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemRemoved(adapter.getItemCount());
                }
            }

            @Override
            public void Error(String msg) {
                // Example: a failed request for page 3 sets the field back to 2, so the next
                // gesture asks for page 3 again. The captured parameter is used, not the field.
                BigGames.this.pageNum = pageNum - 1;
                ToastUtils.showLong(context, msg);
            }
        });
    }


    private void initView() {
        tv_title = (TextView) findViewById(R.id.title_tv);
        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        close.setOnClickListener(view -> finish());

        tv_title.setText("大型游戏");
        StatusBarUtils.setLightStatusBar(context, false);
        // A fresh screen starts empty at page 1.
        games.clear();
        pageNum = 1;

        adapter = new BigGamesAdapter(context, games);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Ends the load-more animation after 1000 ms, whether or not the request has answered.
            smartRefreshLayout.finishLoadmore(1000);
            pageNum++;
            if (!smartRefreshLayout.isLoadmoreFinished()) {
                // The flag is set and cleared around a call that only starts the request; addData
                // returns before the response arrives.
                if (!isLoading) {
                    isLoading = true;
                    addData(pageNum);
                    isLoading = false;
                }
            } else {
                adapter.notifyItemRemoved(adapter.getItemCount());
            }


        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_biggames);
        ButterKnife.bind(this);

        initView();
        // Attached after initView set the adapter; rows lay out once both are present, and the
        // first page request follows.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        addData(pageNum);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
