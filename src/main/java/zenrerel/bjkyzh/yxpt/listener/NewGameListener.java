/*
 * Callbacks for one page of new games: the games with current and total page numbers, or an error
 * text.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;

/**
 * 新游列表回调
 */
public interface NewGameListener {
    void Success(List<GamesBean> list, int page, int maxPage);

    void Error(String error);
}
