// Stand-in for the baiiu DropDownMenu filter library (com.baiiu.filter), which no registry serves: written from this app's callers.
package com.baiiu.filter.interfaces;

/** A row of a single list or grid was chosen: its item and its position. */
public interface OnFilterItemClickListener<T> {
    void onItemClick(T item, int position);
}
