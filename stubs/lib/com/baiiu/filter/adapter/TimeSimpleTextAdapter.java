// Stand-in for the baiiu DropDownMenu filter library (com.baiiu.filter), which no registry serves: written from this app's callers.
package com.baiiu.filter.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.List;

/** The text rows of the time / sort order panel: a SimpleTextAdapter whose rows are centred vertically on the left. */
public abstract class TimeSimpleTextAdapter<T> extends SimpleTextAdapter<T> {

    public TimeSimpleTextAdapter(List<T> list, Context context) {
        super(list, context);
    }

    @Override
    protected FilterCheckedTextView createCheckedTextView(ViewGroup parent) {
        FilterCheckedTextView checkedTextView = super.createCheckedTextView(parent);
        checkedTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        return checkedTextView;
    }
}
