/*
 * Plain holder for one left-column group and its optional sub items.
 */
package zenrerel.bjkyzh.yxpt.ui;

import java.util.List;

public class FilterGroup {
    public String title;
    public List<String> subItems;
}
