/*
 * Callbacks for the user's gifts: an error message, or a status code with the gift rows.
 */
package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.bean.MyGiftData;

/**
 * 我的礼包回调
 */
public interface MyGiftListener {
    void error(String msg);

    void success(String code, List<MyGiftData> list);
}
