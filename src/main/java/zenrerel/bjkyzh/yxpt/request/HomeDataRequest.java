/*
 * Loads the home screen in a single GET and splits the reply into three lists: carousel entries
 * (lunbo), special recommendations (teshutj) and games (game). Each section goes to its own
 * listener callback as soon as it parses. The combined Home callback runs only when all three are
 * present; otherwise a toast is shown. A section counts as absent when the server sends the
 * literal string false in its place.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.entity.LunBoInfo;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.TeShuTuiJianBean;
import zenrerel.bjkyzh.yxpt.listener.HotGameListener;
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
 * 主页数据
 * 包括轮播图，特色推荐等
 */
public class HomeDataRequest {

    /**
     * 加载主页数据
     */
    public static void loadHome(final Activity activity, final HotGameListener listener) {
        String url = "http://www.gamesite.example//?ct=azindex";
        // Unlike the other request classes, this one uses GET and sends no parameters.
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the listener receives no callback.
                        ToastUtils.showLong(activity, "网络连接失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // All three keys are read from the flat top-level map, so each section
                        // arrives either as JSON array text or as the string false.
                        Map<String, String> map_home = JsonUtils.toHashMap(response);
                        String lunbo = map_home.get("lunbo");
                        String tjson = map_home.get("teshutj");
                        String gjson = map_home.get("game");

                        // Declared outside the if so the final Home call can pass it; it stays
                        // null when the section is false, but that case never reaches Home because
                        // of the combined check below.
                        List<LunBoInfo> mLunBos = null;
                        if (!lunbo.equals("false")) {
                            Type type = new TypeToken<List<LunBoInfo>>() {
                            }.getType();
                            mLunBos = JsonUtils.fromJsonList(lunbo, type);
                            // The per-section callbacks fire independently, so a caller can
                            // receive LB and TJ and still end up with the no-data toast.
                            listener.LB(mLunBos);
                        }
                        List<TeShuTuiJianBean> teShuTuiJianBeen = null;
                        if (!tjson.equals("false")) {
                            Type type = new TypeToken<List<TeShuTuiJianBean>>() {
                            }.getType();
                            teShuTuiJianBeen = JsonUtils.fromJsonList(tjson, type);
                            listener.TJ(teShuTuiJianBeen);
                        }
                        List<GamesBean> mGamesBeen = null;
                        if (!gjson.equals("false")) {
                            Type type = new TypeToken<List<GamesBean>>() {
                            }.getType();
                            mGamesBeen = JsonUtils.fromJsonList(gjson, type);
                            String size = mGamesBeen.size()+"";
                            listener.Game(mGamesBeen);
                        }
                        // Example: if lunbo and game are present but teshutj is false, LB and Game
                        // fire, then the toast appears instead of Home.
                        if(!tjson.equals("false")&&!lunbo.equals("false")&&!gjson.equals("false")){
                            listener.Home(mLunBos,teShuTuiJianBeen,mGamesBeen);
                        }else{
                            ToastUtils.showLong(activity,"暂无数据");
                        }
                    }
                });
    }


}
