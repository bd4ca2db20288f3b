/*
 * Posts a user ID to the orders endpoint and converts the reply into a list of BuyHistoryData for
 * BuyHistoryListener. The reply's code is passed through unchanged alongside the list, so the
 * listener decides what each code means. A network failure reports the exception text through
 * error.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.BuyHistoryData;
import zenrerel.bjkyzh.yxpt.listener.BuyHistoryListener;
import zenrerel.bjkyzh.yxpt.contract.BuyHistoryApi;
import app.util.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BuyHistoryLoader implements BuyHistoryApi {

    @Override
    public void loadBuyHistory(Activity context, String uid, final BuyHistoryListener listener) {
        //加载
        OkHttpUtils.post()
                .url("http://www.mall.example//?ct=azmall&ac=orders")
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception's own toString is passed on, not a fixed message.
                        listener.error(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        ///把字符串转成map
                        Map<String, String> map = JsonUtils.toHashMap(response);

                        //解析状态
                        String status = map.get("code");
                        //解析数据
                        String list = map.get("list");

                        // Only code "1" fills the list. Any other code still calls success, with
                        // an empty list rather than null.
                        Gson gson = new Gson();
                        List<BuyHistoryData> temp_lst = new ArrayList<BuyHistoryData>();
                        if (status.equals("1")) {
                            JsonParser parser = new JsonParser();
                            // list holds a JSON array as text. Each element is mapped to
                            // BuyHistoryData on its own and appended, keeping server order.
                            JsonElement array = parser.parse(list);
                            for (JsonElement mBean : array.getAsJsonArray()) {
                                BuyHistoryData lsbean = gson.fromJson(mBean, BuyHistoryData.class);
                                temp_lst.add(lsbean);
                            }
                        }
                        listener.success(status, temp_lst);

                    }
                });

    }
}
