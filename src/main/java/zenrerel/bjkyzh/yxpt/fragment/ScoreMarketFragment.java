/*
 * Shows score-market products in a two-column grid whose first cell spans the full width, fetched
 * page by page with a POST carrying the user id and page number. A page-1 response replaces the
 * user info, the list and the adapter, while later pages append to the list and notify the adapter
 * of the inserted range. Scrolling past the end raises page and requests it, with isLoading
 * blocking overlapping requests; onResume and onHiddenChanged request page 1 again. An empty user
 * id from default shared preferences means no logged-in user, shown by user id "0".
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.ScoreProductAdapter;
import zenrerel.bjkyzh.yxpt.bean.ScoreMarketProduct;
import zenrerel.bjkyzh.yxpt.bean.ScoreMarketUser;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ScoreMarketFragment extends Fragment {

    /**
     * Set only by the load-more listener; cleared on every response, every error, and when the
     * requested page exceeds maxPage.
     */
    private boolean isLoading;
    private List<ScoreMarketProduct> list;
    private ScoreMarketUser dataInfo;
    private ScoreProductAdapter adapter;
    private SharedPreferences sharedPreferences;
    private String uid;
    /**
     * Overwritten from the server's "p" and "max_p"; maxPage starts at 1, so only page 1 can be
     * requested before the first response.
     */
    private int page = 1;
    private int maxPage = 1;
    @BindView(R.id.score_recycler)
    RecyclerView recycler;
    @BindView(R.id.score_root)
    SmartRefreshLayout root;

    private void initData(final int requestPage) {
        // Pages past maxPage never hit the network: with maxPage 3 and page raised to 4, a toast
        // appears and isLoading is reset.
        if (requestPage <= maxPage) {
            OkHttpUtils.post().url("http://www.app-server.example//?ct=azmall").addParams("uid", uid).addParams("p", String.valueOf(requestPage)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    isLoading = false;
                    MainThreadToast.showShort("网络连接失败,请稍后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    isLoading = false;
                    // isLoading is cleared before this check, so a response arriving after detach
                    // still unblocks later loads while skipping view work.
                    if (!isAdded()) return;
                    Map map = JsonUtils.toHashMap(response);
                    // Page 1 rebuilds the adapter, so any reload of page 1 drops pages appended
                    // earlier.
                    if (requestPage == 1) {
                        // A logged-in user's info comes from the "user" entry parsed with Gson;
                        // otherwise the instance made in onCreateView is kept with user id "0".
                        if (!uid.equals("")) {
                            // The map entries are cast to String; a different JSON type there
                            // throws ClassCastException, and a non-numeric "p" or "max_p" makes
                            // parseInt throw.
                            String user = (String) map.get("user");
                            Type type = new TypeToken<ScoreMarketUser>() {
                            }.getType();
                            dataInfo = JsonUtils.fromJson(user, type);
                        } else {
                            dataInfo.setUser_id("0");
                        }
                        String goods = (String) map.get("goods");
                        list = com.alibaba.fastjson.JSON.parseArray(goods, ScoreMarketProduct.class);
                        page = Integer.parseInt((String) map.get("p"));
                        maxPage = Integer.parseInt((String) map.get("max_p"));
                        // The adapter receives the same list object that later pages append to,
                        // plus the page numbers and uid.
                        adapter = new ScoreProductAdapter(getContext(), list, dataInfo, page, maxPage, uid);
                        recycler.setAdapter(adapter);
                        StatusBarUtils.setDarkMode(getActivity(), false);
                    } else {
                        String goods = (String) map.get("goods");
                        List<ScoreMarketProduct> data = new ArrayList<>();
                        data = com.alibaba.fastjson.JSON.parseArray(goods, ScoreMarketProduct.class);
                        page = Integer.parseInt((String) map.get("p"));
                        maxPage = Integer.parseInt((String) map.get("max_p"));
                        // The start is taken before appending: with 10 items shown and 6 arriving,
                        // the call is notifyItemRangeInserted(10, 6).
                        int start = adapter.getItemCount();
                        list.addAll(data);
                        adapter.notifyItemRangeInserted(start, data.size());
                    }
                }
            });
        } else {
            isLoading = false;
            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
        }
    }

    private void initUi() {
        // Only load-more is enabled; pull-to-refresh and overscroll bounce are off, and load-more
        // doesn't trigger while the content doesn't fill the screen.
        root.setEnableRefresh(false);
        root.setEnableOverScrollBounce(false);
        root.setEnableLoadmoreWhenContentNotFull(false);
        root.setOnLoadmoreListener(refreshLayout -> {
            // Ends the load-more indicator after 300 ms, whatever the request's outcome.
            refreshLayout.finishLoadmore(300);
            // page is raised before the request and then replaced by the server's "p" when the
            // response arrives.
            page++;
            if (!refreshLayout.isLoadmoreFinished()) {
                if (!isLoading) {
                    isLoading = true;
                    initData(page);

                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initUi, which uses root.
        View view = inflater.inflate(R.layout.frag_score_market, container, false);
        ButterKnife.bind(this, view);
        StatusBarUtils.setDarkMode(getActivity(), true);
        initUi();
        // list, uid and dataInfo are set before the first request so its callback finds them
        // initialized.
        list = new ArrayList<>();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        uid = sharedPreferences.getString(GlobalConsts.User_id, "");
        // Placeholder user info; for a logged-in user the page-1 response replaces it.
        dataInfo = new ScoreMarketUser();
        if (uid.equals("")) {
            dataInfo.setUser_id("0");
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // With 2 spans, position 0 fills a whole row, and positions 1 and 2 then share the next
        // row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    //如果是首项，则返回2，代表占2个单元格
                    return 2;
                } else {
                    //如果不是首项，则返回1，代表占1个单元格
                    return 1;
                }
            }
        });
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setNestedScrollingEnabled(false);
        // onResume, which follows onCreateView, requests page 1 again.
        initData(page);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag is not checked, so page 1 is requested on both hiding and showing.
        initData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        recycler.setFocusable(false);  //设置recycler不获取焦点
        initData(1);
    }
}
