// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry serves: a list item that is a header or a value.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    // Nothing here reads an item's header flag, header text or value back, so none is kept.

    /** A header row with the text {@code header} (isHeader true) or, with false, an empty item. */
    public SectionEntity(boolean isHeader, String header) {
    }

    /** A value row. */
    public SectionEntity(T t) {
    }
}
