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

    public String getCate() {
        return cate;
    }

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

    public void setId(String id) {
        this.id = id;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTiaojian(String tiaojian) {
        this.tiaojian = tiaojian;
    }

    public void setMeth(String meth) {
        this.meth = meth;
    }
}
