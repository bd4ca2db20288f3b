/*
 * Loads one page of the game ranking and reports it to the listener through several callbacks. On
 * code "1", the nested data object supplies the top three games as single GamesBean objects and
 * the remaining ranked games as a list. Each top entry gets its own callback, then the list does,
 * then PHAll receives all four together. Other codes show a toast and call StatusBarUtils.setMode
 * with false. Network failures show a toast and call ph_Error.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.contract.HomeFragmentPhApi;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.listener.IHomeFragment_PH_Listener;
import app.util.ToastUtils;
import app.util.StatusBarUtils;
import app.util.JsonUtils;
import app.util.LogUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * <p>
 * 游戏排行
 */
public class RankingRequest implements HomeFragmentPhApi {

    @Override
    public void loadHomeFragmentPh(final Activity activity, final IHomeFragment_PH_Listener listener, int page) {

        // The page number is posted as p.
        OkHttpUtils.post().url(GlobalConsts.URL_PH)
                .addParams("p", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The toast appears here before ph_Error, and the listener receives only
                        // the fixed string error as detail.
                        ToastUtils.showLong(activity, "加载失败");
                        listener.ph_Error("error");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> dataMap = JsonUtils.toHashMap(response);
                        String code = dataMap.get("code");
                        if ("1".equals(code)) {
                            String data_str = dataMap.get("data");
                            // data is JSON object text, so it is parsed a second time to reach
                            // top1 through top3 and games.
                            Map<String, String> map_data = JsonUtils.toHashMap(data_str);
                            String top1 = map_data.get("top1");
                            String top2 = map_data.get("top2");
                            String top3 = map_data.get("top3");
                            // A TypeToken for a plain, non-generic type; one instance serves all
                            // three top entries.
                            Type type = new TypeToken<GamesBean>() {
                            }.getType();

                            GamesBean g1 = JsonUtils.fromJson(top1, type);
                            GamesBean g2 = JsonUtils.fromJson(top2, type);
                            GamesBean g3 = JsonUtils.fromJson(top3, type);

                            // The callback order is fixed: PH_top1, PH_top2, PH_top3, Ph_item,
                            // then PHAll with the same objects.
                            listener.PH_top1(g1);
                            listener.PH_top2(g2);
                            listener.PH_top3(g3);

                            String item = map_data.get("games");
                            // Logs the raw games JSON and, after parsing, the list size for
                            // debugging.
                            LogUtils.logDebug("games--------->", item);
                            Type type1 = new TypeToken<List<GamesBean>>() {
                            }.getType();
                            List<GamesBean> items = JsonUtils.fromJsonList(item, type1);
                            LogUtils.logDebug("=-----item", items.size() + "");
                            listener.Ph_item(items);
                            listener.PHAll(g1, g2, g3, items);
                        } else {
                            ToastUtils.showLong( activity,"暂无数据");
                            // Called with false only on this no-data path.
                            StatusBarUtils.setMode( activity,false);
                        }
                    }
                });
    }
}
