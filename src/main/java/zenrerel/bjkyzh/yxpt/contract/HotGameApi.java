/*
 * Declares one call that loads the hot-game list and reports it to a HotGameListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.HotGameListener;

/**
 * 热门游戏 API Interface
 */

public interface HotGameApi {
    void loadHotGames(Activity activity, HotGameListener callBack);
}
