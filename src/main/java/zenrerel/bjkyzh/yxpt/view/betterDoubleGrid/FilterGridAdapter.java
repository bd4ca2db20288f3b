/*
 * Lays the three filter groups out as one flat list in which a title row comes before each group,
 * so the count is the three sizes plus three. The position checks here must agree with
 * BetterDoubleGridView's span lookup. When a group's first item is bound, it is clicked once
 * through its listener, so each non-empty group starts with a choice; defaulted records which of
 * those positions have fired.
 */
package zenrerel.bjkyzh.yxpt.view.betterDoubleGrid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.view.betterDoubleGrid.holder.ItemViewHolder;
import zenrerel.bjkyzh.yxpt.view.betterDoubleGrid.holder.TitleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FilterGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private View.OnClickListener clickListener;
    private List<String> firstItems;
    private List<String> secondItems;
    private List<String> thirdItems;
    // The groups' first positions already clicked by default; BetterDoubleGridView's clear empties it.
    List<Integer> defaulted = new ArrayList<>();

    public FilterGridAdapter(Context context, List<String> firstItems,List<String> secondItems,List<String> thirdItems, View.OnClickListener clickListener) {
        this.context = context;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Example, 3, 2 and 4 items: 12 rows, with titles at 0, 4 and 7.
        return firstItems.size() + secondItems.size()+thirdItems.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Title positions are 0, first size + 1, and first size + second size + 2.
        if (position == 0)
            return TYPE_TITLE;
        else if (position == firstItems.size() + 1)
            return TYPE_TITLE;
        else if (position == firstItems.size() + secondItems.size() + 2)
            return TYPE_TITLE;
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
               return new ItemViewHolder(context, parent, clickListener);

            case TYPE_TITLE:
                return new TitleViewHolder(context, parent);

            default:
                // getItemViewType returns only the two types handled above.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;

                // The title texts are fixed, one per group in order; the lists carry no headings.
                if (position == 0)
                    titleViewHolder.bind("大小");
                else if (position == firstItems.size() + 1)
                    titleViewHolder.bind("更新时间");
                else if (position == firstItems.size() + secondItems.size() + 2)
                    titleViewHolder.bind("游戏特征");
                break;
            case TYPE_ITEM:
                // The default click below fires on the first bind of a group's first item, and
                // again after a clear. Scrolling back to it or another rebind keeps the user's
                // choice.
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                // Each item is bound to its text and to its index within its own group, as a
                // string. With 3, 2 and 4 items, position 2 binds first index 1, position 6 binds
                // second index 1 and position 9 binds third index 1.
                if (position < firstItems.size() + 1) {
                    itemViewHolder.bind(firstItems.get(position - 1),""+ (position - 1));
                } else if (position < firstItems.size() + secondItems.size() + 2&&position >  firstItems.size() + 1) {
                    itemViewHolder.bind(secondItems.get(position - (firstItems.size() + 2)),""+ (position - (firstItems.size() + 2)));
                }else if (position < firstItems.size() + secondItems.size()+thirdItems.size() + 3&&position > firstItems.size() + secondItems.size() + 2) {
                    itemViewHolder.bind(thirdItems.get(position - firstItems.size() - secondItems.size()-3),""+ (position - firstItems.size() - secondItems.size()-3));
                }

                // 每组第一项默认选中
                if ((position == 1 || position == firstItems.size() + 2 || position == firstItems.size() + secondItems.size() + 3) && !defaulted.contains(position)) {
                    defaulted.add(position);
                    // callOnClick runs the click listener that the holder attached to itemlay,
                    // just as a tap would, without any user input.
                    itemViewHolder.itemView.findViewById(R.id.itemlay).callOnClick();
                }
                break;
        }
    }
}
