/*
 * Callbacks for one gift's details: the gift together with related gifts, or an error message.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.entity.Game_Lb_DataInfo;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;

/**
 * 礼包详情回调：礼包 + 相关礼包
 */
public interface GameLBDataListener {
    void Success(Game_Lb_DataInfo info, List<HomeGame_lb_xs_Info> related);

    void error(String msg);
}
