/*
 * Same comment shape as PLXQ_Bean, with a down list of Down replies and a user object, but it has
 * no puser field and no toString. Logging it therefore prints only the class name and hash.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

import java.util.List;

public class PLXQ_Bean_pl {

    /**
     "id": "评论id",
     "uid": "用户id",
     "time": "评论时间",
     "content": "评论内容",
     "pid": "表示当前是那条评论的回复 要是为0就还是回复的某个新闻",
     "news_id": "新闻id",
     "zan": "点赞数",
     "down": ""
     * */

    private String id;
    private String uid;
    private String time;
    private String content;
    private String pid;
    private String news_id;
    private String zan;
    /**
     * down is handed out as the very list that was set, not a copy, and is null until setDown
     * runs.
     */
    private List<Down> down;
    /**
     * puid is kept even though the sample keys above do not list it, and like every field here it
     * stays null when never set.
     */
    private String puid;
    private User user;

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
}
