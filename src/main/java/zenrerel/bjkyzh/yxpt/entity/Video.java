package zenrerel.bjkyzh.yxpt.entity;

/**
 * 视频条目：标题、封面图、视频地址
 */
public class Video {

    private String title;
    private String imageUrl;
    private String videoUrl;

    public Video(String title, String imageUrl, String videoUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
