/*
 * Shows a ranking list in a RecyclerView that is filled page by page through RankingRequest.
 * onCreate empties the list, resets the page to 1, builds the adapter over that same list, wires
 * the views in initBase and asks for page 1. The request listener stores the three top entries in
 * fields and appends each page's items to itemInfos, and its PHAll callback redraws the adapter
 * and hides the loading indicator. Pulling up past the end raises the page number and requests the
 * next page through the same path.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.PaihangbangAdapter;
import zenrerel.bjkyzh.yxpt.fragment.homeFragment.HomeFragment_PH;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.listener.IHomeFragment_PH_Listener;
import zenrerel.bjkyzh.yxpt.request.RankingRequest;
import app.util.StatusBarUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PaiHangBangActivity extends BaseActivity {
    RecyclerView recyclerView;
    private PaihangbangAdapter adapter;
    private RefreshLayout refreshLayout;
    boolean isLoading;
    /**
     * Set to this at the start of onCreate, before initBase and adddata use it as the Context.
     */
    PaiHangBangActivity context;
    /**
     * Replaced by the PH_top callbacks; nothing in this class reads them afterwards.
     */
    private GamesBean top1=new GamesBean();
    private GamesBean top2 =new GamesBean();
    private GamesBean top3 =new GamesBean();
    /**
     * The adapter is built over this exact list instance, so it must only be mutated, never
     * reassigned, or the adapter would keep drawing the old list.
     */
    private List<GamesBean> itemInfos=new ArrayList<>();
    /**
     * One-based page number: reset to 1 in onCreate and raised by one on each load-more pull.
     */
    private int position=1;
    /**
     * Results arrive asynchronously through the listener rather than as a return value; the
     * parameter shadows the field, so the field is only changed by the caller.
     */
    private void adddata(final int position) {
        new RankingRequest().loadHomeFragmentPh(context, new IHomeFragment_PH_Listener() {
            @Override
            public void PH_top1(GamesBean bannerBean) {
                top1=bannerBean;

            }

            @Override
            public void PH_top2(GamesBean bannerBean) {
                top2=bannerBean;
            }

            @Override
            public void PH_top3(GamesBean bannerBean) {
                top3=bannerBean;
            }

            @Override
            public void PHAll(GamesBean top1, GamesBean top2, GamesBean top3, List<GamesBean> itemInfos) {
                if (position>1) {
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    StatusBarUtils.setLoading(context,false);
                }else {
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    StatusBarUtils.setLoading(context,false);
                }
            }

            @Override
            public void ph_Error(String msg) {
            }

            @Override
            public void Ph_item(List<GamesBean> itemInfos) {
                // The qualified this is needed because the parameter of the same name hides the
                // field.
                PaiHangBangActivity.this.itemInfos.addAll(itemInfos);
            }

        },position);
    }

    private void initBase() {
        recyclerView = findViewById(R.id.phb_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A zero change duration plus disabled change animations keeps rows from flashing each
        // time notifyDataSetChanged redraws the whole list.
        recyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // loads the next page when the list is pulled up
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // The footer closes after a fixed 2000 ms delay, whether or not the request has
            // answered.
            refreshlayout.finishLoadmore(2000);
            // Raised before the finished check, so the first pull moves from page 1 to page 2.
            position++;
            if (refreshLayout.isLoadmoreFinished()) {
                adapter.notifyItemRemoved(adapter.getItemCount());
            } else {
                // Keeps a second adddata call from starting while one is marked as in progress.
                if (!isLoading) {
                    isLoading = true;
                    adddata(position);
                    isLoading = false;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             *  滑动状态变化时的监听
             *     RecyclerView.SCROLL_STATE_IDLE = 0; // 停止滑动
             *     RecyclerView.SCROLL_STATE_DRAGGING = 1; // 用户拖拽滑动
             *     RecyclerView.SCROLL_STATE_SETTLING = 2; // 动画滑动
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            /**
             * dx  >0   往右滑动
             * dx  <0   往左滑动
             * dy  >0   往下滑动
             * dy  <0   往上滑动
             * @param recyclerView
             * @param dx  水平方向上滚动的距离
             * @param dy  垂直方向上滚动的距离
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


    }

    /**
     * Returns a HomeFragment_PH, not an instance of this activity.
     */
    public static HomeFragment_PH newInstance() {
        return new HomeFragment_PH();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.fragemnt);
        // The list is created at declaration and never set to null, so this branch always clears
        // it and resets the page.
        if (itemInfos!=null) {
            itemInfos.clear();
            position=1;
        }
        adapter=null;
        adapter = new PaihangbangAdapter(context, itemInfos);
        initBase();
        adddata(position);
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
        // Redraws the list on every return to the foreground from whatever itemInfos holds.
        adapter.notifyDataSetChanged();

    }
}
