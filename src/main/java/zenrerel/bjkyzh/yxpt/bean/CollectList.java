/*
 * Mutable record of four fields set and read through plain accessors. Every field, including the
 * nested CollectInfo, stays null until its setter runs.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class CollectList {
    private String gid;
    private String id;
    private CollectInfo info;
    private String uid;

    public String getGid() {
        return gid;
    }

    public String getId() {
        return id;
    }

    public CollectInfo getInfo() {
        return info;
    }

    public String getUid() {
        return uid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given reference without copying, so later changes to that CollectInfo object show
     * through getInfo.
     */
    public void setInfo(CollectInfo info) {
        this.info = info;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
