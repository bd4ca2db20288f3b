/*
 * Read-only topic list entry of seven text fields, one getter each; it has ZT_Info's fields
 * without content, but unlike ZT_Info every field here can be read.
 */
package zenrerel.bjkyzh.yxpt.entity;

/**
 * 专题列表项
 */
public class Home_ZT_Info {

    private String id;
    private String gid;
    private String gname;
    private String title;
    private String keywords;
    private String look;
    private String bgimg;

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }

    public String getTitle() {
        return title;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLook() {
        return look;
    }

    public String getBgimg() {
        return bgimg;
    }
}
