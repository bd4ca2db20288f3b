package zenrerel.bjkyzh.yxpt.bean;

import java.util.List;

import top.defaults.view.Division;

/**
 * Tree node that implements Division. children and parent are public and stay null unless assigned, so
 * a node with neither set acts as a lone root with no leaves.
 */
public class DivisionModel implements Division {

    public int id;
    public int parentId;
    public int lvl;
    public String name;
    public List<Division> children;
    public  DivisionModel parent;

    @Override
    public List<Division> getChildren() {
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
