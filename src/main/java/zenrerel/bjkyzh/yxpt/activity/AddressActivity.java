/*
 * Lists the user's saved delivery addresses and links to a screen for adding a new one. The list
 * is fetched by posting the stored user id. On reply code "1", the data string is parsed as a JSON
 * array of Address objects, and a new adapter is built over them. Codes "0" and "2" only show the
 * server message. Because the fetch also runs in onResume, the list is fetched again on every
 * return to this screen.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.AddressAdapter;
import zenrerel.bjkyzh.yxpt.bean.Address;
import app.util.AppContextUtil;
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

public class AddressActivity extends BaseActivity {
    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_new)
    Button addNew;
    @BindView(R.id.address_list)
    ListView listView;
    private List<Address> list;
    private AddressAdapter adapter;
    private SharedPreferences sp;
    private String uid;
    private AddressActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_address);
        context = this;
        ButterKnife.bind(this);
        initUi();
    }


    private void initUi() {
        // Reads default preferences through the application context, not this activity. This gives
        // the same preference file.
        sp = PreferenceManager.getDefaultSharedPreferences(AppContextUtil.getContext());
        titleClose.setOnClickListener(view -> finish());
        titleTv.setText("收货地址");
        // Falls back to "0" when no "user_id" entry is stored. That value is then sent as the uid.
        uid = sp.getString("user_id", "0");
        // Makes focus go to the list rows, not to any focusable views inside them.
        listView.setItemsCanFocus(false);
        select(uid);
        addNew.setOnClickListener(view -> {
            Intent intent = new Intent(AddressActivity.this, AddressNewActivity.class);
            // Passes on the "uid" extra this activity was started with, not the uid read from
            // preferences. If the caller gave none, the new-address screen receives null.
            intent.putExtra("uid", getIntent().getStringExtra("uid"));
            startActivity(intent);
        });
    }



    private void select(String uid) {
        String url = "https://www.gamecenter.example/" + "/?ct=azmall&ac=address";
        OkHttpUtils.post().url(url).addParams("uid", uid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                StatusBarUtils.setLoading(context, false);
                MainThreadToast.showShort(e.toString());
            }
            @Override
            public void onResponse(String response, int id) {
                Map map = JsonUtils.toHashMap(response);
                String code = (String) map.get("code");
                String msg = (String) map.get("message");
                String data = (String) map.get("data");
                // The codes are checked in order "0", "1" and "2". Any other code only clears
                // loading and leaves the current list in place.
                if (code.equals("0")) {
                    MainThreadToast.showShort(msg);
                } else if (code.equals("1")) {
                    // The "data" entry is a string that holds a JSON array. For example, a data
                    // string with two objects becomes two Address items, mapped field by field
                    // through Gson.
                    JsonArray all = new JsonParser().parse(data).getAsJsonArray();
                    Gson gson = new Gson();
                    list = new ArrayList<>();

                    for(JsonElement element : all){
                        Address model = gson.fromJson(element, Address.class);
                        list.add(model);
                    }
                    // Each successful reply replaces the whole list and adapter, not just
                    // appending rows. Repeated fetches therefore never duplicate entries.
                    adapter = new AddressAdapter(AddressActivity.this,R.layout.act_address_item, list);
                    listView.setAdapter(adapter);
                }  else if(code.equals("2")){
                    MainThreadToast.showShort(msg);
                }
                StatusBarUtils.setLoading(context, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch, this runs right after onCreate, which has already called select. The
        // first display therefore sends two requests, and the later reply's list is the one left
        // showing. Later resumes, such as after adding an address, send one request each.
        select(uid);
    }
}
