/*
 * Builds a filter panel from two GridChoice objects stacked above a 确定 button. Each GridChoice is
 * a four-column GridView that acts as its own adapter and holds at most one selection. The setters
 * replace a grid's items and clear its choice. The button joins both chosen texts and passes them
 * to the OnFilterDoneListener, if one is set.
 */
package zenrerel.bjkyzh.yxpt.view.doubleGrid;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;

import com.baiiu.filter.interfaces.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter panel of two grids (top and bottom), one choice in each, and a 确定 button that reports
 * the two choices.
 */
public class DoubleGridView extends LinearLayout {
    private final GridChoice top;
    private final GridChoice bottom;
    private OnFilterDoneListener onFilterDoneListener;

    public DoubleGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        top = new GridChoice(context);
        bottom = new GridChoice(context);
        addView(top.grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(bottom.grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(context);
        confirm.setText("确定");
        // Until a listener is set, a click on the button reports nothing.
        confirm.setOnClickListener(v -> {
            if (onFilterDoneListener != null) {
                // A grid with no choice gives "", and trim removes the extra space. Top "A" with
                // nothing below gives "A ", which is sent as "A"; with no choices at all, "" is
                // sent.
                String text = top.selectedText() + " " + bottom.selectedText();
                onFilterDoneListener.onFilterDone(2, text.trim(), "");
            }
        });
        addView(confirm, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnFilterDoneListener(OnFilterDoneListener listener) {
        this.onFilterDoneListener = listener;
    }

    public void setTopGridData(List<String> items) {
        top.setItems(items);
    }

    public void setBottomGridList(List<String> items) {
        bottom.setItems(items);
    }

    /**
     * A four-column grid in which one item at a time is selected.
     */
    private static class GridChoice extends BaseAdapter {
        /**
         * GridChoice creates this view and serves as its adapter; the panel only adds it to its
         * own layout.
         */
        final GridView grid;
        private List<String> items = new ArrayList<>();
        /**
         * Index of the chosen entry in items, or -1 when nothing is chosen.
         */
        private int selected = -1;

        GridChoice(Context context) {
            grid = new GridView(context);
            grid.setNumColumns(4);
            grid.setAdapter(this);
            grid.setOnItemClickListener((parent, view, position, id) -> {
                // Tapping the chosen cell again clears the choice, and tapping another cell moves
                // it. The refresh redraws every cell with its new selected state.
                selected = position == selected ? -1 : position;
                notifyDataSetChanged();
            });
        }

        void setItems(List<String> items) {
            // A null list is stored as an empty one, so getCount and getView never see null.
            this.items = items == null ? new ArrayList<>() : items;
            // Clears the choice so an old index cannot point past the new list, or at the wrong
            // entry in it.
            selected = -1;
            notifyDataSetChanged();
        }

        String selectedText() {
            return selected < 0 ? "" : items.get(selected);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when the grid offers one. Every property is set again
            // below because a reused view still carries the previous item's values.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 24, 0, 24);
            tv.setBackgroundResource(R.drawable.selector_filter_grid);
            tv.setText(items.get(position));
            // Marks only the chosen cell as selected for its selector background.
            tv.setSelected(position == selected);
            return tv;
        }
    }
}
