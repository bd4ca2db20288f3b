/*
 * Callbacks for the gift centre: an error text, or three lists at once: guessed likes,
 * limited-time gifts and all gifts, the last of another entry type.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.entity.HomeGame_Lb_Like_Info;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;

/**
 * 礼包中心回调：猜你喜欢、限时礼包、全部礼包
 */
public interface GameLbItemListener {
    void Error(String error);

    void Success(List<HomeGame_Lb_Like_Info> love, List<HomeGame_Lb_Like_Info> xslb, List<HomeGame_lb_xs_Info> lb);
}
