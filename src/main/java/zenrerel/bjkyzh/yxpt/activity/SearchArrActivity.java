/*
 * Results screen for a keyword passed in the "tex" extra. It posts that keyword to the server and
 * shows the returned games in a vertical RecyclerView through a SearchAdapter. onCreate binds the
 * views, reads the extra and configures the list's layout manager and animator before initview and
 * initdata run, so the list is ready when the asynchronous reply installs the adapter. Only a
 * reply whose "code" is "1" changes the screen; other codes and network errors leave the list
 * empty.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.SearchAdapter;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import app.util.JsonUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchArrActivity extends BaseActivity {

    @BindView(R.id.title_close)
    LinearLayout titlebarClose;
    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    @BindView(R.id.detailed_listView)
    RecyclerView detailedListView;
    private List<Home_ZX_Info> listinfo = new ArrayList<>();
    private RecyclerView.LayoutManager manager;//列表布局管理器
    private SearchAdapter adapter;//适配器
    private SearchArrActivity context;
    private String name;
    /**
     * Keyword read from the launching intent; it stays null when the extra is absent and is passed
     * on as is.
     */
    private String tex;

    //联网 获取数据
    void initdata(String keyword) {
        // The keyword travels as the POST form parameter "keyword"; the query string's own
        // keyword= is left empty.
        String url = "http://www.gamecenter.example//?ct=azsearch&ac=sinfo&keyword=";
        OkHttpUtils.post().url(url)
                .addParams("keyword",keyword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,String> info  = JsonUtils.toHashMap(response);
                        String code = info.get("code");
                        // Compared as strings, so a missing "code" key (null) matches nothing and
                        // the reply is dropped.
                        if ("1".equals(code)){
                            // The anonymous TypeToken subclass keeps the generic element type for
                            // JsonUtils, which a class literal cannot.
                            Type type = new TypeToken<List<GamesBean>>(){}.getType();
                            String c = info.get("success");
                            List<GamesBean> list = JsonUtils.fromJsonList(c,type);
                            String recoOne = ""+list.size();
                            adapter = new SearchAdapter(context,list);
                            detailedListView.setAdapter(adapter);

                        }
                    }
                });
    }

    void initview() {
        titlebarClose.setOnClickListener(view -> finish());
        titlebarTitle.setText("搜索结果");

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_searcharr);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null){
            tex = intent.getStringExtra("tex");
        }

        // Vertical and not reversed: the first result sits at the top.
        manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        detailedListView.setLayoutManager(manager);
        // A zero change duration and disabled change animations make updated items redraw in place
        // without a cross-fade.
        detailedListView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator)detailedListView.getItemAnimator()).setSupportsChangeAnimations(false);
        initview();
        StatusBarUtils.setLoading(this, false);
        // Runs last, after the layout manager is set, because the reply's adapter needs a layout
        // manager to display anything.
        initdata(tex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
