/*
 * Read-only game entry within a category: six text fields returned unchanged, with number, content
 * and gtype left unparsed so their meaning is fixed by whoever reads them.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 分类下的游戏
 */
public class SortItem {

    private String id;
    private String name;
    private String icon;
    private String number;
    private String content;
    private String gtype;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }

    public String getGtype() {
        return gtype;
    }
}
