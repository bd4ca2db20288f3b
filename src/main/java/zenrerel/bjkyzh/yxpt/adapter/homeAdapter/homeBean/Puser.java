package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

/**
 * 被回复的用户
 */
public class Puser {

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
