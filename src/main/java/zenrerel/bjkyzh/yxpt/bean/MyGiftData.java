/*
 * Mutable holder of 13 String fields with a plain getter and setter each. No constructor is
 * declared, so every field starts null. equals and hashCode aren't overridden, so instances
 * compare by identity.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class MyGiftData {

    private String id;
    private String name;
    private String game_id;
    private String server_id;
    private String user_id;
    private String type;
    private String gname;
    /**
     * lb_id is held as text with no reference to an Lb object. Linking it to one is left to code
     * outside this class.
     */
    private String lb_id;
    /**
     * create_time is kept as raw text, with no date parsing or time zone applied. Its format is
     * whatever the setter received.
     */
    private String create_time;
    private String content;
    private String card_no;
    /**
     * state is a String, not an enum or boolean, so any text is accepted.
     */
    private String state;
    private String icon;

    public String getCard_no() {
        return card_no;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGname() {
        return gname;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLb_id() {
        return lb_id;
    }

    public String getName() {
        return name;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLb_id(String lb_id) {
        this.lb_id = lb_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
