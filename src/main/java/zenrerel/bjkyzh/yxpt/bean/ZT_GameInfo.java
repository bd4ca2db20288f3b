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

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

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

    public String getGtype() {
        return gtype;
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

    public void setSize(String size) {
        this.size = size;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setGtype(String gtype) {
        this.gtype = gtype;
    }
}
