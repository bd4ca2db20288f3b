package zenrerel.bjkyzh.yxpt.bean;

/**
 * 开服信息；color_type 决定列表中的颜色：1 蓝色，2 橙色，3 灰色
 */
public class Servers {

    private String server_name;
    private String create_time;
    private String time;
    private int color_type;

    public String getServer_name() {
        return server_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTime() {
        return time;
    }

    public int getColor_type() {
        return color_type;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setColor_type(int color_type) {
        this.color_type = color_type;
    }
}
