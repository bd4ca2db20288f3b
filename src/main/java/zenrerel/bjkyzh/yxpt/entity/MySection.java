/*
 * Wraps a Video as a list row or marks a header row for the sectioned adapter. Header rows also
 * carry an isMore flag, and rows built from a Video leave it false.
 */
package zenrerel.bjkyzh.yxpt.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<Video> {
    private boolean isMore;

    public MySection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public MySection(Video video) {
        super(video);
    }
}
