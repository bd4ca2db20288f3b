/*
 * Lists the games in one category. initView reads the type, id and name extras, wires the close
 * button and shows name as the title. initData then posts one parameter, whose key is the type
 * extra and whose value is the id extra. If the response code is "1", the game string is parsed
 * into a SortItem list and shown in the ListView; otherwise a toast says the category has no
 * games. initView must run before initData, or the parameter would be built from null fields.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.SortItemAdapter;
import zenrerel.bjkyzh.yxpt.bean.SortItem;
import app.util.StatusBarUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SortItemActivity extends BaseActivity {

    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.act_sort_item)
    ListView listView;
    @BindView(R.id.title_tv)
    TextView title;
    /**
     * Holds the parameter name used in the request, not its value.
     */
    private String type;
    private String id;
    private String name;

    private void initData() {
        OkHttpUtils
                .post()
                .url("http://www.games-portal.example//?ct=azshouyou&ac=aznewfenleigame")
                .addParams(type,id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Map map = JsonUtils.toHashMap(response);
                        String code = (String) map.get("code");
                        if(code.equals("1")) {
                            // The TypeToken keeps the generic element type, so Gson builds
                            // SortItem objects rather than plain maps.
                            List<SortItem> list = new Gson().fromJson((String) map.get("game"), new TypeToken<List<SortItem>>() {}.getType());
                          // Each row is inflated from the second_home_hot_game_item layout.
                          listView.setAdapter(new SortItemAdapter(SortItemActivity.this,
                                  R.layout.second_home_hot_game_item,list));
                            StatusBarUtils.setLightMode(SortItemActivity.this,false);
                        } else {
                            Toast.makeText(SortItemActivity.this,"该分类下无游戏",Toast.LENGTH_SHORT).show();
                            // Both branches set the status bar mode once the response arrives.
                            StatusBarUtils.setLightMode(SortItemActivity.this,false);
                        }
                    }
                });
    }

    private void initView() {
        Intent intent=getIntent();
        // All three extras are read before the title is set and before initData uses type and id.
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        //设置返回
        close.setOnClickListener(v -> {
            finish();
        });
        //设置标题
        title.setText(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sortitem);
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
