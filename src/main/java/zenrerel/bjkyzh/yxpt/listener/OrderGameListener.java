/*
 * Callbacks for game top-up orders: an error message, or a status code with the order rows.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.OrderGameData;

/**
 * 游戏充值订单回调
 */
public interface OrderGameListener {
    void error(String msg);

    void success(String code, List<OrderGameData> list);
}
