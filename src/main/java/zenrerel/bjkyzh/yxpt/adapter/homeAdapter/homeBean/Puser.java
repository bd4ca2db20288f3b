/*
 * Holds a replied-to user's name and face; only the name has a getter.
 */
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
}
