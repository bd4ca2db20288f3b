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

    public String getContent() {
        return content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLook(String look) {
        this.look = look;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
