// Stand-in for the baiiu DropDownMenu filter library (com.baiiu.filter), which no registry serves: written from this app's callers.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.GridView;

import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

/** A single-choice grid of four columns: a tap checks the cell and reports its item and position. */
public class SingleGridView<T> extends GridView {
    private BaseBaseAdapter<T> adapter;
    private OnFilterItemClickListener<T> onItemClickListener;

    public SingleGridView(Context context) {
        super(context);
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        setNumColumns(4);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        setPadding(spacing, spacing, spacing, spacing);
        setBackgroundColor(Color.WHITE);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null && adapter != null) {
                onItemClickListener.onItemClick(adapter.getItem(position), position);
            }
        });
    }

    public SingleGridView<T> adapter(BaseBaseAdapter<T> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleGridView<T> onItemClick(OnFilterItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /** Shows {@code list} with cell {@code checkedPosition} checked (-1: none). */
    public void setList(List<T> list, int checkedPosition) {
        adapter.setList(list);
        clearChoices();
        if (checkedPosition >= 0 && checkedPosition < adapter.getCount()) {
            setItemChecked(checkedPosition, true);
        }
    }
}
