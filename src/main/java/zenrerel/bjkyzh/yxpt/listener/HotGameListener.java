/*
 * Callbacks for the main page data: the banner, featured and game lists one at a time through LB,
 * TJ and Game, or all three together through Home.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.entity.LunBoInfo;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.TeShuTuiJianBean;

/**
 * 主页数据回调：轮播、特色推荐、游戏
 */
public interface HotGameListener {
    void LB(List<LunBoInfo> lunbo);

    void TJ(List<TeShuTuiJianBean> tuijian);

    void Game(List<GamesBean> games);

    void Home(List<LunBoInfo> lunbo, List<TeShuTuiJianBean> tuijian, List<GamesBean> games);
}
