/*
 * Read-only update-time filter option: an id and its time text, with getters only.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 分类筛选中的更新时间项
 */
public class FL_INFO_YEAR {

    private String id;
    private String time;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }
}
