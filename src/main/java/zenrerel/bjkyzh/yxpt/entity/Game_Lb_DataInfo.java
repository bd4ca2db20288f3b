/*
 * Read-only gift-pack detail of eleven text fields, each returned unchanged by its getter.
 */
package zenrerel.bjkyzh.yxpt.entity;

/**
 * 礼包详情；cate 为礼包总数，num 为已领取数（整数文本）
 */
public class Game_Lb_DataInfo {

    private String id;
    private String gid;
    private String gname;
    private String icon;
    private String cate;
    private String num;
    private String type;
    private String time;
    private String content;
    private String tiaojian;
    private String meth;

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Both cate and num are text, so a caller working out what is left must parse both first, e.g.
     * cate "100" and num "30" give 70 remaining.
     */
    public String getCate() {
        return cate;
    }

    /**
     * Returns the claimed count as stored, or null when it is absent.
     */
    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getTiaojian() {
        return tiaojian;
    }

    public String getMeth() {
        return meth;
    }
}
