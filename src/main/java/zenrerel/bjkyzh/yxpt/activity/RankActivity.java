/*
 * Shows a paged ranking list of games. Each page is fetched by POSTing a page number, the JSON
 * reply is parsed into a RankBean, and its games are appended to a list shared with the
 * RecyclerView adapter. onCreate binds the views and builds the adapter before initView starts the
 * first load, because the response handler notifies that adapter. Pull-to-refresh empties the list
 * and reloads page 1, while load-more advances the page counter and fetches the next page. The
 * isRefresh flag links the request callbacks to a touch listener that swallows touches on the list
 * while a reload is pending.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.RetrofitBean.RankBean;
import zenrerel.bjkyzh.yxpt.adapter.RankAdapter;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RankActivity extends BaseActivity {
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView tv;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    RankAdapter adapter;
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;
    boolean isLoading;
    private RankActivity context;
    List<GamesBean> gamesBeans = new ArrayList<>();
    /**
     * Page counter. A successful reply sets it to the page just loaded, and a failed request sets
     * it to one less than the page it asked for.
     */
    private int pos;
    /**
     * Starts false and is set false again when a pull-to-refresh begins. A successful page or any
     * error sets it true, and the list's touch listener blocks touches while it is false.
     */
    boolean isRefresh;
    private void initData(int page){
        OkHttpUtils.post()
                .url("http://www.gameportal.example//?ct=azshouyou&ac=sort_game")
                .addParams("p", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the flag is released and the counter rolls back, so the next
                        // load-more asks for the same page again. For example, pos 2 becomes 3 on
                        // load-more, the request fails, pos returns to 2, and the next load-more
                        // requests page 3 again.
                        isRefresh = true;
                        pos = page - 1;
                        Toast.makeText(RankActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RankBean bean = com.alibaba.fastjson.JSON.parseObject(response, RankBean.class);
                        // Any code other than 1 leaves the list untouched and only shows the "no
                        // more" toast.
                        if (bean.getCode() == 1) {
                            isRefresh = true;
                            gamesBeans.addAll(bean.getData().getGames());
                            pos = page;
                            // Later pages are appended, so only the new range is announced,
                            // starting at the item count minus the batch size. For example, 20 old
                            // items plus 10 new give a count of 30 and an insert of 10 items at
                            // 20. Page 1 fills an emptied list and gets a full refresh instead.
                            if (page > 1) {
                                adapter.notifyItemRangeInserted(adapter.getItemCount() - bean.getData().getGames().size(), bean.getData().getGames().size());
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(RankActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        close.setOnClickListener(view -> finish());
        tv.setText("游戏排行");
        // Starts from an empty list at page 1 before the first request.
        if (gamesBeans != null) {
            gamesBeans.clear();
            pos = 1;
        }
        initData(pos);
        smallLabel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Blocks touches on the list until the page-1 reload answers. The list is emptied
                // and redrawn before the request, so the reply fills it from scratch.
                isRefresh = false;
                refreshLayout.finishRefresh(500);
                pos = 1;
                gamesBeans.clear();
                adapter.notifyDataSetChanged();
                initData(pos);
            }
        });
        smallLabel.setEnableOverScrollBounce(false);
        smallLabel.setEnableLoadmoreWhenContentNotFull(false);
        //加载更多回调
        smallLabel.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(300);
                //网络请求加载更多数据
                pos++;
                if (refreshlayout.isLoadmoreFinished()) {
                    return;
                } else {
                    if (!isLoading) {
                        isLoading = true;
                        initData(pos);
                        isLoading = false;
                    }
                }
            }
        });
        myRecycle.setOnTouchListener((view, motionEvent) -> {
            // Returning true consumes the event, so the list cannot be touched or scrolled while
            // isRefresh is false. This includes the time before the first page succeeds.
            return !isRefresh;
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_rank);
        // Views must be bound before the layout manager and adapter are attached. The adapter must
        // exist before initView, because the first request's callback notifies it.
        ButterKnife.bind(context);
        StatusBarUtils.setLoading(context, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        myRecycle.setLayoutManager(layoutManager);
        adapter = new RankAdapter(context, gamesBeans);
        myRecycle.setAdapter(adapter);
        initView();
    }

}
