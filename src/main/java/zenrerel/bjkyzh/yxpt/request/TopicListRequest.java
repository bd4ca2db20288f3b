/*
 * Loads a page of topics and reports them with the current and last page numbers. The reply's
 * zhuanti array becomes Home_ZT_Info items, and max_p and p are parsed from strings to ints before
 * Success is called. Code "0" shows a no-topics toast without calling the listener. A network
 * failure shows a toast and calls Error.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.contract.HomeZtApi;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.Home_ZT_Info;
import zenrerel.bjkyzh.yxpt.listener.Home_ZT_Listener;
import app.util.ToastUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 专题数据请求
 */
public class TopicListRequest implements HomeZtApi {
    @Override
    public void loadHomeZt(final Activity activity, int page, final Home_ZT_Listener listener) {
        // The page number is posted as p.
        OkHttpUtils.post().url(GlobalConsts.URL_HOME_ZT)
                .addParams("p", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showLong(activity, "网络连接失败");
                        listener.Error();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map_zt = JsonUtils.toHashMap(response);
                        String code_str = map_zt.get("code");
                        // A literal-first comparison keeps a missing code from throwing; such a
                        // reply then matches neither branch and is ignored.
                        if ("1".equals(code_str)) {
                            String zhuanti = map_zt.get("zhuanti");
                            String maxP = map_zt.get("max_p");
                            String thisP = map_zt.get("p");
                            // For example, "5" and "2" become maxPage 5 and thisPage 2; an absent
                            // or non-numeric value makes parseInt throw NumberFormatException.
                            int maxPage = Integer.parseInt(maxP);
                            int thisPage = Integer.parseInt(thisP);
                            Type type = new TypeToken<List<Home_ZT_Info>>() {
                            }.getType();
                            List<Home_ZT_Info> data = JsonUtils.fromJsonList(zhuanti, type);
                            // Argument order is the list, the current page, then the last page.
                            listener.Success(data, thisPage, maxPage);

                        } else if ("0".equals(code_str)) {
                            // On this path the listener is not called at all.
                            ToastUtils.showLong(activity, "未添加专题！");

                        }
                    }
                });
    }
}
