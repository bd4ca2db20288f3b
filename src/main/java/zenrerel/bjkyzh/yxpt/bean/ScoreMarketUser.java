/*
 * Points-mall header user of four text fields; only user_id has a setter, so code can switch the
 * record to a guest by setting it to "0".
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 积分商城头部的用户信息（user_id 为 "0" 表示游客）
 */
public class ScoreMarketUser {

    private String user_id;
    private String face;
    private String pet_name;
    private String points;

    public String getUser_id() {
        return user_id;
    }

    public String getFace() {
        return face;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPoints() {
        return points;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
