/*
 * Callbacks for one page of small games: the games with current and total page numbers, or an
 * error text.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.entity.SmallGamesBean;

/**
 * 小游戏列表回调
 */
public interface SmallGamesListener {
    void Success(List<SmallGamesBean> list, int page, int maxPage);

    void Error(String error);
}
