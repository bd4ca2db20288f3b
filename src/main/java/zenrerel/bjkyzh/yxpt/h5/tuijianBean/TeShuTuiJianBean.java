/*
 * Holds one featured game's id, name, number, image and type, as delivered through
 * HotGameListener.TJ; the class has only getters.
 */
package zenrerel.bjkyzh.yxpt.h5.tuijianBean;

/**
 * 特色推荐（image 为相对路径）
 */
public class TeShuTuiJianBean {

    private String gid;
    private String name;
    /**
     * Kept as a String, so any counting on it needs parsing first.
     */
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
}
