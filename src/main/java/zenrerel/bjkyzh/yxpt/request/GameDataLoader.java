/*
 * Loads game data from one endpoint in two forms. loadGameData posts only gid, deserializes the
 * whole reply into GameDataInfo, stores it in the gameInfo field and passes it to
 * GameDataListener. loadGameDetail posts gid and uid and splits the reply into an info object, the
 * imgs value taken from inside info, and a list of related games for GameDataXqListener. Network
 * errors produce no callback in either method.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.GameDataInfo;
import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg1_Info;
import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg2_Info;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.GameDataListener;
import zenrerel.bjkyzh.yxpt.listener.GameDataXqListener;
import zenrerel.bjkyzh.yxpt.contract.GameDataApi;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GameDataLoader implements GameDataApi{

    @Override
    public void loadGameData(Activity context, String gid, final GameDataListener listener) {

        OkHttpUtils.post()
                .url(GlobalConsts.URL_GAMEData_jx)

                .addParams("gid",gid)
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


                        Type type = new TypeToken<GameDataInfo>() {
                        }.getType();

                        //解析数据
                        gameInfo = JsonUtils.fromJson(response, type);

                        listener.success(gameInfo);

                    }
                });
    }

    @Override
    public void loadGameDetail(Activity context, String gid, String uid, final GameDataXqListener listener) {
        OkHttpUtils.post()
                .url(GlobalConsts.URL_GAMEData_jx)
                .addParams("gid", gid)
                .addParams("uid", uid)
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
                        String info = map.get("info");

                        String game = map.get("game");

                        // game is a JSON array of GameData_XQ_frg2_Info, while info below is a
                        // single GameData_XQ_frg1_Info object.
                        Type type_game = new TypeToken<List<GameData_XQ_frg2_Info>>() {
                        }.getType();
                        Type type_info = new TypeToken<GameData_XQ_frg1_Info>() {
                        }.getType();
                        //解析数据
                        GameData_XQ_frg1_Info frg1_info = JsonUtils.fromJson(info, type_info);
                        //解析imgs
                        String imgs = (String) JsonUtils.toHashMap(info).get("imgs");

                        List<GameData_XQ_frg2_Info> game_lst = JsonUtils.fromJsonList(game, type_game);
                        //回调
                        listener.Success(frg1_info, game_lst,imgs);
                        frg1_info.toString();

                    }
                });
    }

     /**
      * Written by each loadGameData reply; loadGameDetail never touches it.
      */
     GameDataInfo gameInfo;
}
