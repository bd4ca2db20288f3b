/*
 * Holds two text values, user_name and face, for the objects that Down, PLXQ_Bean and PLXQ_Bean_pl
 * keep in their user field.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

public class User {
    /**
     "user_name": "用户名字",
     "face": "用户头像"
     */

    private String user_name;
    private String face;

    public String getUser_name() {
        return user_name;
    }

    public String getFace() {
        return face;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
