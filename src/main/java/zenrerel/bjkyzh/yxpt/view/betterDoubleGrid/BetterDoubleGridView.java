/*
 * Filter panel that shows three groups of string choices in a 12-span grid and keeps at most one
 * choice per group. Callers fill the three lists and the listener through the chained setters,
 * then call setupGrid, which builds a FilterGridAdapter with this view as the item click listener.
 * Clicks are tracked per group in onClick. Confirm writes each group's chosen id into the shared
 * ActivityStack instance and notifies the listener; clear resets those ids and makes the adapter
 * replay its default first-item clicks.
 */
package zenrerel.bjkyzh.yxpt.view.betterDoubleGrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.ui.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baiiu.filter.interfaces.OnFilterDoneListener;

import java.util.List;

/**
 * des: 更好的双排表格view
 */
public class BetterDoubleGridView extends LinearLayout implements View.OnClickListener {


    /**
     * Assigned by ButterKnife.bind in initView from the inflated layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<String> firstItems;
    private List<String> secondItems;
    private List<String> thirdItems;

    private OnFilterDoneListener filterDoneListener;
    private FilterGridAdapter adapter;

    /**
     * The selected TextView of each group, or null when that group has no selection; onClick
     * compares clicked views against these to toggle them.
     */
    private TextView selectedFirstView;
    private TextView selectedSecondView;
    private TextView selectedThirdView;
    /**
     * The matching tv_itemid views; clickDone reads their tags as the ids to store.
     */
    private TextView selectedFirstId;
    private TextView selectedSecondId;
    private TextView selectedThirdId;

    public BetterDoubleGridView(Context context) {
        this(context, null);
    }

    public BetterDoubleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * inflate has to run before bind, because the binding looks up recyclerView and both buttons
     * in this layout as required views.
     */
    private void initView(Context context) {
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.merge_filter_double_grid, this);
        ButterKnife.bind(this, this);
    }

    //set stand data
    public BetterDoubleGridView setFirstItems(List<String> firstItems) {
        this.firstItems = firstItems;
        return this;
    }

    public BetterDoubleGridView setSecondItems(List<String> secondItems) {
        this.secondItems = secondItems;
        return this;
    }

    public BetterDoubleGridView setThirdItems(List<String> thirdItems) {
        this.thirdItems = thirdItems;
        return this;
    }

    public BetterDoubleGridView setFilterDoneListener(OnFilterDoneListener filterDoneListener) {
        this.filterDoneListener = filterDoneListener;
        return this;
    }

    /**
     * Must run after all three item setters: the span lookup and the adapter read the list sizes,
     * so a list left null fails here or at first layout.
     */
    public BetterDoubleGridView setupGrid() {

        // 12 spans split evenly into rows of 3 items at span 4 or 4 items at span 3.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 12);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // These three positions are the group titles, matching FilterGridAdapter, and take
                // the full row. Example, 5 first and 4 second items: titles at 0, 6 and 11;
                // positions 1 to 5 take 4 spans, positions 7 to 10 and 12 onward take 3.
                if (position == 0 || position == firstItems.size() + 1 || position == firstItems.size() + secondItems.size() + 2)
                    return 12;
                else if (position < firstItems.size() + 1 && position > 0)
                    return 4;
                else
                    return 3;
            }
        });
        recyclerView.setLayoutManager(manager);
        // Passing this routes every item click to onClick.
        adapter = new FilterGridAdapter(getContext(), firstItems, secondItems, thirdItems, this);
        recyclerView.setAdapter(adapter);
        return this;

    }


    @OnClick(R.id.bt_confirm)
    public void clickDone() {
        // Each id is the tag of that group's selected id view, or "0" when the group has no
        // selection; the cast requires the tag to be a String.
        ActivityStack.getInstance().firstFilterId = selectedFirstId == null ? "0" : (String) selectedFirstId.getTag();
        ActivityStack.getInstance().secondFilterId = selectedSecondId == null ? "0" : (String) selectedSecondId.getTag();
        ActivityStack.getInstance().thirdFilterId = selectedThirdId == null ? "0" : (String) selectedThirdId.getTag();


        if (filterDoneListener != null) {
            // Runs only after all three ids are written, so a listener reading ActivityStack sees
            // the new values.
            filterDoneListener.onFilterDone(2, "", "");
        }
    }


    @OnClick(R.id.bt_clear)
    public void doClear() {

        // Resets all three ids to "0", then rebinds. Rebinding makes the adapter call callOnClick
        // on the first item of each group again, as its record of those clicks is emptied.
        ActivityStack.getInstance().firstFilterId = "0";
        ActivityStack.getInstance().secondFilterId = "0";
        ActivityStack.getInstance().thirdFilterId = "0";
        adapter.defaulted.clear();
        adapter.notifyDataSetChanged();
        if (filterDoneListener != null) {
            filterDoneListener.onClear();
        }
    }

    @Override
    public void onClick(View v) {
        // v is the clicked item's root view; both the text view and the id view are found inside
        // it.
        TextView tv_item = (TextView) v.findViewById(R.id.tv_item);
        TextView id_item = (TextView) v.findViewById(R.id.tv_itemid);

        // The text view's tag holds the item string, used below to find which group the click
        // belongs to.
        String item = (String) tv_item.getTag();

        // Clicking the view that is currently selected in any group deselects it and leaves that
        // group empty.
        if (tv_item == selectedFirstView) {
            selectedFirstView = null;
            selectedFirstId = null;
            tv_item.setSelected(false);
        } else if (tv_item == selectedSecondView) {
            selectedSecondView = null;
            selectedSecondId = null;
            tv_item.setSelected(false);
        } else if (tv_item == selectedThirdView) {
            selectedThirdView = null;
            selectedThirdId = null;
            tv_item.setSelected(false);
        } else if (firstItems.contains(item)) {
            // The previous choice is unselected first, so each group keeps at most one selected
            // view.
            if (selectedFirstView != null)
                selectedFirstView.setSelected(false);

            selectedFirstId = id_item;
            selectedFirstView = tv_item;
            tv_item.setSelected(true);
        } else if (secondItems.contains(item)) {
            if (selectedSecondView != null)
                selectedSecondView.setSelected(false);

            selectedSecondId = id_item;
            selectedSecondView = tv_item;
            tv_item.setSelected(true);
        } else {
            if (selectedThirdView != null)
                selectedThirdView.setSelected(false);

            selectedThirdId = id_item;
            selectedThirdView = tv_item;
            tv_item.setSelected(true);
        }

    }


}
