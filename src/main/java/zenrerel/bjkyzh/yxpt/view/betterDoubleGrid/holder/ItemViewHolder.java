package zenrerel.bjkyzh.yxpt.view.betterDoubleGrid.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

/**
 * One choice in the filter grid. The item's text is kept as the tag of tv_item and its index as
 * the tag of tv_itemid, where BetterDoubleGridView reads them on a click.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final View itemLay;
    private final TextView tvItem;
    private final TextView tvItemId;

    public ItemViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(LayoutInflater.from(context).inflate(R.layout.holder_item, parent, false));
        itemLay = itemView.findViewById(R.id.itemlay);
        tvItem = (TextView) itemView.findViewById(R.id.tv_item);
        tvItemId = (TextView) itemView.findViewById(R.id.tv_itemid);
        itemLay.setOnClickListener(clickListener);
    }

    public void bind(String text, String id) {
        tvItem.setText(text);
        tvItem.setTag(text);
        tvItemId.setTag(id);
    }
}
