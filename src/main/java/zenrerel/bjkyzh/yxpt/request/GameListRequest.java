/*
 * Fetches paged game lists from the server and hands the parsed items and page numbers to a
 * listener. Both static methods post the requested page, parse the reply into a flat string map,
 * and check that code is "1". They then read the current and last page numbers and deserialize the
 * game array through a Gson TypeToken. They differ in where the list sits: the new-game reply
 * holds game, max_p and p at its top level, while the small-game reply nests games, max_p and p
 * inside a data object. Any other code goes to the listener's Error callback with a fixed message.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.entity.SmallGamesBean;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.listener.NewGameListener;
import zenrerel.bjkyzh.yxpt.listener.SmallGamesListener;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 游戏相关
 */
public class GameListRequest {
    /**
     * 游戏列表
     */
    public static void loadNewGames(final Activity activity, int page, final NewGameListener listener) {
        String url = "http://www.gamesite.example//?ct=azshouyou&ac=new_game";
        // The page index goes in the POST form body as p, converted to a string because addParams
        // takes string values.
        OkHttpUtils.post().url(url)
                .addParams("p", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // toHashMap yields a map of strings, so nested values such as the game
                        // array arrive as raw JSON text that must be parsed in a second step.
                        Map<String, String> map_game = JsonUtils.toHashMap(response);
                        String code = map_game.get("code");
                        // Only code "1" counts as success; "0" or any other value takes the Error
                        // branch with no list.
                        if (code.equals("1")) {
                            String game = map_game.get("game");
                            String max_p = map_game.get("max_p");
                            String p = map_game.get("p");
                            // max_p and p come back as strings, so "3" and "1" become maxPage 3
                            // and thisPage 1; a missing or non-numeric value makes parseInt throw
                            // NumberFormatException.
                            int maxPage = Integer.parseInt(max_p);
                            int thisPage = Integer.parseInt(p);
                            // The anonymous TypeToken subclass keeps the generic List<GamesBean>
                            // type at runtime, so Gson builds typed elements instead of generic
                            // maps.
                            Type type = new TypeToken<List<GamesBean>>() {
                            }.getType();
                            List<GamesBean> gamesBeen = JsonUtils.fromJsonList(game, type);
                            // Success takes the list first, then the current page, then the last
                            // page.
                            listener.Success(gamesBeen, thisPage, maxPage);
                        } else {
                            listener.Error("暂无数据");
                        }

                    }
                });
    }

    /**
     * 请求游戏列表数据和翻页数据
     */
    public static void loadSmallGames(final Activity activity, int page, final SmallGamesListener listener) {
        String url = "http://www.gamesite.example//?ct=azshouyou&ac=small_game";
        OkHttpUtils.post().url(url)
                .addParams("p", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The paging fields sit one level deeper in this reply, under data, which
                        // is itself JSON text and is parsed again into its own map.
                        Map<String, String> map_data = JsonUtils.toHashMap(response);
                        String code = map_data.get("code");
                        if (code.equals("1")) {
                            String data = map_data.get("data");
                            Map<String, String> maps = JsonUtils.toHashMap(data);
                            // The list key here is games, not game as in the new-game reply.
                            String game = maps.get("games");
                            String max_p = maps.get("max_p");
                            String p = maps.get("p");
                            int maxPage = Integer.parseInt(max_p);
                            int thisPage = Integer.parseInt(p);

                            Type type = new TypeToken<List<SmallGamesBean>>() {
                            }.getType();

                            List<SmallGamesBean> smallGamesBeen = JsonUtils.fromJsonList(game, type);
                            // Same argument order as loadNewGames: list, current page, last page.
                            listener.Success(smallGamesBeen, thisPage, maxPage);
                        } else {
                            listener.Error("暂无数据");
                        }

                    }
                });
    }
}
