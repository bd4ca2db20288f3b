/*
 * Read-only carousel entry holding one image path, returned as stored.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 首页资讯轮播图（image 为相对路径）
 */
public class Home_ZX_LB_Info {

    private String image;

    public String getImage() {
        return image;
    }
}
