/*
 * Callbacks for game categories: Fl_1 to Fl_7 each deliver one fixed category on its own, and
 * Fl_item delivers the full category list.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Top;

/**
 * 游戏分类回调：7个固定分类 + 分类列表
 */
public interface FenLeiListener {
    void Fl_1(FL_INFO_Top fl1);

    void Fl_2(FL_INFO_Top fl2);

    void Fl_3(FL_INFO_Top fl3);

    void Fl_4(FL_INFO_Top fl4);

    void Fl_5(FL_INFO_Top fl5);

    void Fl_6(FL_INFO_Top fl6);

    void Fl_7(FL_INFO_Top fl7);

    void Fl_item(List<FL_INFO_Top> fl_item);
}
