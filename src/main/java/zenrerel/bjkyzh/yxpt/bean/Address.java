/*
 * Holds one address record as eight text fields, each with a getter and setter and no checks.
 * Values such as moren and id are therefore kept as text and must be compared as strings.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class Address {
    /**
     * id : 17
     * uid : 258635
     * consignee : hhh
     * province : 甘肃省
     * city : 天水市
     * uaddress : jibie
     * moren : 1
     * mobile :
     */

    private String id;
    private String uid;
    private String consignee;
    private String province;
    private String city;
    private String uaddress;
    /**
     * moren holds text such as "1" in the sample, so test it with "1".equals(getMoren()) rather
     * than by parsing.
     */
    private String moren;
    /**
     * mobile is empty in the sample above, so callers should expect an empty string as well as
     * null before using it.
     */
    private String mobile;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getUaddress() {
        return uaddress;
    }

    public String getMoren() {
        return moren;
    }

    public String getMobile() {
        return mobile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setUaddress(String uaddress) {
        this.uaddress = uaddress;
    }

    public void setMoren(String moren) {
        this.moren = moren;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
