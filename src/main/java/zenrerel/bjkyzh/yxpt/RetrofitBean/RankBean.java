/*
 * Holds a ranking response: a status code and a data object whose games list carries the games of
 * the page. It has only plain getters and setters with no validation or defaults, so data and
 * games stay null until they are set.
 */
package zenrerel.bjkyzh.yxpt.RetrofitBean;

import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;

import java.util.List;

/**
 * 游戏排行：code 为 1 时 data.games 为本页游戏
 */
public class RankBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 排行数据
     */
    public static class DataBean {

        /**
         * Reuses GamesBean from the h5 recommendation package, so a ranking entry has the same
         * shape as a recommended game.
         */
        private List<GamesBean> games;

        public List<GamesBean> getGames() {
            return games;
        }

        public void setGames(List<GamesBean> games) {
            this.games = games;
        }
    }
}
