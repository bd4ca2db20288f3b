package zenrerel.bjkyzh.yxpt.listener;

/**
 * 分类游戏列表项回调
 */
public interface FenListItemListener {
    // FenListItemApi names this type only; nothing implements or calls it.
}
