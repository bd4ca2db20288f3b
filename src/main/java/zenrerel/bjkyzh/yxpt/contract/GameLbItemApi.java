/*
 * Declares a load that takes only the activity, with its items reported to a GameLbItemListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.GameLbItemListener;

/**
 * Game Lb Data Api
 * 游戏礼包数据列表的项API服务
 */
public interface GameLbItemApi {
    void loadGameLbItems(Activity activity, GameLbItemListener callBack);
}
