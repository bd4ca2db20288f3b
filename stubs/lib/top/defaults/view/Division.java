// Stand-in for the duanhong169 picker-view library (top.defaults.view), which no registry serves: one node of a region tree.
package top.defaults.view;

import java.util.List;

/** A region (province, city, ...) with its sub-regions and the region it belongs to. */
public interface Division {
    String getName();

    List<? extends Division> getChildren();

    Division getParent();

    /** The text the picker shows for this region. */
    String getText();
}
