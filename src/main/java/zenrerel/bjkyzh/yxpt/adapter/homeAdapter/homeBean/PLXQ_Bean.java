/*
 * Holds one top-level comment, its user and puser objects, and a down list of Down replies. Each
 * Down has no list of its own, so the tree is two levels deep at most. Everything else is text,
 * and no member converts or checks a value.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

import java.util.List;

public class PLXQ_Bean {

    /**
     "id": "评论id",
     "uid": "用户id",
     "time": "评论时间",
     "content": "评论内容",
     "pid": "表示当前是那条评论的回复 要是为0就还是回复的某个新闻",
     "news_id": "新闻id",
     "zan": "点赞数",
     "down": "是当前评论回复内容的列表",
     */

    private String id;
    private String uid;
    private String time;
    private String content;
    private String pid;
    private String news_id;
    private String zan;
    /**
     * getDown hands back the very list that was set, not a copy, so changes made through it show
     * up in this bean; it is null until setDown runs.
     */
    private List<Down> down;
    private String puid;
    private User user;
    private Puser puser;

    /**
     * Only the fields listed here reach logs, and puid, user and puser are left out. The down list
     * prints each element through its own toString, which Down does not override, so each reply
     * shows up only as its class name and hash.
     */
    @Override
    public String toString() {
        return "PLXQ_Bean{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", time='" + time + '\'' +
                ", content='" + content + '\'' +
                ", pid='" + pid + '\'' +
                ", news_id='" + news_id + '\'' +
                ", zan='" + zan + '\'' +
                ", down=" + down +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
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

    public String getNews_id() {
        return news_id;
    }

    public String getZan() {
        return zan;
    }

    public List<Down> getDown() {
        return down;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public void setDown(List<Down> down) {
        this.down = down;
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
