package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.SortAdapter;
import zenrerel.bjkyzh.yxpt.bean.Sort;
import app.util.StatusBarUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Category list screen. The adapter is created only after the category request succeeds, so the
 * list stays empty until then.
 */
public class SortActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView tv;
    private SortAdapter adapter;

    private RecyclerView.LayoutManager manager;

    private void initData() {
        OkHttpUtils
                .post()
                .url("http://www.games-portal.example//?ct=azshouyou&ac=aznewfenlei")
                .build()
                .execute(new StringCallback() {
                    // Request failures are ignored, leaving the list empty.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    // Expects a JSON object whose "code" is the string "1" on success and whose
                    // "data" holds the category object as a string. Any other code shows a short
                    // toast.
                    @Override
                    public void onResponse(String response, int id) {
                        Map map = JsonUtils.toHashMap(response);
                        String code = (String) map.get("code");
                        if(code.equals("1")) {
                            StatusBarUtils.setLightMode(SortActivity.this,false);
                            Sort sort = new Gson().fromJson((String) map.get("data"),Sort.class);
                            adapter = new SortAdapter(SortActivity.this, sort);
                            recyclerView.setAdapter(adapter);
                        } else {
                            Toast.makeText(SortActivity.this,"查询分类失败，请稍后重试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Attaches the layout manager before initData runs, so the adapter set later in the callback
     * can lay out at once.
     */
    private void initUi() {
        close.setOnClickListener(v -> {
            finish();
        });
        tv.setText("游戏分类");
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sort);
        ButterKnife.bind(this);
        StatusBarUtils.setLightMode(this,false);
        initUi();
        initData();
    }
}
