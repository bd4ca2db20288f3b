/*
 * Read-only related-game entry: id, name and icon text, each returned as stored, null if absent.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 游戏详情页中的相关游戏
 */
public class GameData_XQ_frg2_Info {

    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
