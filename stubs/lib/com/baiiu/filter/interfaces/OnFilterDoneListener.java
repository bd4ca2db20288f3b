// Stand-in for the baiiu DropDownMenu filter library (com.baiiu.filter), which no registry serves: written from this app's callers.
package com.baiiu.filter.interfaces;

/** Told when a filter panel has made its choice, or has been cleared. */
public interface OnFilterDoneListener {
    void onFilterDone(int position, String positionTitle, String urlValue);

    void onClear();
}
