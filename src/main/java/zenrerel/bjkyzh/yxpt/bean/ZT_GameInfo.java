/*
 * Game facts for a topic page. Ten text fields are declared but only six have getters, so id,
 * name, icon and gtype cannot be read through this class.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 专题详情中的游戏信息
 */
public class ZT_GameInfo {

    private String id;
    private String name;
    private String icon;
    private String size;
    private String system;
    private String version;
    private String type;
    private String time;
    private String gtype;
    private String language;

    public String getSize() {
        return size;
    }

    public String getSystem() {
        return system;
    }

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getLanguage() {
        return language;
    }
}
