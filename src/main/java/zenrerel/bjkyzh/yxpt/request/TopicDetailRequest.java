/*
 * Fetches one topic's detail by id and delivers the topic info and its related game together. The
 * info object is parsed twice: once as a map to pull out the nested game text, and once whole into
 * ZT_Info. Only code "1" reaches the listener. Other codes are silent, and a network failure shows
 * a toast.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.ZT_GameInfo;
import zenrerel.bjkyzh.yxpt.bean.ZT_Info;
import zenrerel.bjkyzh.yxpt.contract.HomeZtDetailApi;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.IHome_ZTXQListener;
import app.util.ToastUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;

/**
 * 专题详情
 */
public class TopicDetailRequest implements HomeZtDetailApi {


    @Override
    public void loadHomeZtDetail(final Activity activity, String topicId, final IHome_ZTXQListener listener) {

        // The topicId parameter is posted under the name id.
        OkHttpUtils.post().url(GlobalConsts.URL_HOME_ZT_XQ)
                .addParams("id", topicId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showLong(activity, "网络连接失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map = JsonUtils.toHashMap(response);
                        String code = map.get("code");
                        if ("1".equals(code)) {
                            String info_str = map.get("info");
                            // Parsed as a map only to extract game; the same info text is then
                            // deserialized in full below.
                            Map<String, String> map_info = JsonUtils.toHashMap(info_str);
                            String game = map_info.get("game");
                            Type type = new TypeToken<ZT_Info>() {
                            }.getType();
                            Type type2 = new TypeToken<ZT_GameInfo>() {
                            }.getType();
                            // ZT_Info is built from the whole info text, which still contains the
                            // game key.
                            ZT_Info mInfo = JsonUtils.fromJson(info_str, type);
                            ZT_GameInfo mGameInfo = JsonUtils.fromJson(game, type2);
                            // Topic info is passed first and the game second.
                            listener.Success(mInfo, mGameInfo);
                        }

                    }
                });
    }
}
