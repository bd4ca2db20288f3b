/*
 * Holds one list item for an adapter built on BaseRecyclerViewAdapterHelper. Because it implements
 * MultiItemEntity, the adapter asks each item for its view type through getItemType, which is
 * worked out from the text field type alone. The other members are plain text fields, a hot list
 * of HotBean, and a ZanBen holding three flags. Nothing validates or converts the stored text, so
 * the view type depends on type holding exactly one of the expected strings.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.ItemType;

public class PingLunBean implements MultiItemEntity {

    private String id;
    private String title;
    private String class_id;
    private String image;
    private String image2;
    private String image3;
    private String sort;
    private String time;
    private String is_best;
    private String keywords;
    private String description;
    /**
     * bad, good, shit and type are text. Only type drives getItemType; the other three are just
     * stored and handed back.
     */
    private String bad;
    private String good;
    private String shit;
    private String type;
    /**
     * hot is returned as the same list that was set and is null until setHot runs, so callers
     * should iterate it only after a null check.
     */
    private List<HotBean> hot;
    private String video;
    /**
     * zan stays null until setZan runs, unlike the flags inside ZanBen, which start out false.
     * Callers reading a flag must check zan for null first.
     */
    private ZanBen zan;

    public String getVideo() {
        return video;
    }

    public ZanBen getZan() {
        return zan;
    }

    public void setZan(ZanBen zan) {
        this.zan = zan;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    // Maps the server's type "1"/"2"/"3" to item view types 0/1/2
    @Override
    public int getItemType() {
        // Putting the literal first keeps a null type from throwing. A null or unlisted type, such
        // as "4" or " 1" with a space, falls through every test and yields -1.
        if ("1".equals(type))
            return ItemType.SINGLE_IMAGE_ITEM;
        else if ("2".equals(type))
            return ItemType.MULTI_IMAGE_ITEM;
        else if ("3".equals(type))
            return ItemType.VIDEO_ITEM;
        else
            return -1;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getImage() {
        return image;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getSort() {
        return sort;
    }

    public String getTime() {
        return time;
    }

    public String getIs_best() {
        return is_best;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getDescription() {
        return description;
    }

    public String getBad() {
        return bad;
    }

    public String getGood() {
        return good;
    }

    public String getShit() {
        return shit;
    }

    public String getType() {
        return type;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setIs_best(String is_best) {
        this.is_best = is_best;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setShit(String shit) {
        this.shit = shit;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    /**
     * toString leaves out video and zan, so logs show neither the video value nor the three flags,
     * and hot prints through HotBean's own toString.
     */
    @Override
    public String toString() {
        return "PingLunBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", class_id='" + class_id + '\'' +
                ", image='" + image + '\'' +
                ", image2='" + image2 + '\'' +
                ", image3='" + image3 + '\'' +
                ", sort='" + sort + '\'' +
                ", time='" + time + '\'' +
                ", is_best='" + is_best + '\'' +
                ", keywords='" + keywords + '\'' +
                ", description='" + description + '\'' +
                ", bad='" + bad + '\'' +
                ", good='" + good + '\'' +
                ", shit='" + shit + '\'' +
                ", type='" + type + '\'' +
                ", hot=" + hot +
                '}';
    }
}
