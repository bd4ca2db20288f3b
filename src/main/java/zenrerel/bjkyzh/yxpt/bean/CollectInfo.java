/*
 * Holds one record of thirty-eight text fields, one per key in the sample above. Each sits behind
 * a plain getter and setter with no conversion, validation or default. Every value is a String,
 * numeric-looking or not, so callers parse what they need and compare codes as strings.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class CollectInfo {

    /**

     * id : 131
     * name : 小米077
     * icon : 5f99fd9d18673.png
     * type : 3
     * fcbl : 8折
     * point : 服务器名
     * time : 测试的信息是从后台
     * data : 测试专区数据
     * status : 0
     * bgimg : 5f99fd9d20785.png
     * h5share_bgimg :
     * h5share_icon :
     * h5share_con :
     * image1 : 5f99fd9d30fb6.jpg
     * image2 : 5f99fd9d398c5.png
     * imgs :
     * summary : 小米077
     * content : <p>小米077</p>

     * hot : 0
     * app_name : 算了算了
     * number : ss
     * pinyin : 77
     * ios : k
     * size : 2.94MB
     * jx : 0
     * fword :
     * sort : 0
     * open_id : 0
     * aurl :
     * open_status : 1
     * appid : 23
     * pay_key :
     * login_key :
     * system : 安卓
     * callback_url :
     * fenbao : 0
     * version : 1
     * bw : 153
     */

    private String id;
    private String name;
    /**
     * icon, bgimg, image1 and image2 hold bare file names in the sample, with no directory or
     * host, so they are not full addresses by themselves.
     */
    private String icon;
    private String type;
    /**
     * fcbl is a digit followed by a character in the sample, so Integer.parseInt on it throws
     * NumberFormatException.
     */
    private String fcbl;
    private String point;
    /**
     * time and data hold arbitrary text in the sample, not numbers, so nothing may assume a date
     * or number format for them.
     */
    private String time;
    private String data;
    /**
     * status, hot, sort, open_id and fenbao read "0" in the sample while open_status reads "1". As
     * text they must be tested with string equality, for example "0".equals(getStatus()).
     */
    private String status;
    private String bgimg;
    /**
     * h5share_bgimg, h5share_icon and h5share_con are empty in the sample, so callers should treat
     * an empty string like null before use.
     */
    private String h5share_bgimg;
    private String h5share_icon;
    private String h5share_con;
    private String image1;
    private String image2;
    /**
     * imgs is empty in the sample and holds a single String, not a list, so splitting it into
     * several images is up to the caller.
     */
    private String imgs;
    private String summary;
    /**
     * content carries HTML paragraph tags in the sample, so placing it in a plain text view shows
     * the tags literally.
     */
    private String content;
    private String hot;
    private String app_name;
    private String number;
    private String pinyin;
    private String ios;
    /**
     * size includes its unit in the sample, "2.94MB", so Double.parseDouble on it throws; the
     * number has to be split from the unit first.
     */
    private String size;
    private String jx;
    private String fword;
    private String sort;
    private String open_id;
    /**
     * aurl, fword, pay_key, login_key and callback_url are also empty in the sample, so the same
     * empty-string check applies to them.
     */
    private String aurl;
    private String open_status;
    private String appid;
    private String pay_key;
    private String login_key;
    /**
     * system holds display wording in the sample rather than a short code, so comparing it with a
     * fixed value ties the caller to that exact wording.
     */
    private String system;
    private String callback_url;
    private String fenbao;
    /**
     * version reads "1" and appid "23" in the sample, both as text. They must be parsed before
     * numeric comparison, since "10".compareTo("9") is negative and "10" sorts before "9" as
     * strings.
     */
    private String version;
    private String bw;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getFcbl() {
        return fcbl;
    }

    public String getPoint() {
        return point;
    }

    public String getTime() {
        return time;
    }

    public String getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getBgimg() {
        return bgimg;
    }

    public String getH5share_bgimg() {
        return h5share_bgimg;
    }

    public String getH5share_icon() {
        return h5share_icon;
    }

    public String getH5share_con() {
        return h5share_con;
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

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getHot() {
        return hot;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getNumber() {
        return number;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getIos() {
        return ios;
    }

    public String getSize() {
        return size;
    }

    public String getJx() {
        return jx;
    }

    public String getFword() {
        return fword;
    }

    public String getSort() {
        return sort;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getAurl() {
        return aurl;
    }

    public String getOpen_status() {
        return open_status;
    }

    public String getAppid() {
        return appid;
    }

    public String getPay_key() {
        return pay_key;
    }

    public String getLogin_key() {
        return login_key;
    }

    public String getSystem() {
        return system;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public String getFenbao() {
        return fenbao;
    }

    public String getVersion() {
        return version;
    }

    public String getBw() {
        return bw;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFcbl(String fcbl) {
        this.fcbl = fcbl;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public void setH5share_bgimg(String h5share_bgimg) {
        this.h5share_bgimg = h5share_bgimg;
    }

    public void setH5share_icon(String h5share_icon) {
        this.h5share_icon = h5share_icon;
    }

    public void setH5share_con(String h5share_con) {
        this.h5share_con = h5share_con;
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

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setJx(String jx) {
        this.jx = jx;
    }

    public void setFword(String fword) {
        this.fword = fword;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setAurl(String aurl) {
        this.aurl = aurl;
    }

    public void setOpen_status(String open_status) {
        this.open_status = open_status;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
    }

    public void setLogin_key(String login_key) {
        this.login_key = login_key;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public void setFenbao(String fenbao) {
        this.fenbao = fenbao;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }
}
