package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder;

/**
 * A video news item as VideoViewHolder shows it: title, preview image URL and video URL.
 */
public class Video {
    private final String title;
    private final String imageUrl;
    private final String videoUrl;

    public Video(String title, String imageUrl, String videoUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
