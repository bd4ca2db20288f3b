/*
 * Carries one hot comment on a news item as nine String fields that are only written, each through
 * its own setter, with no checking or conversion.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

/**
 * 资讯的热门评论
 */
public class HotBean {

    private String id;
    private String uid;
    private String time;
    private String content;
    private String pid;
    private String news_id;
    private String zan;
    private String puid;
    private String user_name;

    /**
     * Each setter stores its argument as given, null included, so a field stays null until its
     * setter runs.
     */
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

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
