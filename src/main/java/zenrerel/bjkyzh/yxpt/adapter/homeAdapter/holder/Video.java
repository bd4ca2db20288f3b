package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder;

/**
 * A video news item as VideoViewHolder shows it: its preview image URL.
 */
public class Video {
    private final String imageUrl;

    /** VideoViewHolder shows only the preview image, so title and video URL are not kept. */
    public Video(String title, String imageUrl, String videoUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
