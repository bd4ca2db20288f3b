/*
 * Declares one load keyed by an id string, with the result delivered to a GameLBDataListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.GameLBDataListener;

/**
 * 游戏礼包中Game数据Api服务接口
 */
public interface GameLbDataApi {
    void loadGameLbData(Activity activity, String id, GameLBDataListener callBack);
}
