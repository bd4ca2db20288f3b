// Stand-in for the baiiu DropDownMenu filter library (com.baiiu.filter), which no registry serves: written from this app's callers.
package com.baiiu.filter.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * One checkable text row per item: {@link #provideText} gives its text, {@link #initCheckedTextView}
 * styles a new row. The checked row is the list's / grid's checked item.
 */
public abstract class SimpleTextAdapter<T> extends BaseBaseAdapter<T> {

    public SimpleTextAdapter(List<T> list, Context context) {
        super(list, context);
    }

    public abstract String provideText(T t);

    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    /** Makes a new row. */
    protected FilterCheckedTextView createCheckedTextView(ViewGroup parent) {
        FilterCheckedTextView checkedTextView = new FilterCheckedTextView(context);
        checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        checkedTextView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        initCheckedTextView(checkedTextView);
        return checkedTextView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView checkedTextView = convertView instanceof FilterCheckedTextView
                ? (FilterCheckedTextView) convertView
                : createCheckedTextView(parent);
        checkedTextView.setText(provideText(getItem(position)));
        return checkedTextView;
    }
}
