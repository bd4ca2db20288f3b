/*
 * Read-only carousel entry holding a single image string, returned as stored.
 */
package zenrerel.bjkyzh.yxpt.entity;

/**
 * 轮播图
 */
public class LunBoInfo {

    private String image;

    public String getImage() {
        return image;
    }
}
