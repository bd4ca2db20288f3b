/*
 * Shows one game category as a paged list with drop-down filters. onCreate reads the category id,
 * name and an int from the intent, starts the page-1 request through addData, then initView builds
 * the adapter over the shared mgames list and wires load-more. The first response's type, year and
 * size lists are kept and turned into the filter menu. onFilterDone maps the chosen indexes to ids
 * through those lists and restarts from page 1 with an emptied list.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.Fl_item_Adapter;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Size;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Top;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_YEAR;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.request.FilteredGamesLoader;
import zenrerel.bjkyzh.yxpt.listener.INewFLListener;
import zenrerel.bjkyzh.yxpt.ui.ActivityStack;
import zenrerel.bjkyzh.yxpt.ui.FilterMenuAdapter;
import app.util.ToastUtils;
import app.util.StatusBarUtils;
import app.util.LogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：详细分类---单页面
 */
public class FL_item_Activity extends BaseActivity implements OnFilterDoneListener {

    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private TextView tv_title;
    private FL_item_Activity context;
    private int maxPage;

    private String id = "2";
    private int position = 1;

    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;
    private List<Home_ZX_Info> infos;

    /**
     * These stay null until the first successful response; addData uses that to build the filter
     * menu once, and onFilterDone indexes into these lists.
     */
    List<FL_INFO_Top> mfl_Info = null;
    List<FL_INFO_Size> mSizes = null;
    List<FL_INFO_YEAR> myears = null;
    List<GamesBean> mgames = new ArrayList<>();

    /**
     * Category id sent as the first request argument; it is replaced by the intent extra and later
     * by the chosen top filter.
     */
    private String sid = "1";
    private int page = 1;
    private Fl_item_Adapter adapter;
    /**
     * Filter values sent with every request; they start at "0", and onClear puts the last three
     * back to it.
     */
    private String sort = "0";
    private String cName;
    private int cid;
    private String tezheng = "0";
    private String size = "0";
    private String createtime = "0";

    private int flagtag = 0;

    private void addData(String id, final int page, String sort, String tezheng, String size, String createtime) {
        new FilteredGamesLoader().loadNewFl(context, id, page, sort, tezheng, size, createtime, new INewFLListener() {
            @Override
            public void Success(List<GamesBean> games, List<FL_INFO_Top> types, List<FL_INFO_YEAR> years, List<FL_INFO_Size> sizes, int nowPage, int totalPage) {
                // Only the first response's filter lists are kept, so the menu and onFilterDone's
                // lookups keep using them after later pages or filter changes.
                if (mfl_Info == null) {
                    mfl_Info = types;
                    mSizes = sizes;
                    myears = years;
                    initFilterDropDownView(types, years, sizes);
                }
                // Each page is appended; a new filter clears mgames before its page-1 request, so
                // pages pile up only within one filter choice.
                mgames.addAll(games);
                // On the last page the games are appended too, and this branch also shows a toast.
                if (nowPage == totalPage) {
                    ToastUtils.showLong(FL_item_Activity.this.context, "已到最底部");
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemRemoved(adapter.getItemCount());
                }
            }
        });
    }

    private void initFilterDropDownView(List<FL_INFO_Top> types, List<FL_INFO_YEAR> years, List<FL_INFO_Size> sizes) {
        // Titles for the three menu columns, the first being the category name from the intent.
        String[] titlename = {cName, "时间排序", "筛选"};
        dropDownMenu.setMenuAdapter(new FilterMenuAdapter(this,
                titlename,
                types,
                years,
                sizes, cid, this));
    }

    private void initView() {

        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titlebarTitle.setText(cName);
        //创建一个线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);

        mgames.clear();
        page = 1;

        adapter = new Fl_item_Adapter(context, mgames);

        // The cast holds for RecyclerView's default animator, which extends SimpleItemAnimator;
        // turning off change animations stops notifyDataSetChanged from animating changed rows.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator(); // gets the reference to the recyclers default item animator class
        // 调整默认条目动画
        animator.setChangeDuration(0);
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

        //把创建的适配器设置给RecyclerView
        recyclerView.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.finishRefresh();

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The footer closes after a fixed 2000 ms whenever the request returns; page is
                // raised before the check, so after page 1 the first load-more asks for page 2
                // with the current filters.
                refreshlayout.finishLoadmore(2000);
                page++;
                if (refreshLayout.isLoadmoreFinished()) {
                    adapter.notifyItemRemoved(adapter.getItemCount());
                } else {
                    if (!isLoading) {
                        isLoading = true;
                        addData(sid, page, sort,tezheng,size,createtime);
                        isLoading = false;
                    }
                }
            }
        });
    }

    boolean isLoading;

    @Override
    public void onClear() {
        // Only the three screening values are reset; sort and the category id stay, and no request
        // is made here.
        tezheng = "0";
        size = "0";
        createtime = "0";
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_fl_item);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        if (intent != null) {
            // getStringExtra gives null when the extra is absent; cid falls back to -1 and is
            // handed to the filter menu.
            sid = intent.getStringExtra("id");
            cName = intent.getStringExtra("name");
            cid = intent.getIntExtra("postion", -1);

            LogUtils.logError("----------xxxxx",cid + "我是CID的数字");
            // The request starts before initView creates the adapter, so the callback's adapter
            // calls rely on it arriving after onCreate finishes.
            addData(sid, page, sort,tezheng,size,createtime);
            StatusBarUtils.setLoading(this, false);
        }
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resets the ActivityStack singleton whose filter fields onFilterDone reads.
        ActivityStack.getInstance().reset();
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Position 2 is the third column, whose indicator text is left as it is.
        if (position != 2) {
            dropDownMenu.setPositionIndicatorText(ActivityStack.getInstance().filterSource, ActivityStack.getInstance().filterText);
        }

        // Concatenation turns a null id into text, but tezheng only takes it when thirdFilterId is
        // non-null.
        String tezhengIndex = ActivityStack.getInstance().thirdFilterId + "";
        if (ActivityStack.getInstance().secondFilterId != null) {

            // secondFilterId and firstFilterId are strings parsed as list indexes. A non-numeric or
            // out-of-range value throws.
            createtime = myears.get(Integer.parseInt(ActivityStack.getInstance().secondFilterId)).getId();
        }

        if (ActivityStack.getInstance().firstFilterId != null) {
            // firstFilterId indexes the size list, while secondFilterId indexes the year list.
            size = mSizes.get(Integer.parseInt(ActivityStack.getInstance().firstFilterId)).getId();
        }
        if (ActivityStack.getInstance().thirdFilterId != null) {
            tezheng = tezhengIndex;
        }
        sort = ActivityStack.getInstance().sortPosition + "";

         // topPosition indexes the type list kept from the first response; the menu that calls
         // this exists only after that list is set.
         sid = mfl_Info.get(ActivityStack.getInstance().topPosition).getId();
        //开始网络请求
        page = 1;
        mgames.clear();
        adapter.notifyDataSetChanged();
        addData(sid, page, sort,tezheng,size,createtime);

    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // The adapter is created in onCreate, which runs before every onResume, so it is set here.
        adapter.notifyDataSetChanged();
    }
}
