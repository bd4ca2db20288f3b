/*
 * Holds one reply as text fields plus two nested objects, user of type User and puser of type
 * Puser. It has no list of its own, so a reply cannot carry further replies. PLXQ_Bean and
 * PLXQ_Bean_pl keep Down entries in their down lists, which makes the reply tree two levels deep
 * at most.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

public class Down {
    /**
     "id": "评论id",
     "uid": "用户id",
     "news_id": "新闻id",
     "time": "评论时间",
     "content": "评论内容",
     "pid": "表示当前是那条评论的回复 要是为0就还是回复的某个新闻",
     "zan": "点赞数",
     "puid": "对谁回复的id"
     */

    private String id;
    private String uid;
    private String news_id;
    private String time;
    private String content;
    /**
     * pid and puid are text, so any test of them against a number has to compare strings, for
     * example "0".equals(getPid()).
     */
    private String pid;
    private String zan;
    private String puid;
    /**
     * user and puser stay null until their setters run, so callers reading a name or face through
     * them must check for null first.
     */
    private User user;
    private Puser puser;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getPid() {
        return pid;
    }

    public String getZan() {
        return zan;
    }

    public String getPuid() {
        return puid;
    }

    public User getUser() {
        return user;
    }

    public Puser getPuser() {
        return puser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setPuser(Puser puser) {
        this.puser = puser;
    }
}
