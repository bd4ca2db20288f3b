/*
 * Shows game purchase orders in a ListView, one row per OrderGameData in the list given at
 * construction. getView inflates the order row layout only for a new row and caches its child
 * views in a ViewHolder stored as the view's tag. It then fills the icon, game name, payment time
 * and amount from that row's entry. Count and items come straight from the same list, so changes
 * to it appear on the next refresh.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.OrderGameData;

import com.bumptech.glide.Glide;

import java.util.List;

public class OrderGameAdapter extends ArrayAdapter<OrderGameData> {
    private Context context;
    /**
     * The same list handed to the ArrayAdapter superclass; getCount, getItem and getView all read
     * it directly.
     */
    private List<OrderGameData> beans;

    public OrderGameAdapter(@NonNull Context context, int resource, @NonNull List<OrderGameData> objects) {
        super(context, resource, objects);
        this.context = context;
        this.beans = objects;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Nullable
    @Override
    public OrderGameData getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the index, so it does not stay with an entry if entries move.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A new row inflates the layout and finds its children once; a recycled row reuses the
        // holder from its tag, which assumes the recycled view was built by this method.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.frag_order_item, null);
            viewHolder.icon = view.findViewById(R.id.order_game_icon);
            viewHolder.name = view.findViewById(R.id.order_game_name);
            viewHolder.time = view.findViewById(R.id.order_game_time);
            viewHolder.state = view.findViewById(R.id.order_game_state);
            viewHolder.money = view.findViewById(R.id.order_game_money);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        Glide.with(context).load(beans.get(position).getImages()).into(viewHolder.icon);
        viewHolder.name.setText(beans.get(position).getGame());
        viewHolder.time.setText(beans.get(position).getPay_time());
        // The amount gets the yuan suffix, so a money value of 30 shows as "30元".
        viewHolder.money.setText(beans.get(position).getMoney() + "元");

        return view;
    }

    /**
     * Public and static so that OrderPtbAdapter can reuse it with the same row layout.
     */
    public static class ViewHolder {
        ImageView icon;

        TextView name;

        TextView time;

        TextView state;

        TextView money;
    }
}
