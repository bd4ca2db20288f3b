/*
 * Shows platform-currency top-up orders in a ListView, using the same row layout and view holder
 * as OrderGameAdapter. Each row shows a fixed title with its entry's payment time and amount, and
 * getView reuses recycled rows through the holder kept in the view's tag.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.OrderPtbData;

import java.util.List;

public class OrderPtbAdapter extends ArrayAdapter<OrderPtbData> {
    private Context context;
    /**
     * Backing list shared with the superclass; getCount and getItem read it directly.
     */
    private List<OrderPtbData> beans;

    public OrderPtbAdapter(@NonNull Context context, int resource, @NonNull List<OrderPtbData> objects) {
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
    public OrderPtbData getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        OrderGameAdapter.ViewHolder viewHolder;
        View view;
        // The holder type is OrderGameAdapter.ViewHolder, so a recycled view's tag must have been
        // set up the same way; both adapters build it identically from the same layout.
        if (convertView == null) {
            viewHolder = new OrderGameAdapter.ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.frag_order_item, null);
            viewHolder.icon = view.findViewById(R.id.order_game_icon);
            viewHolder.name = view.findViewById(R.id.order_game_name);
            viewHolder.time = view.findViewById(R.id.order_game_time);
            viewHolder.state = view.findViewById(R.id.order_game_state);
            viewHolder.money = view.findViewById(R.id.order_game_money);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (OrderGameAdapter.ViewHolder) view.getTag();
        }
        // Every row gets the same label; only time and amount vary per entry, so a money value of
        // 50 shows as "50元".
        viewHolder.name.setText("平台币充值");
        viewHolder.time.setText(beans.get(position).getPay_time());
        viewHolder.money.setText(beans.get(position).getMoney() + "元");

        return view;
    }

}
