/*
 * Read-only news list entry: id, title, description and image as text; the image path must be
 * joined with a base address before it can be loaded.
 */
package zenrerel.bjkyzh.yxpt.entity;

/**
 * 资讯列表项（image 为相对路径）
 */
public class InformationInfo {

    private String id;
    private String title;
    private String description;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
