package zenrerel.bjkyzh.yxpt.bean;

import java.util.List;

/**
 * 游戏数据：整个响应体，info 为游戏详情，game 为相关游戏
 */
public class GameDataInfo {

    private GameData_XQ_frg1_Info info;
    private List<GameData_XQ_frg2_Info> game;

    public GameData_XQ_frg1_Info getInfo() {
        return info;
    }

    public List<GameData_XQ_frg2_Info> getGame() {
        return game;
    }

    public void setInfo(GameData_XQ_frg1_Info info) {
        this.info = info;
    }

    public void setGame(List<GameData_XQ_frg2_Info> game) {
        this.game = game;
    }
}
