/*
 * Supplies the cells of the featured gift-pack GridView from a list of HomeGame_Lb_Like_Info. Each
 * cell shows an icon, a name and the card name. Tapping a cell opens GameLBDataActivity with that
 * entry's id. Cells are recycled through a tag-stored holder, so the view lookups happen only on
 * first inflation.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GameLBDataActivity;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_Lb_Like_Info;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GameLBGridViewLikeAdapter extends BaseAdapter {

	/**
	 * Caches the cell's child views so that recycled cells skip the findViewById calls.
	 */
	class viewHolder {
		private ImageView game_xq_item_logo;
		private TextView game_xq_item_name;
		private TextView game_xq_item_size;
		private LinearLayout gridview_item;
	}

	private Context context;
	private List<HomeGame_Lb_Like_Info> like_infos;

	public GameLBGridViewLikeAdapter(Context context,
			List<HomeGame_Lb_Like_Info> like_infos) {
		this.context = context;
		this.like_infos = like_infos;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so the grid shows no cells instead of failing.
		if (like_infos != null) {
			return like_infos.size();
		} else {
			return 0;
		}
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		viewHolder holder;
		// Inflation, lookups and AutoUtils scaling run only for a new cell; a recycled cell takes
		// its holder from the tag set here.
		if (convertView == null) {
			holder = new viewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.game_lb_gridview_item, null);

			holder.gridview_item = (LinearLayout) convertView
					.findViewById(R.id.gridview_item);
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
		Glide.with(context)
				.load(like_infos.get(position).getIcon())
				.into(holder.game_xq_item_logo);
		// The third text view shows the card name even though its field name says size.
		holder.game_xq_item_name.setText(like_infos.get(position).getGname());
		holder.game_xq_item_size.setText(like_infos.get(position).getCardname());

		// The listener is replaced on every call, so a recycled cell opens the entry at its
		// current position.
		holder.gridview_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mainintent = new Intent(context , GameLBDataActivity.class);
				mainintent.putExtra("id" , like_infos.get(position).getId());
				context.startActivity(mainintent);
			}
		});

		return convertView;
	}

}
