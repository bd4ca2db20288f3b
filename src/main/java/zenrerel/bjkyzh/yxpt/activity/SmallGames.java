/*
 * Lists small games in a vertical RecyclerView with pull-to-refresh and load-more from a
 * SmartRefreshLayout. The adapter is built once over gamesBeans, and each loaded page is appended
 * to that same list, so the adapter sees new rows only after a notify call. page holds the page
 * number the server last reported. Refresh resets it to 1 and clears the list, and load-more
 * increments it before requesting. onCreate must set context and bind the views before initView,
 * which uses both.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.SmallGamesAdapter;
import zenrerel.bjkyzh.yxpt.entity.SmallGamesBean;
import zenrerel.bjkyzh.yxpt.request.GameListRequest;
import zenrerel.bjkyzh.yxpt.listener.SmallGamesListener;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SmallGames extends BaseActivity {

    SmallGamesAdapter adapter;
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView tv;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    /**
     * Page number for requests, starting at 1.
     */
    int page = 1;
    boolean isLoading;
    private SmallGames context;
    /**
     * Backing list shared with the adapter; it is only cleared and appended in place, never
     * reassigned, so the adapter keeps seeing the same object.
     */
    private List<SmallGamesBean> gamesBeans = new ArrayList<>();
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;

    private void addData(int page) {
        // Requests one page through GameListRequest; the callback appends the results and tells
        // the adapter what changed.
        GameListRequest.loadSmallGames(context, page, new SmallGamesListener() {
            @Override
            public void Success(List<SmallGamesBean> list, int currentPage, int maxPage) {
                gamesBeans.addAll(list);
                // The stored page follows the server's currentPage rather than the number
                // requested, and maxPage is not used.
                SmallGames.this.page = currentPage;
                // A page above 1 inserts the appended range, and page 1 redraws the whole list.
                if (SmallGames.this.page > 1) {
                    // Example: after a 10-row page brings the list to 20 rows, the inserted range
                    // starts at 20 - 10 = 10 and spans 10 rows.
                    adapter.notifyItemRangeInserted(adapter.getItemCount() - list.size(), list.size());
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Error(String s) {

            }
        });


    }

    private void initView() {
        //设置返回

        close.setOnClickListener(view -> {
            finish();
        });
        //标题
        tv.setText("小游戏");

        //加载数据
        if (gamesBeans != null) {
            // Each run of initView starts from an empty list on page 1; the list is set at
            // declaration, so this check always passes.
            gamesBeans.clear();
            page = 1;
        }
        addData(page);

        smallLabel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(500) closes the refresh header after 500 ms, whenever the data
                // actually arrives.
                refreshLayout.finishRefresh(500);
                page = 1;
                gamesBeans.clear();
                // The list is cleared and the adapter told before the new request, so the old rows
                // disappear at once.
                adapter.notifyDataSetChanged();
                addData(page);
            }
        });
        // Overscroll bounce is turned off, and the next line stops load-more from firing while the
        // list is shorter than the screen.
        smallLabel.setEnableOverScrollBounce(false);
        smallLabel.setEnableLoadmoreWhenContentNotFull(false);
        smallLabel.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The load-more footer is closed after 300 ms, whatever the request does.
                refreshLayout.finishLoadmore(300);
                page++;
                if (refreshLayout.isLoadmoreFinished()) {
                    return;
                }
                if (!isLoading) {
                    isLoading = true;
                    addData(page);
                    isLoading = false;
                }

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_newgames);
        ButterKnife.bind(this);
        StatusBarUtils.setLightMode(this, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        myRecycle.setLayoutManager(linearLayoutManager);
        adapter = new SmallGamesAdapter(context, gamesBeans);
        myRecycle.setAdapter(adapter);
        initView();


    }
}
