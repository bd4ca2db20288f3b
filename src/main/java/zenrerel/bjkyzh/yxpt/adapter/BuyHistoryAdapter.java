/*
 * ArrayAdapter that lists purchase history entries. Each row shows a product image, goods name,
 * purchase time and the points spent. Rows are recycled through a ViewHolder kept in the view tag.
 * Count, items and ids are all read from the list given to the constructor.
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
import zenrerel.bjkyzh.yxpt.bean.BuyHistoryData;

import com.bumptech.glide.Glide;

import java.util.List;

public class BuyHistoryAdapter extends ArrayAdapter<BuyHistoryData> {
    private Context context;
    private List<BuyHistoryData> beans ;

    public BuyHistoryAdapter(@NonNull Context context, int resource, @NonNull List<BuyHistoryData> objects) {
        super(context, resource, objects);
        // Keeps the same list object that super receives, so getCount and getItem agree with the
        // base adapter.
        beans = objects;
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.buyhistory_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.buyhistory_image);
            holder.name = (TextView) convertView.findViewById(R.id.buyhistory_name);
            holder.time = (TextView) convertView.findViewById(R.id.buyhistory_time);
            holder.score = (TextView) convertView.findViewById(R.id.buyhistory_score);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image field is a path that is appended to the site base URL before Glide loads it
        // into the row icon.
        Glide.with(context).load("http://www.shop.example/"+beans.get(position).getImage()).into(holder.icon);
        holder.name.setText(beans.get(position).getGoods_name());
        holder.time.setText(beans.get(position).getAdd_time());
        // Shows the order amount as a negative points value, for example an amount of "200" shows
        // "-200积分".
        holder.score.setText("-"+beans.get(position).getOrder_amount()+"积分");
        return convertView;
    }

    @Nullable
    @Override
    public BuyHistoryData getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the row id.
        return position;
    }

    public static class ViewHolder {
        ImageView icon;
        TextView name;
        TextView time;
        TextView score;
    }
}
