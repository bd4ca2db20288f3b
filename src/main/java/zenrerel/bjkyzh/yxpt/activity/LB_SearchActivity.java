/*
 * Searches gift packs by the name passed in the "text" extra and lists the results. initView runs
 * before the extra is read and the search is posted, so uid is already set when a result builds
 * the adapter. The JSON response's "code" selects the outcome: "1" parses "success" as a list of
 * gift entries into the ListView, "2" shows "success" as a toast, and "0" does nothing. A network
 * error is shown as a short toast. Both callbacks reset the status bar mode.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.LB_ItemAdapter;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;
import app.util.ToastUtils;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 礼包搜索页
 */
public class LB_SearchActivity extends BaseActivity {

    /**
     * Kept so the anonymous callback can reach the activity.
     */
    private LB_SearchActivity context;

    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    @BindView(R.id.title_close)
    LinearLayout close;

    @BindView(R.id.myRecycle)
    ListView myRecycle;
    LB_ItemAdapter adapter;
    /**
     * Stays null when there is no launching intent.
     */
    String text;
    private String uid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.act_lb_item);
        ButterKnife.bind(this);
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            text = intent.getStringExtra("text");
        }
        initData(text);
    }

    private void initData(String text) {

        // The search term goes as the "name" POST parameter.
        OkHttpUtils.post().url("http://www.portal.example//?ct=azlb&ac=search&name=").addParams("name", text).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                StatusBarUtils.setStatusBarMode(context,false);
                MainThreadToast.showShort(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                StatusBarUtils.setStatusBarMode(context,false);
                // Expects a flat JSON object whose values, including "success", come back as
                // strings.
                Map<String, String> map = JsonUtils.toHashMap(response);
                String code = map.get("code");
                if (code.equals("0")) {
                } else if (code.equals("1")) {
                    //显示数据
                    Type giftListType = new TypeToken<List<HomeGame_lb_xs_Info>>() {}.getType();
                    String str = map.get("success");
                    List<HomeGame_lb_xs_Info> gifts = JsonUtils.fromJsonList(str, giftListType);

                    // The user id is handed to every row of the adapter.
                    adapter = new LB_ItemAdapter(context, R.layout.game_lb_item, gifts,uid);
                    myRecycle.setAdapter(adapter);
                }else if(code.equals("2")){

                    String  str=map.get("success");
                    ToastUtils.showLong(
                            context,
                            str
                    );


                }
            }

        });

    }
    private void initView() {
          close.setOnClickListener(v -> finish());
        titlebarTitle.setText("礼包搜索");
        SharedPreferences sp =
                PreferenceManager.getDefaultSharedPreferences(this);
        // Empty string when no user id has been stored.
        uid = sp.getString(GlobalConsts.User_id, "");

    }
}
