/*
 * Read-only search suggestion: an id and a name, both text.
 */
package zenrerel.bjkyzh.yxpt.entity;

/**
 * 搜索联想结果
 */
public class SearchInfo {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
