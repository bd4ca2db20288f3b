/*
 * Single callback delivering one GameDataInfo on success; there is no error path.
 */
package zenrerel.bjkyzh.yxpt.listener;

import zenrerel.bjkyzh.yxpt.bean.GameDataInfo;

/**
 * 游戏数据回调
 */
public interface GameDataListener {
    void success(GameDataInfo info);
}
