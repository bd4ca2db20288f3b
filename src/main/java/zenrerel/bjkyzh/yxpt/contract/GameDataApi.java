/*
 * Declares two loads keyed by game id: basic game data, and a detail load that also takes the
 * user's uid, each with its own listener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.GameDataListener;
import zenrerel.bjkyzh.yxpt.listener.GameDataXqListener;

/**
 * GameData API Interface
 * 请求游戏数据服务接口
 */
public interface GameDataApi {
    void loadGameData(Activity activity, String gid, GameDataListener callBack);
    void loadGameDetail(Activity activity, String gid,String uid, GameDataXqListener callBack);
}
