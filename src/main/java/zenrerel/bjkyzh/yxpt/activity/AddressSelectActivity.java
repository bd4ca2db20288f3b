/*
 * Fetches the user's saved addresses, shows them in a list and returns the tapped one to the
 * caller. The result carries the id, a combined address string, the name and the phone. A button
 * opens the new-address screen. select runs from initUi and again in every onResume, so the list
 * reloads after returning from that screen. Each successful load replaces both the list and the
 * adapter.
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

public class AddressSelectActivity extends BaseActivity {
  @BindView(R.id.title_close)
  LinearLayout titleClose;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.address_list)
  ListView listView;
  @BindView(R.id.address_new)
  Button addNew;
  private AddressAdapter adapter;
  private List<Address> list;
  private SharedPreferences sp;
  private String uid;
  private AddressSelectActivity context;

  private void initUi() {
    // The uid is read with key "user_id"; when none is stored, "0" is sent.
    sp = PreferenceManager.getDefaultSharedPreferences(AppContextUtil.getContext());
    titleClose.setOnClickListener((view) -> finish());
    titleTv.setText("选择收货地址");
    uid = sp.getString("user_id", "0");
    listView.setItemsCanFocus(false);
    // Combined with the call in onResume, which runs after onCreate, the first opening of the
    // screen sends two requests.
    select(uid);
    addNew.setOnClickListener((view) -> {
      Intent intent = new Intent(this,AddressNewActivity.class);
      intent.putExtra("uid",uid);
      startActivity(intent);
    });
    listView.setOnItemClickListener((adapterView, view, i, l) -> {
      // Reads from the list the adapter was built on, so position i matches the displayed row.
      String aid = list.get(i).getId();
      // Province, city and detail are joined with no separator.
      String address = list.get(i).getProvince()+list.get(i).getCity()+list.get(i).getUaddress();
      String uname = list.get(i).getConsignee();
      String uphone = list.get(i).getMobile();
      Intent intent = new Intent();
      intent.putExtra("aid",aid);
      intent.putExtra("address",address);
      intent.putExtra("uname",uname);
      intent.putExtra("uphone",uphone);
      // Result code 1 carries the selection; closing through the title button sets no result.
      setResult(1,intent);
      finish();
    });
  }

  private void select(String uid){
    OkHttpUtils
      .post()
      .url("https://www.shop.example//?ct=azmall&ac=address")
      .addParams("uid", uid)
      .build()
      .execute(new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
          StatusBarUtils.setLoading(AddressSelectActivity.this,false);
          MainThreadToast.showShort(e.toString());
        }

        @Override
        public void onResponse(String response, int id) {
          Map<String, Object> map = JsonUtils.toHashMap(response);
          String code = (String) map.get("code");
          String message = (String) map.get("message");
          //尝试获取data
          String data = (String) map.get("data");
          // "0" and "2" only toast the message, "1" rebuilds the list, and any other code changes
          // nothing but the loading state.
          if (code.equals("0")) {
            MainThreadToast.showShort(message);
          } else if (code.equals("1")) {
            JsonArray array = new JsonParser().parse(data).getAsJsonArray();
            Gson gson = new Gson();
            // A fresh list each load, so item clicks always read the rows currently shown.
            list = new ArrayList<>();
            for (JsonElement obj : array){
              Address address = gson.fromJson(obj,Address.class);
              list.add(address);
            }
            adapter = new AddressAdapter(AddressSelectActivity.this,R.layout.act_address_item,list);
            listView.setAdapter(adapter);
          } else {
            if (code.equals("2")) {
              MainThreadToast.showShort(message);
            }
          }
          // Loading is cleared for every response code, after the list is built.
          StatusBarUtils.setLoading(AddressSelectActivity.this,false);
        }
      });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_address);
    context = this;
    ButterKnife.bind(this);
    initUi();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every return to the screen, including after adding an address.
    select(uid);
  }
}
