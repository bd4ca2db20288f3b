/*
 * Read-only gift list entry of nine text fields, each returned unchanged by its getter.
 */
package zenrerel.bjkyzh.yxpt.entity;

/**
 * 礼包列表项；cate 为礼包总数，num 为已领取数（整数文本）
 */
public class HomeGame_lb_xs_Info {

    private String id;
    private String gid;
    private String icon;
    private String gname;
    private String cardname;
    private String cate;
    private String num;
    private String content;
    private String type;

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getIcon() {
        return icon;
    }

    public String getGname() {
        return gname;
    }

    public String getCardname() {
        return cardname;
    }

    /**
     * The total as text; parsed together with num it gives the claimed share, e.g. cate "200" and
     * num "50" means a quarter has been claimed.
     */
    public String getCate() {
        return cate;
    }

    public String getNum() {
        return num;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
