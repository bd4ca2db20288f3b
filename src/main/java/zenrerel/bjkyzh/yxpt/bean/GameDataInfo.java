/*
 * Holds a game response's detail record and related-game list; it declares no accessors.
 */
package zenrerel.bjkyzh.yxpt.bean;

import java.util.List;

/**
 * 游戏数据：整个响应体，info 为游戏详情，game 为相关游戏
 */
public class GameDataInfo {

    private GameData_XQ_frg1_Info info;
    private List<GameData_XQ_frg2_Info> game;
}
