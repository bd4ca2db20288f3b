/*
 * Posts a gift-pack id. On code 1 it parses lb as one Game_Lb_DataInfo and xglb as a list of
 * HomeGame_lb_xs_Info, and hands both to GameLBDataListener. Any other code, and any network
 * error, shows a short fixed toast instead, and the listener is not called.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.Game_Lb_DataInfo;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;
import zenrerel.bjkyzh.yxpt.listener.GameLBDataListener;
import zenrerel.bjkyzh.yxpt.contract.GameLbDataApi;
import app.util.ToastUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GiftPackLoader implements GameLbDataApi {

    @Override
    public void loadGameLbData(final Activity context, String id, final GameLBDataListener listener) {

        // The outer id parameter is sent here. Inside the callbacks below, id is the int request
        // number passed by OkHttpUtils instead.
        OkHttpUtils.post()
                .url(GlobalConsts.URL_GAMELBDATA)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // This fixed text differs from the one shown for a non-success code; in
                        // this class that text is what separates the two cases on screen.
                        ToastUtils.showLong(context, "123");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        //转为map，可以解析单个条目
                        Map<String, String> map = JsonUtils.toHashMap(response);

                        String status = map.get("code");
                        //status  == 1  代表 数据是真的

                        if (status.equals("1")) {
                            String lb = map.get("lb");

                            String xglb = map.get("xglb");

                            //用于json解析
                            Type type_lb = new TypeToken<Game_Lb_DataInfo>() {
                            }.getType();

                            Type type_xs = new TypeToken<List<HomeGame_lb_xs_Info>>() {
                            }.getType();

                            //本礼包的数据记录；"相关礼包"的数据数组
                            Game_Lb_DataInfo info_gift = JsonUtils.fromJson(lb, type_lb);
                            // xglb is read as an array while lb is a single object; both come from
                            // the same reply.
                            List<HomeGame_lb_xs_Info> list_info_sl = JsonUtils.fromJsonList(xglb, type_xs);

                            // The single gift-pack record comes first, then the related list.
                            listener.Success(info_gift, list_info_sl);
                        } else ToastUtils.showLong(context, "456");
                    }
                });
    }
}
