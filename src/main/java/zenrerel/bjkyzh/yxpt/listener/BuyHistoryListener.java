/*
 * Callbacks for points-shop redemption history: an error message, or a status code with the
 * records.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.BuyHistoryData;

/**
 * 积分商城兑换记录回调
 */
public interface BuyHistoryListener {
    void error(String msg);

    void success(String code, List<BuyHistoryData> dataList);
}
