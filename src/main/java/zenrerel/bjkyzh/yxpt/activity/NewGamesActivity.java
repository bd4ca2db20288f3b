/*
 * Lists new games in a paged RecyclerView that supports pull-to-refresh and load-more. gamesBeans
 * is the list shared by the adapter and the load callback. GameListRequest.loadNewGames fetches
 * page pos, and Success appends the results and notifies the adapter of either an inserted range
 * or a full change. Pulling down resets pos to 1 and clears the list before reloading; a load-more
 * gesture advances pos and requests the next page.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter2.GamesRecyclerAdapter;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.listener.NewGameListener;
import zenrerel.bjkyzh.yxpt.request.GameListRequest;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewGamesActivity extends BaseActivity {
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView tv;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;
    GamesRecyclerAdapter adapter;
    /**
     * Backing list handed to the adapter at creation; the load callback appends to it, and the
     * refresh handler clears it.
     */
    List<GamesBean> gamesBeans = new ArrayList<>();
    private NewGamesActivity context;
    boolean isLoading;
    /**
     * Current page number; it is reset to 1 on start and on refresh, raised by load-more, and
     * overwritten with the page the callback reports.
     */
    private int pos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_newgames);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this, false);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        myRecycle.setLayoutManager(manager);
        adapter = new GamesRecyclerAdapter(context, gamesBeans);
        myRecycle.setAdapter(adapter);
        initView();
    }

    private void initData(int position) {
        GameListRequest.loadNewGames(context, position, new NewGameListener() {
            @Override
            public void Success(List<GamesBean> totals, int pos, int type) {
                gamesBeans.addAll(totals);
                NewGamesActivity.this.pos = pos;
                if (pos > 1) {
                    adapter.notifyItemRangeInserted(adapter.getItemCount() - totals.size(), totals.size());
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Error(String error) {

            }
        });
    }

    private void initView() {
        close.setOnClickListener(v -> finish());
        tv.setText("新游");
        //初始化数据
        if (gamesBeans != null) {
            // Starts from an empty list on page 1 before the first request goes out.
            gamesBeans.clear();
            pos = 1;
        }
        initData(pos);

        //刷新监听
        smallLabel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before page 1 is refetched, so old
                // rows are not shown next to the fresh ones.
                refreshlayout.finishRefresh(500);
                pos = 1;
                gamesBeans.clear();
                adapter.notifyDataSetChanged();
                initData(pos);
            }
        });

        // Disables bounce past the edges and lets load-more fire only once the content fills the
        // screen.
        smallLabel.setEnableOverScrollBounce(false);
        smallLabel.setEnableLoadmoreWhenContentNotFull(false);

        smallLabel.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // pos is advanced before the finished-check and the isLoading check, so the
                // request that follows asks for the next page.
                refreshlayout.finishLoadmore(300);
                pos++;
                if (refreshlayout.isLoadmoreFinished())
                    return;
                if (!isLoading) {
                    isLoading = true;
                } else {
                    return;
                }
                initData(pos);
                isLoading = false;
            }
        });
    }
}
