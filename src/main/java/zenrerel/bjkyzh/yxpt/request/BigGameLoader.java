/*
 * Posts a page number as parameter p to the big-game endpoint and turns the JSON reply into a page
 * of Home_ZX_Info items, plus the current and last page numbers, for BigGameListener. The request
 * runs through OkHttpUtils, so results arrive in its callbacks rather than as a return value. A
 * transport failure reports a fixed network-failure message instead.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.BigGameListener;
import zenrerel.bjkyzh.yxpt.contract.BigGameApi;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BigGameLoader implements BigGameApi {
    @Override
    public void loadBigGames(Activity context, int pageindex, final BigGameListener listener) {
        OkHttpUtils.post()
                .url(GlobalConsts.URL_BIGGAME)
                .addParams("p", String.valueOf(pageindex))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.Error("网络连接失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map = JsonUtils.toHashMap(response);


                        // p and max_p arrive as strings and are parsed here; a missing or
                        // non-numeric value throws before the listener is called.
                        int p = Integer.parseInt(map.get("p"));

                        int max_p = Integer.parseInt(map.get("max_p"));

                        String game = map.get("game");

                        Type type = new TypeToken<List<Home_ZX_Info>>() {
                        }.getType();

                        List<Home_ZX_Info> ary_gamenews = JsonUtils.fromJsonList(game, type);


                        //设置数据。。。
                        listener.Success(ary_gamenews, p, max_p);

                    }
                });

    }


}
