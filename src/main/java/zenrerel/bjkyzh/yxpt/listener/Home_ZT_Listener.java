package zenrerel.bjkyzh.yxpt.listener;

import java.util.List;

import zenrerel.bjkyzh.yxpt.entity.Home_ZT_Info;

/**
 * 专题列表回调
 */
public interface Home_ZT_Listener {
    void Success(List<Home_ZT_Info> data, int page, int maxPage);

    /** A page failed to load; the request has said so already. */
    default void Error() {
    }
}
