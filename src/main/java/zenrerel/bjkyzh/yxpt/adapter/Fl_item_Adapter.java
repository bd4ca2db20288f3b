/*
 * Feeds a RecyclerView with one row per GamesBean. onCreateViewHolder inflates R.layout.item into
 * an ItemHolder. onBindViewHolder fills in the player count, name, summary and Glide-loaded icon,
 * then wires a tap that opens GamesXQActivity with the game's id and the Flag_ZX flag. The list
 * passed to the constructor is kept as is and read directly by getItemCount and every bind.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.h5.Holder.ItemHolder;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class Fl_item_Adapter extends RecyclerView.Adapter<ItemHolder> {

	/**
	 * Overwritten by every onCreateViewHolder call, so it refers only to the holder created last;
	 * binding works on the holder passed in instead.
	 */
	ItemHolder holder=null;
	private Context context;
	private List<GamesBean> myData;
	private static int TYPE_ITEM = 255;

	public Fl_item_Adapter(Context context, List<GamesBean> list) {
		this.context = context;
		this.myData = list;
	}

	@Override
	public int getItemCount() {
		return myData.size();
	}

	@Override
	public void onBindViewHolder(final ItemHolder holder, final int position) {
		// String concatenation appends the suffix to the number, so a count of 12 shows as
		// "12人在玩".
		holder.textNum.setText(myData.get(position).getNumber()+"人在玩");
		holder.txGname.setText(myData.get(position).getName());
		holder.textContent.setText(myData.get(position).getSummary());
		Glide.with(context).load(myData.get(position).getIcon()).into(holder.iconImv);
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener reads myData at the position captured when this row was bound.
				Intent intent=new Intent(context, GamesXQActivity.class);
				intent.putExtra("id",myData.get(position).getId());
				intent.putExtra("flag", Flag.Flag_ZX);
				context.startActivity(intent);
			}
		});
	}

	@Override
	public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with attachToRoot false gives the row the parent's layout params
		// without adding it, since RecyclerView attaches rows itself.
		holder = new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false));
		return holder;
	}

	public class MyViewHoleder extends RecyclerView.ViewHolder {

		public TextView tv_fileName;
		public TextView tv_txt, tv_txt2, tv_lx;
		public RelativeLayout item_layout;
		public ImageView item_img_type2;

		public MyViewHoleder(View itemView) {
			super(itemView);

			AutoUtils.auto(itemView);

			item_img_type2 = itemView.findViewById(R.id.tv_img);
			item_layout = itemView.findViewById(R.id.item_layout);
			tv_lx = itemView.findViewById(R.id.yxlx);
		}

	}
}
