/*
 * Read-only gift entry of four text fields, id, icon, game name and card name, each returned as
 * stored and null if missing.
 */
package zenrerel.bjkyzh.yxpt.entity;

/**
 * 礼包中心：猜你喜欢 / 限时礼包
 */
public class HomeGame_Lb_Like_Info {

    private String id;
    private String icon;
    private String gname;
    private String cardname;

    public String getId() {
        return id;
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
}
