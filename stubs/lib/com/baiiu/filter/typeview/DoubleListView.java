// Stand-in for the baiiu DropDownMenu filter library (com.baiiu.filter), which no registry serves: written from this app's callers.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.BaseBaseAdapter;

import java.util.List;

/**
 * Two single-choice lists side by side: a tap on the left checks a group and fills the right list
 * with what {@link OnLeftItemClickListener#provideRightList} returns; a tap on the right reports the
 * checked group and the tapped item.
 */
public class DoubleListView<LEFT, RIGHT> extends LinearLayout {

    public interface OnLeftItemClickListener<LEFT, RIGHT> {
        List<RIGHT> provideRightList(LEFT leftItem, int position);
    }

    public interface OnRightItemClickListener<LEFT, RIGHT> {
        void onRightItemClick(LEFT leftItem, RIGHT rightItem);
    }

    private final ListView leftListView;
    private final ListView rightListView;
    private BaseBaseAdapter<LEFT> leftAdapter;
    private BaseBaseAdapter<RIGHT> rightAdapter;
    private OnLeftItemClickListener<LEFT, RIGHT> onLeftItemClickListener;
    private OnRightItemClickListener<LEFT, RIGHT> onRightItemClickListener;
    private LEFT checkedLeftItem;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        leftListView = new ListView(context);
        leftListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        leftListView.setDivider(null);
        rightListView = new ListView(context);
        rightListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightListView.setDivider(null);
        addView(leftListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(rightListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        leftListView.setOnItemClickListener((parent, view, position, id) -> {
            if (leftAdapter == null) {
                return;
            }
            checkedLeftItem = leftAdapter.getItem(position);
            if (onLeftItemClickListener != null) {
                setRightList(onLeftItemClickListener.provideRightList(checkedLeftItem, position), -1);
            }
        });
        rightListView.setOnItemClickListener((parent, view, position, id) -> {
            if (rightAdapter != null && onRightItemClickListener != null) {
                onRightItemClickListener.onRightItemClick(checkedLeftItem, rightAdapter.getItem(position));
            }
        });
    }

    public DoubleListView<LEFT, RIGHT> leftAdapter(BaseBaseAdapter<LEFT> adapter) {
        leftAdapter = adapter;
        leftListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFT, RIGHT> rightAdapter(BaseBaseAdapter<RIGHT> adapter) {
        rightAdapter = adapter;
        rightListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFT, RIGHT> onLeftItemClickListener(OnLeftItemClickListener<LEFT, RIGHT> listener) {
        onLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFT, RIGHT> onRightItemClickListener(OnRightItemClickListener<LEFT, RIGHT> listener) {
        onRightItemClickListener = listener;
        return this;
    }

    /** Shows the groups with {@code checkedPosition} checked (-1: none). */
    public void setLeftList(List<LEFT> list, int checkedPosition) {
        leftAdapter.setList(list);
        leftListView.clearChoices();
        checkedLeftItem = null;
        if (checkedPosition >= 0 && checkedPosition < leftAdapter.getCount()) {
            leftListView.setItemChecked(checkedPosition, true);
            checkedLeftItem = leftAdapter.getItem(checkedPosition);
        }
    }

    /** Shows the items of the checked group with {@code checkedPosition} checked (-1: none). */
    public void setRightList(List<RIGHT> list, int checkedPosition) {
        rightAdapter.setList(list);
        rightListView.clearChoices();
        if (checkedPosition >= 0 && checkedPosition < rightAdapter.getCount()) {
            rightListView.setItemChecked(checkedPosition, true);
        }
    }

    public ListView getLeftListView() {
        return leftListView;
    }
}
