/*
 * Loads a user's points total and points history. The reply supplies code, the total under the key
 * ponts, and a data array; when code is "1", each data element becomes a MyScoreData. success is
 * called for every parsed reply, whatever the code, with the code, the total string and a list
 * that is empty unless code was "1". Network failures go to error with the exception text.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.MyScoreData;
import zenrerel.bjkyzh.yxpt.contract.MyScoreApi;
import zenrerel.bjkyzh.yxpt.listener.MyScoreListener;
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

public class MyScoreRequest implements MyScoreApi {
    @Override
    public void loadMyScores(Activity activity, String uid, final MyScoreListener listener) {
        OkHttpUtils.post().url("http://www.gamesite.example//?ct=azlogin&ac=mypoints")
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
                        // Read under the key ponts exactly as written; the total stays a string
                        // and is null if the key is absent.
                        String ponts = map.get("ponts");
                        String data = map.get("data");
                        Gson gson = new Gson();
                        // Created before the check so success always receives a non-null list.
                        List<MyScoreData> list = new ArrayList<>();
                        if (code.equals("1")) {
                            // data must be a JSON array here; getAsJsonArray throws
                            // IllegalStateException for any other JSON shape.
                            JsonArray asJsonArray = new JsonParser().parse(data).getAsJsonArray();
                            for (JsonElement score : asJsonArray) {
                                MyScoreData listBean = gson.fromJson(score, MyScoreData.class);
                                list.add(listBean);
                            }
                        }
                        // Called on every response, so the listener must check code itself to tell
                        // an empty history from an unsuccessful query.
                        listener.success(code, ponts, list);
                    }
                });


    }
}
