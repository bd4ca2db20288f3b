/*
 * Carries one user's account and profile data as plain string fields with matching getters and
 * setters. Every value, including counts, flags, dates and verification states, is a String and
 * starts null, so callers decide how to read each one. The accessor names copy the snake_case
 * field names, as in getUser_id and setIs_login, so renaming a field also means renaming its pair.
 * No method touches more than one field, and nothing here validates, converts or links values.
 */
package zenrerel.bjkyzh.yxpt.entity;

public class UserDataInfo {

    /**
     * Kept as text like every field here, so a login check compares strings rather than reading a
     * boolean; it stays null until setIs_login is called.
     */
    private String is_login;
    private String user_id;
    private String user_name;
    /**
     * coin and points, like height and weight below, are Strings, so arithmetic needs a parse
     * first, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String coin;
    private String points;
    private String figureurl;
    private String pet_name;
    private String name;
    private String qq;
    private String vip;
    private String reg_canal;
    /**
     * Times such as reg_time and last_login are kept as raw strings without parsing, so their
     * format is whatever the setter received.
     */
    private String reg_time;
    private String last_ip;
    private String last_login;
    private String charge_points;
    private String birthday;
    private String marital;
    private String reg_type;
    private String gender;
    private String website;
    private String height;
    private String weight;
    private String signature;
    private String idcard;
    private String idcard_verify;
    private String real_certify;
    private String address;
    private String country;
    private String province;
    private String city;
    private String area;
    private String timezone;
    private String reg_ip;
    private String mobile;
    /**
     * Verification states such as mobile_verify, email_verify and idcard_verify are strings too,
     * so this class does not fix which values mean verified.
     */
    private String mobile_verify;
    private String email;
    private String email_verify;
    /**
     * passwd and super_passwd are stored and returned exactly as set; nothing in this class
     * transforms them, and without a toString override, printing the object shows only Object's
     * default text.
     */
    private String passwd;
    private String passwd_level;
    private String super_passwd;
    private String safe_aq;
    private String safe_verify;
    private String safe_verify_time;
    private String verify_info;
    private String face;
    private String face_tmp;

    /**
     * Stored apart from vip above and not linked to it, so setting one leaves the other unchanged.
     */
    private String vipmax;

    public String getVipmax() {
        return vipmax;
    }

    public void setVipmax(String vipmax) {
        this.vipmax = vipmax;
    }

    public String getIs_login() {
        return is_login;
    }

    /**
     * Each setter stores the given reference directly without checks, so null or empty input is
     * kept as it is and later returned by the getter.
     */
    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }



    public String getReg_canal() {
        return reg_canal;
    }

    public void setReg_canal(String reg_canal) {
        this.reg_canal = reg_canal;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getCharge_points() {
        return charge_points;
    }

    public void setCharge_points(String charge_points) {
        this.charge_points = charge_points;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public String getReg_type() {
        return reg_type;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcard_verify() {
        return idcard_verify;
    }

    public void setIdcard_verify(String idcard_verify) {
        this.idcard_verify = idcard_verify;
    }

    public String getReal_certify() {
        return real_certify;
    }

    public void setReal_certify(String real_certify) {
        this.real_certify = real_certify;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getReg_ip() {
        return reg_ip;
    }

    public void setReg_ip(String reg_ip) {
        this.reg_ip = reg_ip;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile_verify() {
        return mobile_verify;
    }

    public void setMobile_verify(String mobile_verify) {
        this.mobile_verify = mobile_verify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail_verify() {
        return email_verify;
    }

    public void setEmail_verify(String email_verify) {
        this.email_verify = email_verify;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getPasswd_level() {
        return passwd_level;
    }

    public void setPasswd_level(String passwd_level) {
        this.passwd_level = passwd_level;
    }

    public String getSuper_passwd() {
        return super_passwd;
    }

    public void setSuper_passwd(String super_passwd) {
        this.super_passwd = super_passwd;
    }

    public String getSafe_aq() {
        return safe_aq;
    }

    public void setSafe_aq(String safe_aq) {
        this.safe_aq = safe_aq;
    }

    public String getSafe_verify() {
        return safe_verify;
    }

    public void setSafe_verify(String safe_verify) {
        this.safe_verify = safe_verify;
    }

    public String getSafe_verify_time() {
        return safe_verify_time;
    }

    public void setSafe_verify_time(String safe_verify_time) {
        this.safe_verify_time = safe_verify_time;
    }

    public String getVerify_info() {
        return verify_info;
    }

    public void setVerify_info(String verify_info) {
        this.verify_info = verify_info;
    }

    public String getFace() {
        return face;
    }

    /**
     * face and face_tmp are two independent fields, so setting one does not copy or clear the
     * other.
     */
    public void setFace(String face) {
        this.face = face;
    }

    public String getFace_tmp() {
        return face_tmp;
    }

    public void setFace_tmp(String face_tmp) {
        // Like every other setter here, overwrites the stored value without validation.
        this.face_tmp = face_tmp;
    }
}
