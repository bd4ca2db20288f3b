/*
 * Supplies GridView cells for a list of HomeGame_lb_xs_Info. Each cell shows the entry's icon,
 * name and card name. Unlike the other two grid adapters, it attaches no click handling. Views are
 * recycled through a tag-stored holder.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GameLBGridViewXQAdapter extends BaseAdapter {

	/**
	 * Holds the three child views, which are looked up once per inflated cell.
	 */
	class viewHolder {
		private ImageView game_xq_item_logo;
		private TextView game_xq_item_name;
		private TextView game_xq_item_size;
	}

    private Context context;
    private List<HomeGame_lb_xs_Info> like_infos;

    public GameLBGridViewXQAdapter(Context context,
                                   List<HomeGame_lb_xs_Info> like_infos) {
        this.context = context;
        this.like_infos = like_infos;
    }

    /**
     * Calls size directly, so the list given to the constructor must be non-null.
     */
    @Override
    public int getCount() {

        return like_infos.size();

    }

    @Override
    public Object getItem(int position) {
        return like_infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
		viewHolder holder;
        // Only a newly inflated cell gets its views looked up and scaled by AutoUtils; a recycled
        // cell reuses the holder from its tag.
        if (convertView == null) {
			holder = new viewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.game_lb_gridview_item, null);

			holder.game_xq_item_logo = (ImageView) convertView
					.findViewById(R.id.game_lb_item_logo);

			holder.game_xq_item_name = (TextView) convertView
					.findViewById(R.id.game_lb_item_name);
			holder.game_xq_item_size = (TextView) convertView
					.findViewById(R.id.game_lb_item_size);
			convertView.setTag(holder);
			AutoUtils.auto(convertView);// 给设置的布局关联AutoUtils
		} else {
			holder = (viewHolder) convertView.getTag();
		}
		// Glide loads the icon asynchronously into the cell's image view, and the texts are reset
		// on every call so recycled cells show current data.
		Glide.with(context)
				.load(like_infos.get(position).getIcon())
				.into(holder.game_xq_item_logo);
		holder.game_xq_item_name.setText(like_infos.get(position).getGname());
		holder.game_xq_item_size.setText(like_infos.get(position).getCardname());

        return convertView;
    }

}
