/*
 * Callbacks for one page of large games: the rows with current and last page, or an error.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;

/**
 * 大型游戏列表回调
 */
public interface BigGameListener {
    void Success(List<Home_ZX_Info> data, int p, int maxP);

    void Error(String msg);
}
