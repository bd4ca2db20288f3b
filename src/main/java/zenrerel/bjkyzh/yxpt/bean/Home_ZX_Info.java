/*
 * Serializable data holder of 31 String fields, each with a plain getter and setter. With no
 * declared constructor, all fields start null. It carries the fields of GameData_JX_Info except
 * type_id, biaoyu and paihang, and adds imgs. It is the only bean in this group that implements
 * Serializable, so an instance can be written and read back through Java object serialization.
 */
package zenrerel.bjkyzh.yxpt.bean;

import java.io.Serializable;

/**
 * Serializable is a marker with no methods. Serialization works here because every instance field
 * is a String, which is itself Serializable.
 */
public class Home_ZX_Info implements Serializable{
    /**
     * Deserialization compares this value with the one stored in the data and throws
     * InvalidClassException on a mismatch. Keeping it fixed lets instances written before a
     * recompile still load. If fields are added under the same value, they load as null; if fields
     * are removed, their stored data is dropped.
     */
    public static final long serialVersionUID = 1L;

    private String id;
    private String name;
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
    /**
     * status is text rather than an enum, so any value is accepted.
     */
    private String status;
    private String hot;
    private String number;
    private String image1;
    private String image2;
    private String system;
    private String bgimg;
    private String appid;
    private String app_name;
    /**
     * login_key and pay_key are ordinary String fields, and no field is marked transient. They are
     * written out with everything else whenever an instance is serialized.
     */
    private String login_key;
    private String pay_key;
    private String callback_url;
    private String open_id;
    /**
     * imgs is a single String rather than a list, so any splitting into several images is left to
     * the reader.
     */
    private String imgs;

    /**
     * Getters return each field unchanged, so fields never set read as null.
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

    public String getFword() {
        return fword;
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

    public String getPay_key() {
        return pay_key;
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
     * Setters take any String, null included, without checks, and that value is what gets
     * serialized.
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

    public void setFword(String fword) {
        this.fword = fword;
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

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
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
}
