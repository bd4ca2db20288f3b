package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;

/**
 * 分类游戏列表项回调
 */
public interface FenListItemListener {
    void Success(List<GamesBean> games, int page, int maxPage);

    void Error(String msg);
}
