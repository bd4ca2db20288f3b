/*
 * Mutable data holder of 37 fields, 36 Strings and one int, each with a plain getter and setter,
 * plus a toString that renders fields as name='value' pairs. There is no declared constructor, so
 * every String field starts null and shoucang starts at 0 until a setter runs. It has all the
 * fields of GameData_JX_Info plus fanli, gtype, shoucang and shoucang_id. The two classes are
 * unrelated types, so values move between them only by copying field by field. equals and hashCode
 * aren't overridden, so instances compare by identity.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class GameData_XQ_frg1_Info {

    private String id;
    private String name;
    private String number;
    private String type;
    private String version;
    private String point;
    private String size;
    private String time;
    private String fword;
    private String aurl;
    private String ios;
    private String icon;
    private String data;
    private String sort;
    private String jx;
    private String bw;
    private String summary;
    private String content;
    private String status;
    private String system;
    private String image1;
    private String image2;
    private String bgimg;
    private String hot;
    private String appid;
    private String app_name;
    private String login_key;
    private String pay_key;
    private String callback_url;
    private String open_id;
    /**
     * type_id is a String kept alongside type. The class doesn't relate the two, so they can hold
     * values that disagree.
     */
    private String type_id;
    private String biaoyu;
    private String paihang;
    /**
     * fanli and gtype appear only in this class among the game beans here. Like most fields, they
     * are plain text with no format enforced.
     */
    private String fanli;
    private String gtype;
    /**
     * shoucang is the only primitive field. It can't hold null, so an unset value reads as 0 and
     * can't be told apart from an explicit 0.
     */
    private int shoucang;
    /**
     * shoucang_id is a separate String, so it can be null while shoucang is nonzero, or set while
     * shoucang is 0. The class doesn't keep the two in step.
     */
    private String shoucang_id;

    /**
     * Each getter returns its field directly, so reading a String field that was never set gives
     * null. Callers displaying these values must handle that.
     */
    public String getApp_name() {
        return app_name;
    }

    public String getAppid() {
        return appid;
    }

    public String getAurl() {
        return aurl;
    }

    public String getBgimg() {
        return bgimg;
    }

    public String getBiaoyu() {
        return biaoyu;
    }

    public String getBw() {
        return bw;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public String getFanli() {
        return fanli;
    }

    public String getFword() {
        return fword;
    }

    public String getGtype() {
        return gtype;
    }

    public String getHot() {
        return hot;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getIos() {
        return ios;
    }

    public String getJx() {
        return jx;
    }

    public String getLogin_key() {
        return login_key;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getPaihang() {
        return paihang;
    }

    public String getPay_key() {
        return pay_key;
    }

    public String getPoint() {
        return point;
    }

    public int getShoucang() {
        return shoucang;
    }

    public String getShoucang_id() {
        return shoucang_id;
    }

    public String getSize() {
        return size;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getSystem() {
        return system;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters store the argument with no checks, trimming or copying, so passing null clears the
     * field.
     */
    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAurl(String aurl) {
        this.aurl = aurl;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public void setBiaoyu(String biaoyu) {
        this.biaoyu = biaoyu;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFanli(String fanli) {
        this.fanli = fanli;
    }

    public void setFword(String fword) {
        this.fword = fword;
    }

    public void setGtype(String gtype) {
        this.gtype = gtype;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setJx(String jx) {
        this.jx = jx;
    }

    public void setLogin_key(String login_key) {
        this.login_key = login_key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setPaihang(String paihang) {
        this.paihang = paihang;
    }

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Stores the int as given and accepts negative values unchanged.
     */
    public void setShoucang(int shoucang) {
        this.shoucang = shoucang;
    }

    public void setShoucang_id(String shoucang_id) {
        this.shoucang_id = shoucang_id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Builds the text by concatenation, in a fixed order that differs from the declaration order.
     * A null String field prints as the word null inside quotes, e.g. name null gives name='null',
     * which looks the same as a literal value of null. shoucang, although an int, is also wrapped
     * in quotes, as in shoucang='0'.
     */
    @Override
    public String toString() {
        // Values are inserted without escaping, so a value that itself contains a quote or a comma
        // makes the output ambiguous. The text can't be parsed back reliably.
        return "GameData_XQ_frg1_Info{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", version='" + version + '\'' +
                ", point='" + point + '\'' +
                ", size='" + size + '\'' +
                ", time='" + time + '\'' +
                ", fword='" + fword + '\'' +
                ", aurl='" + aurl + '\'' +
                ", ios='" + ios + '\'' +
                ", icon='" + icon + '\'' +
                ", data='" + data + '\'' +
                ", sort='" + sort + '\'' +
                ", jx='" + jx + '\'' +
                ", bw='" + bw + '\'' +
                ", summary='" + summary + '\'' +
                ", content='" + content + '\'' +
                ", hot='" + hot + '\'' +
                ", number='" + number + '\'' +
                ", image1='" + image1 + '\'' +
                ", image2='" + image2 + '\'' +
                ", system='" + system + '\'' +
                ", bgimg='" + bgimg + '\'' +
                ", appid='" + appid + '\'' +
                ", app_name='" + app_name + '\'' +
                ", login_key='" + login_key + '\'' +
                ", pay_key='" + pay_key + '\'' +
                ", callback_url='" + callback_url + '\'' +
                ", open_id='" + open_id + '\'' +
                ", status='" + status + '\'' +
                ", type_id='" + type_id + '\'' +
                ", biaoyu='" + biaoyu + '\'' +
                ", paihang='" + paihang + '\'' +
                ", fanli='" + fanli + '\'' +
                ", shoucang='" + shoucang + '\'' +
                ", shoucang_id='" + shoucang_id + '\'' +
                '}';
    }
}
