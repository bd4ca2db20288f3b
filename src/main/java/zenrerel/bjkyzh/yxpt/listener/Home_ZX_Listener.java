/*
 * Single success callback for the news page, carrying the game list and the banner list together;
 * there is no error callback.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_LB_Info;

/**
 * 首页资讯回调：游戏 + 轮播
 */
public interface Home_ZX_Listener {
    void Success(List<Home_ZX_Info> games, List<Home_ZX_LB_Info> lunbo);
}
