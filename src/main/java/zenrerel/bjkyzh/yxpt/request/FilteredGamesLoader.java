/*
 * Posts a category id, page number, sort value and four filter values to the filter endpoint, and
 * unpacks one page of results for INewFLListener. On a normal reply it parses the game array into
 * GamesBean objects and the type list into FL_INFO_Top. The nested filter object's size and year
 * arrays become FL_INFO_Size and FL_INFO_YEAR. All of these are passed, with p and max_p, in one
 * Success call. A network error produces no callback.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Size;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Top;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_YEAR;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.listener.INewFLListener;
import zenrerel.bjkyzh.yxpt.contract.NewFlApi;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FilteredGamesLoader implements NewFlApi{

    @Override
    public void loadNewFl(Activity context, String sid, int pageindex, String sort, String tezheng, String size, String createtime, final INewFLListener listener) {
        OkHttpUtils.post()
                .url(GlobalConsts.URL_FL1)
                .addParams("sid",sid)
                .addParams("p", String.valueOf(pageindex))
                .addParams("sort",sort)
                .addParams("tezheng",tezheng)
                .addParams("size",size)
                .addParams("createtime",createtime)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map = JsonUtils.toHashMap(response);

                        String code = map.get("code");
                        // When code is "0", the server's "result" is shown and the listener is not
                        // called. Any other value, including an unexpected one, is handled as a page
                        // of games.
                        if ("0".equals(code)) {

                            String result = map.get("result");
                            ToastUtils.showLong(context, result);

                        } else {
                            // p and max_p are parsed as ints; a missing or non-numeric value
                            // throws and no listener call is made.
                            int max_p = Integer.parseInt(map.get("max_p"));

                            LogUtils.logDebug("---xxxassad",max_p+"xxxxxxxxxxxxxxxxxxxxffffffffffffffff");

                            int p = Integer.parseInt(map.get("p"));

                            String game = map.get("game");
                            Type type = new TypeToken<List<GamesBean>>() {
                            }.getType();
                            List<GamesBean> gameList = JsonUtils.fromJsonList(game, type);
                            LogUtils.logDebug("---xxxassad",gameList.toString()+"xxxxxxxxxxxxxxxxxxxxffffffffffffffff");


                            //解析filter_hd
                            String filter_hd = map.get("filter");
                            // filter is a nested JSON object. It is turned into a second map whose
                            // size and year entries hold JSON arrays as text.
                            Map<String, String> filterMap = JsonUtils.toHashMap(filter_hd);
                            // This local size shadows the size parameter, which was already sent
                            // as a request field; from here on, size means the filter's size array
                            // text.
                            String size = filterMap.get("size");

                            String year = filterMap.get("year");
                            Type type_1 = new TypeToken<List<FL_INFO_Top>>() {
                            }.getType();
                            // type is read from the top-level response beside filter, not from
                            // inside the filter object.
                            String typeStr = map.get("type");
                            List<FL_INFO_Top> types_lst = JsonUtils.fromJsonList(typeStr, type_1);


                            Type type_size = new TypeToken<List<FL_INFO_Size>>() {
                            }.getType();

                            List<FL_INFO_Size> size_lst = JsonUtils.fromJsonList(size, type_size);
                            Type type_year = new TypeToken<List<FL_INFO_YEAR>>() {
                            }.getType();
                            List<FL_INFO_YEAR> year_lst = JsonUtils.fromJsonList(year, type_year);
                            LogUtils.logDebug("---xxxassad",year_lst.toString()+"xxxxxxxxxxxxxxxxxxxxffffffffffffffff");

                            // Arguments are passed as games, types, years, sizes, then current
                            // page and last page; years come before sizes even though sizes are
                            // parsed first.
                            listener.Success(gameList,types_lst,year_lst,size_lst,p,max_p);

                        }
                    }
                });
    }
}
