/*
 * Plain holder of nine fields, eight Strings and an int sum_bl, each with a getter and setter and
 * no other logic. GameGift carries a list of these.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class Lb {

    private String id;
    /**
     * gid and gname are stored separately, and nothing keeps them consistent with each other.
     */
    private String gid;
    private String gname;
    private String cardname;
    private String meth;
    private String type;
    private String content;
    /**
     * sum_bl is a primitive int, so it starts at 0 and can't be null. A missing value reads the
     * same as 0.
     */
    private int sum_bl;
    private String cate;

    public String getCardname() {
        return cardname;
    }

    public String getCate() {
        return cate;
    }

    public String getContent() {
        return content;
    }

    public String getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }

    public String getId() {
        return id;
    }

    public String getMeth() {
        return meth;
    }

    public int getSum_bl() {
        return sum_bl;
    }

    public String getType() {
        return type;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeth(String meth) {
        this.meth = meth;
    }

    public void setSum_bl(int sum_bl) {
        this.sum_bl = sum_bl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
