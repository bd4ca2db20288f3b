/*
 * Holds one order record as thirty-one text fields, one per key of the sample above plus mobile.
 * Each has a plain getter and setter with no conversion or checks. Because every value is a
 * String, values such as order_amount, goods_num, pay_status and add_time arrive as text, and the
 * caller must parse them before any sum, comparison or formatting.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class BuyHistoryData {

    /**
     * order_id : 1983
     * order_sn : 1629602774045909
     * goods_id : 84
     * goods_name : 游戏-账号22
     * goods_num : 1
     * user_id : 67010
     * order_status : 0
     * shipping_status : 0
     * pay_status : 1
     * consignee : 144548
     * country : 1
     * province : 1
     * city : 1
     * address : aaaaaa
     * zipcode : dddddd
     * tel : ddddd
     * email : 2313
     * best_time : ssssss
     * parent_id : 0
     * image : Public/202005/5eb7fec0c2d3c.jpg
     * to_buyer : wwwwwwww
     * tax : 0.00
     * shipping_time : 0
     * confirm_time : 0
     * order_amount : 0.01
     * add_time : 1629602774
     * discount : 0.00
     * pay_time : 1629602774
     * pay_id : zhifubao
     * pay_name : 支付宝
     */

    private String order_id;
    /**
     * order_sn has sixteen digits in the sample, beyond the int range of about 2.1 billion, so
     * Integer.parseInt on it would throw. Keeping it as a String, or parsing it as a long, avoids
     * that.
     */
    private String order_sn;
    private String goods_id;
    private String goods_name;
    /**
     * goods_num is text such as "1" and must be parsed before use as a count.
     */
    private String goods_num;
    private String user_id;
    /**
     * order_status, shipping_status and pay_status are separate text codes. In the sample two read
     * "0" while pay_status reads "1", so each must be checked on its own rather than inferred from
     * another.
     */
    private String order_status;
    private String shipping_status;
    private String pay_status;
    private String consignee;
    private String country;
    private String province;
    private String city;
    private String address;
    private String zipcode;
    private String tel;
    private String email;
    private String best_time;
    /**
     * parent_id reads "0" in the sample. Like the other ids it is text and is compared as a
     * string.
     */
    private String parent_id;
    /**
     * image holds a relative path in the sample, with no scheme or host, so it is not a full
     * address by itself.
     */
    private String image;
    private String to_buyer;
    /**
     * tax, order_amount and discount hold decimal text with two places in the sample, such as
     * "0.01". That value has no exact double form, so parsing into float or double can round,
     * while BigDecimal keeps the two places exact.
     */
    private String tax;
    /**
     * shipping_time and confirm_time read "0" in the sample while add_time and pay_time carry
     * ten-digit values, so code that formats these fields has to handle "0" separately.
     */
    private String shipping_time;
    private String confirm_time;
    private String order_amount;
    private String add_time;
    private String discount;
    private String pay_time;
    /**
     * pay_id and pay_name are stored independently, and nothing here keeps them consistent with
     * each other.
     */
    private String pay_id;
    private String pay_name;
    /**
     * mobile has no key in the sample above, so it stays null until setMobile runs or the parsed
     * data supplies it.
     */
    private String mobile;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getBest_time() {
        return best_time;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getImage() {
        return image;
    }

    public String getTo_buyer() {
        return to_buyer;
    }

    public String getTax() {
        return tax;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_id() {
        return pay_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBest_time(String best_time) {
        this.best_time = best_time;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTo_buyer(String to_buyer) {
        this.to_buyer = to_buyer;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
