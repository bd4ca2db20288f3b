/*
 * Holds one game record as 38 String fields, each with a getter and a setter, plus a toString that
 * prints them all. FilteredGamesLoader builds a list of these from the response's game array
 * through a Gson TypeToken and hands that list to its listener. Under name-based mapping, the
 * field names are therefore the JSON keys this type expects, and renaming a field changes which
 * key fills it. Nothing here parses, checks or converts a value, so the objects are only as
 * complete as the JSON they came from.
 */
package zenrerel.bjkyzh.yxpt.h5.tuijianBean;

public class GamesBean {

    /**
     * Every field is a String, even where the value may look numeric, so callers parse it
     * themselves. A key absent from the parsed JSON leaves its field null.
     */
    private String id;
    private String name;
    private String type;
    private String version;
    private String point;
    private String size;
    private String time;
    private String fword;
    /**
     * pay_callback and callback_pay below are two separate fields with separate accessors; setting
     * one does not affect the other.
     */
    private String pay_callback;
    private String ios;
    private String icon;
    private String data;
    private String imgs;
    private String sort;
    private String jx;
    private String bw;
    private String summary;
    private String content;
    private String hot;
    private String number;
    private String image1;
    private String image2;
    private String system;
    private String bgimg;
    private String fcbl;
    private String appid;
    /**
     * app_name, login_key and pay_key get no special handling in this class; they are stored and
     * printed like any display field.
     */
    private String app_name;
    private String login_key;
    private String pay_key;
    private String callback_url;
    private String open_id;
    private String status;
    private String gtype;
    /**
     * api_key is handled like every other field: a plain String with a getter and setter, included
     * in toString.
     */
    private String api_key;
    private String pinyin;
    private String factory;
    private String open_status;
    private String callback_pay;
    /**
     * Getters and then setters follow in alphabetical order of field name. Getters return the
     * stored reference as is, which is null for any key missing from the JSON.
     */
    public String getApi_key() {
        return api_key;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getAppid() {
        return appid;
    }

    public String getBgimg() {
        return bgimg;
    }

    public String getBw() {
        return bw;
    }

    public String getCallback_pay() {
        return callback_pay;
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

    public String getFactory() {
        return factory;
    }

    public String getFcbl() {
        return fcbl;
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

    public String getImgs() {
        return imgs;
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

    public String getOpen_status() {
        return open_status;
    }

    public String getPay_callback() {
        return pay_callback;
    }

    public String getPay_key() {
        return pay_key;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPoint() {
        return point;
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

    public String getVersion() {
        return version;
    }
    /**
     * Setters store the argument unchanged, null included. Nothing in this class enforces that any
     * field is present or well-formed.
     */
    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }

    public void setCallback_pay(String callback_pay) {
        this.callback_pay = callback_pay;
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

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setFcbl(String fcbl) {
        this.fcbl = fcbl;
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

    public void setImgs(String imgs) {
        this.imgs = imgs;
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

    public void setOpen_status(String open_status) {
        this.open_status = open_status;
    }

    public void setPay_callback(String pay_callback) {
        this.pay_callback = pay_callback;
    }

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPoint(String point) {
        this.point = point;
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

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Lists all 38 fields in declaration order, each quoted, so a null field prints as
     * name='null'. FilteredGamesLoader logs the game list's toString, which calls this for each
     * element, so every field value appears in that debug output, including login_key, pay_key and
     * api_key.
     */
    @Override
    public String toString() {
        return "GamesBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", version='" + version + '\'' +
                ", point='" + point + '\'' +
                ", size='" + size + '\'' +
                ", time='" + time + '\'' +
                ", fword='" + fword + '\'' +
                ", pay_callback='" + pay_callback + '\'' +
                ", ios='" + ios + '\'' +
                ", icon='" + icon + '\'' +
                ", data='" + data + '\'' +
                ", imgs='" + imgs + '\'' +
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
                ", fcbl='" + fcbl + '\'' +
                ", appid='" + appid + '\'' +
                ", app_name='" + app_name + '\'' +
                ", login_key='" + login_key + '\'' +
                ", pay_key='" + pay_key + '\'' +
                ", callback_url='" + callback_url + '\'' +
                ", open_id='" + open_id + '\'' +
                ", status='" + status + '\'' +
                ", gtype='" + gtype + '\'' +
                ", api_key='" + api_key + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", factory='" + factory + '\'' +
                ", open_status='" + open_status + '\'' +
                ", callback_pay='" + callback_pay + '\'' +
                '}';
    }
}
