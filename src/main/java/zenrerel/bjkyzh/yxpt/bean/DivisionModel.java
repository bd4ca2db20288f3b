package zenrerel.bjkyzh.yxpt.bean;

import java.util.List;

import top.defaults.view.c_2;

/**
 * Tree node that implements c_2. children and parent are public and stay null unless assigned, so
 * a node with neither set acts as a lone root with no leaves.
 */
public class DivisionModel implements c_2 {

    public int id;
    public int parentId;
    public int lvl;
    public String name;
    public List<c_2> children;
    public  DivisionModel parent;

    @Override
    public List<c_2> getChildren() {
        return children;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the same field as getName. Renaming or splitting name changes both methods at once.
     */
    @Override
    public String getText() {
        return name;
    }

    @Override
    public DivisionModel getParent() {
        return parent;
    }
}
