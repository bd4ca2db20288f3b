/*
 * Requests the home news feed and its banner list from a configured endpoint, then passes both
 * parsed lists to the listener in one call. The reply's top-level code must be "1". The game and
 * lb values are each JSON array text, parsed with their own TypeToken. Other codes and network
 * failures produce no callback.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_LB_Info;
import zenrerel.bjkyzh.yxpt.contract.HomeZxApi;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.Home_ZX_Listener;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 首页资讯请求
 */
public class HomeZxRequest implements HomeZxApi {
    @Override
    public void loadHomeZx(final Activity activity, final Home_ZX_Listener listener) {
        // No parameters are sent; the endpoint constant alone selects the feed.
        OkHttpUtils.post().url(GlobalConsts.URL_HOME_ZX)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map_zx = JsonUtils.toHashMap(response);
                        String code_str = map_zx.get("code");
                        // Only code "1" leads to Success; every other code returns without
                        // notifying the listener.
                        if (code_str.equals("1")) {
                            String game = map_zx.get("game");
                            String lb = map_zx.get("lb");
                            // Two tokens are needed because the arrays hold different bean types:
                            // game maps to Home_ZX_Info and lb to Home_ZX_LB_Info.
                            Type type = new TypeToken<List<Home_ZX_Info>>() {
                            }.getType();
                            Type type_lb = new TypeToken<List<Home_ZX_LB_Info>>() {
                            }.getType();
                            List<Home_ZX_Info> data = JsonUtils.fromJsonList(game, type);
                            List<Home_ZX_LB_Info> datas_lb = JsonUtils.fromJsonList(lb, type_lb);
                            // Both lists go out together, news items first and banner items
                            // second.
                            listener.Success(data, datas_lb);
                        }
                    }
                });
    }
}
