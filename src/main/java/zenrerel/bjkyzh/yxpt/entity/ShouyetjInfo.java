package zenrerel.bjkyzh.yxpt.entity;

/**
 * 首页推荐游戏
 */
public class ShouyetjInfo {
    // Home_fct_zh_Adapter and Home_JX_adapter name this type only; no item is made or read.
}
