/*
 * Topic detail record of eight text fields, of which only title, keywords, background image and
 * content have getters; id, gid, gname and look are held but not readable here.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 专题详情
 */
public class ZT_Info {

    private String id;
    private String gid;
    private String gname;
    private String title;
    private String keywords;
    private String look;
    private String bgimg;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getBgimg() {
        return bgimg;
    }

    public String getContent() {
        return content;
    }
}
