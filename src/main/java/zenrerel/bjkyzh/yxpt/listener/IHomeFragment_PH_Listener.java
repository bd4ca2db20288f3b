/*
 * Callbacks for one ranking page load: each of the top three games, the other rows, all of them
 * together, or an error.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;

/**
 * 游戏排行回调
 */
public interface IHomeFragment_PH_Listener {
    void PH_top1(GamesBean top1);

    void PH_top2(GamesBean top2);

    void PH_top3(GamesBean top3);

    void PHAll(GamesBean top1, GamesBean top2, GamesBean top3, List<GamesBean> items);

    void ph_Error(String msg);

    void Ph_item(List<GamesBean> items);
}
