/*
 * Read-only upcoming-game entry of six text fields, each returned unchanged by its getter; no
 * field is parsed, so open and time stay exactly as stored and any formatting or comparison falls
 * to the reader.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 新游预告
 */
public class NewGameInfo {

    private String id;
    private String name;
    private String icon;
    private String type;
    private String open;
    private String time;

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

    public String getOpen() {
        return open;
    }

    public String getTime() {
        return time;
    }
}
