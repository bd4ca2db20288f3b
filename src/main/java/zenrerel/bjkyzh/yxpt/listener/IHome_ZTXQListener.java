/*
 * Single success callback for a topic's details: the topic and its game info; there is no error
 * callback.
 */
package zenrerel.bjkyzh.yxpt.listener;

import zenrerel.bjkyzh.yxpt.bean.ZT_GameInfo;
import zenrerel.bjkyzh.yxpt.bean.ZT_Info;

/**
 * 专题详情回调
 */
public interface IHome_ZTXQListener {
    void Success(ZT_Info info, ZT_GameInfo game);
}
