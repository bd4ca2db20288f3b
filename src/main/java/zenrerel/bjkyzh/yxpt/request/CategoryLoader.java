/*
 * Fetches category data with a GET and fans it out to FenLeiListener. Seven single headers are
 * read from keys top1 to top7, and a list is read from key type. Each header is parsed into
 * FL_INFO_Top and delivered through its own callback, Fl_1 to Fl_7 in order, before Fl_item
 * receives the list. A network error produces no callback at all.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Top;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.FenLeiListener;
import zenrerel.bjkyzh.yxpt.contract.FenLeiApi;
import app.util.JsonUtils;
import app.util.LogUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CategoryLoader implements FenLeiApi {

    @Override
    public void loadFenLei(Activity context, final FenLeiListener listener) {

        //加载网页
        OkHttpUtils.get()
                .url(GlobalConsts.URL_FL)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //json  字符串的转换
                        ///把字符串转成map
                        Map<String, String> map = JsonUtils.toHashMap(response);

                        //解析top
                        String top1 = map.get("top1");
                        String top2 = map.get("top2");
                        String top3 = map.get("top3");
                        String top4 = map.get("top4");
                        String top5 = map.get("top5");
                        String top6 = map.get("top6");
                        String top7 = map.get("top7");

                        // One Type token serves all seven headers, since each is a single
                        // FL_INFO_Top object. A missing topN key passes null to fromJson.
                        Type type_top1 = new TypeToken<FL_INFO_Top>() {
                        }.getType();
                        //解析数据
                        FL_INFO_Top fl1_info = JsonUtils.fromJson(top1, type_top1);
                        FL_INFO_Top fl2_info = JsonUtils.fromJson(top2, type_top1);
                        FL_INFO_Top fl3_info = JsonUtils.fromJson(top3, type_top1);
                        FL_INFO_Top fl4_info = JsonUtils.fromJson(top4, type_top1);
                        FL_INFO_Top fl5_info = JsonUtils.fromJson(top5, type_top1);
                        FL_INFO_Top fl6_info = JsonUtils.fromJson(top6, type_top1);
                        FL_INFO_Top fl7_info = JsonUtils.fromJson(top7, type_top1);
                        // Callbacks fire in a fixed order, Fl_1 through Fl_7 and then Fl_item, so
                        // a listener can rely on all headers having been delivered when the list
                        // arrives.
                        listener.Fl_1(fl1_info);
                        listener.Fl_2(fl2_info);
                        listener.Fl_3(fl3_info);
                        listener.Fl_4(fl4_info);
                        listener.Fl_5(fl5_info);
                        listener.Fl_6(fl6_info);
                        listener.Fl_7(fl7_info);
                        //解析 item
                        String item = map.get("type");

                        // Unlike the headers, type is parsed as a JSON array of the same
                        // FL_INFO_Top shape.
                        Type type_1 = new TypeToken<List<FL_INFO_Top>>() {
                        }.getType();
                        List<FL_INFO_Top> fl_lst_item = JsonUtils.fromJsonList(item, type_1);
                        // The item list is delivered last, after all seven header callbacks have
                        // returned.
                        listener.Fl_item(fl_lst_item);

                        // Logged after the listener call, so the listener has already received the
                        // list by the time this runs.
                        LogUtils.logDebug("++++++++++++", fl_lst_item.toString());
                    }
                });
    }
}
