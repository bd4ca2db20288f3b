// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: a link to share.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The share panel shows only the title, so the description is not kept. */
    public void setDescription(String description) {
    }

    /** The share panel shows no picture, so the thumbnail is not kept. */
    public void setThumb(UMImage thumb) {
    }

    /** The title, or the link when there is none. */
    public String getTitle() {
        return title == null ? url : title;
    }
}
