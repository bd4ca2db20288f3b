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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
