/*
 * Fetches two kinds of purchase records for a user: game orders, and the orders behind the
 * coin_order action. Both methods post uid and parse the top-level reply. When code is "1", each
 * element of the data array becomes a bean via Gson; for any other code the list stays empty. The
 * listener always receives the raw code and the list, so it decides how to present a non-"1"
 * result. Network failures go to error with the exception text.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.OrderGameData;
import zenrerel.bjkyzh.yxpt.bean.OrderPtbData;
import zenrerel.bjkyzh.yxpt.contract.OrderApi;
import zenrerel.bjkyzh.yxpt.listener.OrderGameListener;
import zenrerel.bjkyzh.yxpt.listener.OrderPtbListener;
import app.util.JsonUtils;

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

/**
 * 订单
 */
public class OrderRequest implements OrderApi {

    @Override
    public void orderGame(Activity activity, String uid, final OrderGameListener listener) {
        OkHttpUtils.post().url("http://www.gamesite.example//?ct=azpay&ac=order&uid=")
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.error(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map = JsonUtils.toHashMap(response);
                        String code = map.get("code");
                        String data = map.get("data");
                        // Empty by default, so a non-"1" code still yields a non-null, empty list.
                        List<OrderGameData> dataList = new ArrayList<>();
                        if (code.equals("1")) {
                            // data must be a JSON array; getAsJsonArray throws
                            // IllegalStateException for any other shape.
                            JsonArray asJsonArray = new JsonParser().parse(data).getAsJsonArray();
                            // One Gson instance is reused for every element in the loop.
                            Gson gson = new Gson();
                            for (JsonElement order : asJsonArray) {
                                OrderGameData myOrderGameBean = gson.fromJson(order, OrderGameData.class);
                                dataList.add(myOrderGameBean);
                            }
                        }
                        // success receives the code with the list; for example, code "0" arrives
                        // with an empty list.
                        listener.success(code, dataList);
                    }
                });
    }

    @Override
    public void orderPtb(Activity activity, String uid, final OrderPtbListener listener) {
        OkHttpUtils.post().url("http://www.gamesite.example//?ct=azpay&ac=coin_order&uid=")
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.error(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map = JsonUtils.toHashMap(response);
                        String code = map.get("code");
                        String data = map.get("data");
                        Gson gson = new Gson();
                        List<OrderPtbData> dataList = new ArrayList<>();
                        if (code.equals("1")) {
                            // Each element is converted separately into OrderPtbData with the
                            // shared Gson instance.
                            JsonArray asJsonArray = new JsonParser().parse(data).getAsJsonArray();
                            for (JsonElement order : asJsonArray) {
                                OrderPtbData myOrderPtbBean = gson.fromJson(order, OrderPtbData.class);
                                dataList.add(myOrderPtbBean);
                            }

                        }
                        // sucess is the name OrderPtbListener declares; it plays the role that
                        // success plays for game orders.
                        listener.sucess(code, dataList);
                    }
                });
    }
}
