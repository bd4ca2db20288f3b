/*
 * Read-only game category record whose four fields are all text; gameNum must be parsed before any
 * arithmetic.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 游戏分类：id、名称、图片（相对路径）、游戏数量（"0" 表示该分类暂无游戏）
 */
public class FL_INFO_Top {

    private String id;
    private String name;
    private String image;
    private String gameNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the count as stored, or null if the field was never filled.
     */
    public String getGameNum() {
        return gameNum;
    }
}
