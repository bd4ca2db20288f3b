/*
 * Callbacks for game details: an error message, or the details, related games and the screenshot
 * field as one unparsed string.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg1_Info;
import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg2_Info;

/**
 * 游戏详情回调：详情、相关游戏、截图（imgs 原文）
 */
public interface GameDataXqListener {
    void Error(String message);

    void Success(GameData_XQ_frg1_Info info, List<GameData_XQ_frg2_Info> games, String imgs);
}
