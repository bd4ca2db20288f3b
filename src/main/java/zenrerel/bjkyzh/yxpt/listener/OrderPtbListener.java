/*
 * Callbacks for platform-coin top-up orders: an error message, or a status code with the order
 * rows.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.OrderPtbData;

/**
 * 平台币充值订单回调（sucess 的拼写与调用处 OrderRequest 一致）
 */
public interface OrderPtbListener {
    void error(String msg);

    void sucess(String code, List<OrderPtbData> list);
}
