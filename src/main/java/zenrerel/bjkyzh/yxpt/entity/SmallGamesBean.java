/*
 * Read-only mini-game entry of five text fields, id, name, icon, type and gtype, each returned
 * unchanged and null if never filled.
 */
package zenrerel.bjkyzh.yxpt.entity;

/**
 * 小游戏
 */
public class SmallGamesBean {

    private String id;
    private String name;
    private String icon;
    private String type;
    private String gtype;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getGtype() {
        return gtype;
    }
}
