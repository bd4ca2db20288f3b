/*
 * Read-only server-opening entry: name and two time texts, plus color_type kept as an int.
 */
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

    /**
     * Returns 0 when the field was never set, which matches none of the three color codes.
     */
    public int getColor_type() {
        return color_type;
    }
}
