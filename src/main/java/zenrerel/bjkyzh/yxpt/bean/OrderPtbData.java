/*
 * Read-only recharge record: payment time and amount, both kept as text and returned unchanged.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 平台币充值记录
 */
public class OrderPtbData {

    private String pay_time;
    private String money;

    public String getPay_time() {
        return pay_time;
    }

    public String getMoney() {
        return money;
    }
}
