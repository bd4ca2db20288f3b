package zenrerel.bjkyzh.yxpt.h5.tuijianBean;

/**
 * 特色推荐（image 为相对路径）
 */
public class TeShuTuiJianBean {

    private String gid;
    private String name;
    private String number;
    private String image;
    private String gtype;

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImage() {
        return image;
    }

    public String getGtype() {
        return gtype;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setGtype(String gtype) {
        this.gtype = gtype;
    }
}
