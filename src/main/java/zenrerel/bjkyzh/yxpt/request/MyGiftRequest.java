/*
 * Fetches the gifts claimed by a user id and delivers them as a list of MyGiftData. The reply's
 * code decides the path. "0" means no gifts and goes to error with a fixed message. Every other
 * code is treated as success, and the list array is converted element by element with Gson.
 * Network failures reach error with the exception text.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.MyGiftData;
import zenrerel.bjkyzh.yxpt.contract.MyGiftApi;
import zenrerel.bjkyzh.yxpt.listener.MyGiftListener;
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
 * 我的礼包
 */
public class MyGiftRequest implements MyGiftApi {
    @Override
    public void loadMyGifts(Activity activity, String uid, final MyGiftListener listener) {
        OkHttpUtils.post().url("http://www.gamesite.example//?ct=azlb&ac=mylb")
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // e.toString() gives the exception class name followed by its message.
                        listener.error(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map =  JsonUtils.toHashMap(response);
                        String code = map.get("code");
                        // Only "0" is the empty case; any other value, not just "1", falls into
                        // the parsing branch.
                        if (code.equals("0")) {
                            listener.error("未领取礼包");

                        } else {
                            String listJson = map.get("list");
                            Gson gson = new Gson();
                            List<MyGiftData> list = new ArrayList<>();
                            // list is parsed into a JsonArray, and each element is converted on
                            // its own instead of using a TypeToken for the whole list.
                            JsonArray asJsonArray = new JsonParser().parse(listJson).getAsJsonArray();
                            for (JsonElement gift : asJsonArray) {
                                MyGiftData listBean = gson.fromJson(gift, MyGiftData.class);
                                list.add(listBean);
                            }
                            // The raw code is passed along with the list so the listener can
                            // inspect it.
                            listener.success(code, list);
                        }
                    }
                });
    }
}
