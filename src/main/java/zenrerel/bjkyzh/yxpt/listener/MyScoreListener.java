/*
 * Callbacks for the user's points: an error message, or a status code, the balance as a string and
 * the point records.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.MyScoreData;

/**
 * 我的积分回调：状态、积分余额、积分记录
 */
public interface MyScoreListener {
    void error(String msg);

    void success(String code, String balance, List<MyScoreData> list);
}
