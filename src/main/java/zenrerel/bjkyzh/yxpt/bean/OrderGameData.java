/*
 * Mutable holder of 17 String fields with a plain getter and setter each and no other behaviour.
 * With no declared constructor, all fields start null until set.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class OrderGameData {

    /**
     * id, oid and cporderid are three separate String identifiers. The class enforces no
     * uniqueness and no link between them.
     */
    private String id;
    private String oid;
    private String uid;
    private String appid;
    /**
     * money is a String, so no arithmetic happens here. Code that totals amounts must parse it and
     * decide how to handle null, empty or malformed text. Parsing to double loses exact decimal
     * fractions, where BigDecimal keeps them.
     */
    private String money;
    private String charid;
    private String serverid;
    private String payment;
    private String game;
    private String note;
    /**
     * pay_time and order_time stay raw text. Comparing them orders by characters, which matches
     * time order only if both share one fixed-width format.
     */
    private String pay_time;
    private String order_time;
    /**
     * pay_status and service_status are independent Strings. Nothing here stops them from holding
     * combinations that contradict each other.
     */
    private String pay_status;
    private String service_status;
    private String cporderid;
    private String ip;
    private String images;

    public String getAppid() {
        return appid;
    }

    public String getCharid() {
        return charid;
    }

    public String getCporderid() {
        return cporderid;
    }

    public String getGame() {
        return game;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getIp() {
        return ip;
    }

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public String getOid() {
        return oid;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPayment() {
        return payment;
    }

    public String getServerid() {
        return serverid;
    }

    public String getService_status() {
        return service_status;
    }

    public String getUid() {
        return uid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCharid(String charid) {
        this.charid = charid;
    }

    public void setCporderid(String cporderid) {
        this.cporderid = cporderid;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setService_status(String service_status) {
        this.service_status = service_status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
