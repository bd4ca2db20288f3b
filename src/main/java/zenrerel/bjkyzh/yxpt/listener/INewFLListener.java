/*
 * Single callback for a category game page, carrying the games, the type, year and size filter
 * choices, and the current and total page numbers.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Size;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Top;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_YEAR;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;

/**
 * 分类游戏列表回调：游戏、分类、年份、大小、当前页、总页数
 */
public interface INewFLListener {
    void Success(List<GamesBean> games, List<FL_INFO_Top> types, List<FL_INFO_YEAR> years, List<FL_INFO_Size> sizes, int nowPage, int totalPage);
}
