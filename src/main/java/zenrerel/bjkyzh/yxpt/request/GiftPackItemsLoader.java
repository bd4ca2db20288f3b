/*
 * Posts with no parameters to the gift-pack endpoint and splits the reply into three optional
 * lists for GameLbItemListener. With code 1 it parses love and xslb into HomeGame_Lb_Like_Info and
 * lb into HomeGame_lb_xs_Info. With code 0 it only shows a toast. Other codes and network errors
 * do nothing.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_Lb_Like_Info;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;
import zenrerel.bjkyzh.yxpt.listener.GameLbItemListener;
import zenrerel.bjkyzh.yxpt.contract.GameLbItemApi;
import app.util.ToastUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GiftPackItemsLoader implements GameLbItemApi {

    @Override
    public void loadGameLbItems(final Activity context, final GameLbItemListener listener) {

        OkHttpUtils.post()
                .url(GlobalConsts.URL_GAME_LIBAO)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Map<String, String> map = JsonUtils.toHashMap(response);

                        String status = map.get("code");

                        if ("1".equals(status)) {//解析
                            String love = map.get("love");
                            String xslb = map.get("xslb");
                            String ttlb = map.get("lb");

                            Type type_love = new TypeToken<List<HomeGame_Lb_Like_Info>>() {
                            }.getType();

                            // xslb reuses the element type of love; only lb uses
                            // HomeGame_lb_xs_Info.
                            Type type_xslb = new TypeToken<List<HomeGame_Lb_Like_Info>>() {
                            }.getType();

                            Type type_ttlb = new TypeToken<List<HomeGame_lb_xs_Info>>() {
                            }.getType();

                            // These start as null, so a section the server marks "false" reaches
                            // the listener as null rather than as an empty list, and the listener
                            // must check each argument.
                            List<HomeGame_Lb_Like_Info> ary_xg = null;
                            List<HomeGame_Lb_Like_Info> ary_xslb = null;
                            List<HomeGame_lb_xs_Info> ary_ttb = null;

                            //"false" 表示没有该项数据
                            if (!love.equals("false")) ary_xg = JsonUtils.fromJsonList(love, type_love);
                            if (!xslb.equals("false")) ary_xslb = JsonUtils.fromJsonList(xslb, type_xslb);
                            if (!ttlb.equals("false")) ary_ttb = JsonUtils.fromJsonList(ttlb, type_ttlb);


                            // Called on every code 1 reply, even when all three sections were
                            // "false" and every argument is null.
                            listener.Success(ary_xg,ary_xslb,ary_ttb);


                        } else if ("0".equals(status)) {//没有了
                            // Code 0 gets a toast and no listener call.
                            ToastUtils.showLong(context, "没有更多礼包了");
                        }

                    }
                });

    }
}
