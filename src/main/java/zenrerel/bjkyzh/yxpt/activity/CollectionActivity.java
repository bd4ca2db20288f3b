/*
 * Shows the user's saved games and opens a game's detail screen when one is tapped. initData posts
 * the stored user ID to the server's shoucang action. The reply's "list" string is parsed with
 * Gson into CollectList beans, which fill both the beans field and the ListView adapter. The item
 * click handler reads the game ID from beans at the tapped position, so beans and the adapter's
 * rows must stay in the same order.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.CollectAdapter;
import zenrerel.bjkyzh.yxpt.bean.CollectList;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.collect_list)
    ListView listView;

    private CollectAdapter adapter;
    /**
     * Null until a code "1" reply arrives; no rows exist before then, so the click handler has
     * nothing to index.
     */
    private List<CollectList> beans;

    private void initData() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Read under the key "user_id"; an absent value is sent as an empty string.
        String uid = sp.getString("user_id", "");
        OkHttpUtils.post().url("http://www.gameportal.example//?ct=azshouyou&ac=shoucang")
                .addParams("uid", uid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                StatusBarUtils.showLoading(CollectionActivity.this, false);
                MainThreadToast.showShort(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Map map = JsonUtils.toHashMap(response);
                CharSequence message = (CharSequence) map.get("message");
                // The server's message is shown for every reply, whatever the code.
                MainThreadToast.showShort(message);

                String code = (String) map.get("code");
                if (code.equals("1")){
                    String list = (String) map.get("list");
                    // The list field is itself a JSON array encoded as a string, so it is parsed a
                    // second time.
                    JsonArray array = new JsonParser().parse(list).getAsJsonArray();
                    Gson gson = new Gson();
                    beans = new ArrayList<>();
                    for (JsonElement e : array) {
                        CollectList bean = gson.fromJson(e, CollectList.class);
                        // Entries whose info is null are dropped, so beans holds only the rows
                        // shown. For example, three entries with the second lacking info give two
                        // rows, and tapping row 1 opens the third entry's game.
                        if (bean.getInfo() != null) {
                            beans.add(bean);
                        }
                    }

                    CollectAdapter adapter = new CollectAdapter(CollectionActivity.this, R.layout.collect_item, beans);
                    listView.setAdapter(adapter);
                }

                StatusBarUtils.showLoading(CollectionActivity.this, false);
            }
        });
    }

    private void initUi() {
        titleClose.setOnClickListener(v -> finish());
        titleTv.setText("我的收藏");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_collection);
        ButterKnife.bind(this);
        initUi();
        initData();

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(CollectionActivity.this, GamesXQActivity.class);
            intent.putExtra("id", beans.get(position).getGid());
            intent.putExtra("flag", Flag.Flag_ZX);
            startActivity(intent);
        });
    }
}
