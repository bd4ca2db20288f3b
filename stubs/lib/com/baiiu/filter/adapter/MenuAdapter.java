// Stand-in for the baiiu DropDownMenu filter library (com.baiiu.filter), which no registry serves: written from this app's callers.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/** Supplies a DropDownMenu's tabs and the panel each tab opens. */
public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /** Space left free under the open panel, in px. */
    int getBottomMargin(int position);

    /** The panel of tab {@code position}; {@code parentContainer} is the frame that will hold it. */
    View getView(int position, FrameLayout parentContainer);
}
