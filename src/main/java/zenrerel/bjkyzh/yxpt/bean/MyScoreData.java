/*
 * Read-only points record; the amount stays text, so it must be parsed before adding.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 积分记录：积分数与类型（签到、充值获取 ...）
 */
public class MyScoreData {

    private String points;
    private String type_name;

    public String getPoints() {
        return points;
    }

    public String getType_name() {
        return type_name;
    }
}
