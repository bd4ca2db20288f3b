/*
 * Builds a mixed RecyclerView list: a slideshow at position 0, a two-button row at 1, a guide row
 * at 2, and then one game row per Home_ZX_Info entry. getItemViewType maps positions to the four
 * TYPE_ constants, and onCreateViewHolder inflates a matching holder class for each.
 * onBindViewHolder dispatches on that holder class to the bind method for the row. Game rows read
 * the ry list shifted by three, and taps open the game detail, new-games or game-list screens.
 * When attached to a grid, the adapter also sets each row's span size.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.Game_lb_ItemActivity;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.NewGamesActivity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.entity.LunBoInfo;
import zenrerel.bjkyzh.yxpt.ui.SlideShowView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GameFragement_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Distinct values let RecyclerView keep a separate recycling pool for each row kind;
	 * getItemViewType returns only these four.
	 */
	public static final int TYPE_SLIDER = 0xff01;
	public static final int TYPE_BUTTON = 0xff02;
	public static final int TYPE_GONGLUE = 0xff03;
	public static final int TYPE_ITEM = 0xff04;

	/**
	 * Built by the first slider bind that sees banner data and non-null afterwards, which stops
	 * later binds from setting up the slideshow again.
	 */
	String[] imageUrls = null;
	private List<LunBoInfo> lunbo;

	private Context context;
	List<Home_ZX_Info> ry;
	public GameFragement_Adapter(Context context, List<LunBoInfo> lunbo,List<Home_ZX_Info> ry) {
		this.lunbo = lunbo;
		this.ry = ry;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		// slider, buttons and guide rows come before the game items
		return ry.size() + 3;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// Span sizes apply only when the RecyclerView already uses a GridLayoutManager at attach
		// time; other layout managers are left untouched.
		if (layoutManager instanceof GridLayoutManager) {
			final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
			gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {

					// Each of the four types asks for 4 spans, so on a 4-span grid every row takes
					// the full width.
					switch (getItemViewType(position)) {
						case TYPE_SLIDER:
							return 4;
						case TYPE_BUTTON:
							return 4;
						case TYPE_GONGLUE:

							return 4;
						case TYPE_ITEM:
							return 4;
						default:
							return 3;//这句话好像不会执行
					}
				}
			});
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// Dispatch goes by holder class, and onCreateViewHolder picked that class from the same
		// view type, so each holder reaches only its own bind method.
		if (holder instanceof HolderSlider) {	    	//轮播图
			bindTypeSlider((HolderSlider) holder, position);
		}else if (holder instanceof HolderButton) {	//按钮
			bindTypeBtn((HolderButton) holder, position);
		}else if (holder instanceof HolderGL) {	//攻略
			bindtTypeGl((HolderGL)holder, position);
		}else if(holder instanceof HolderType2){	//游戏条目
			bindTypeItem((HolderType2)holder, position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_SLIDER:
				return new HolderSlider(LayoutInflater.from(context).inflate(R.layout.games_slider, parent, false));
			case TYPE_ITEM:
				return new HolderType2(LayoutInflater.from(context).inflate(R.layout.item, parent, false));
			case TYPE_GONGLUE:
				return new HolderGL(LayoutInflater.from(context).inflate(R.layout.frg_game_gonglue, parent, false));
			case TYPE_BUTTON:
				return new HolderButton(LayoutInflater.from(context).inflate(R.layout.frg_game_button, parent, false));
			default:return null;
		}
	}

	/**绑定Gl**/
	private void bindtTypeGl(HolderGL holder, int position) {

	}


	/**绑定Item*/
	private void bindTypeItem(HolderType2 holder, final int position) {
		// Skips the three header rows: with 5 ry entries the count is 8, position 3 binds ry[0],
		// and position 7 binds ry[4].
		int pos=position-3;
		holder.tv_fileName.setText(ry.get(pos).getName());
		Glide.with(context).load(ry.get(pos).getIcon()).into(holder.item_img_type2);
		holder.tv_lx.setText(ry.get(pos).getType());
		// Concatenates the size with a fixed suffix, so a size of 120 shows as "120M    66评论".
		holder.tv_txt.setText(ry.get(pos).getSize()+"M    66评论");
		holder.tv_txt2.setText(ry.get(pos).getSummary());
		holder.item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener closes over pos, so a tap opens GamesXQActivity for the entry bound
				// at that moment, tagged with Flag_ZX.
				Intent intent=new Intent(context, GamesXQActivity.class);
				intent.putExtra("id",ry.get(pos).getId());
				intent.putExtra("flag",Flag.Flag_ZX);
				context.startActivity(intent);
			}
		});

	}
	/**绑定按钮*/
	private void bindTypeBtn(HolderButton holder, int position) {
		// The yg area opens NewGamesActivity and the lb area opens Game_lb_ItemActivity; neither
		// passes any extras.
		holder.yg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(context, NewGamesActivity.class);
				context.startActivity(intent);
			}
		});
		holder.lb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(context, Game_lb_ItemActivity.class);
				context.startActivity(intent);
			}
		});
	}

	private void bindTypeSlider(HolderSlider holder, int position) {
		// Setup runs once, on the first bind where lunbo is non-empty; if lunbo is still empty
		// then, a later bind tries again.
		if (lunbo.size() > 0&& imageUrls==null) {
			holder.slideShowView.startSetupTask();//设置ShowView
			imageUrls = new String[lunbo.size()];
			for (int i = 0; i < lunbo.size(); i++) {
				// Each banner's image path is appended to a fixed host prefix. Two banners give a
				// two-element URL array in lunbo's order, and setData receives it together with
				// the list.
				imageUrls[i] = "http://www.gamesite.example/"+lunbo.get(i).getImage();
			}
			holder.slideShowView.setData(imageUrls, lunbo);
			holder.slideShowView.startAutoScroll();
		}

	}
	/**
	 * Row holder for game entries: it scales the inflated item with AutoUtils and finds the icon,
	 * click area, type, name, size and summary views in R.layout.item.
	 */
	public class HolderType2 extends RecyclerView.ViewHolder {

		public TextView tv_fileName;
		public TextView tv_txt, tv_txt2, tv_lx;
		public RelativeLayout item_layout;
		public ImageView item_img_type2;

		public HolderType2(View itemView) {
			super(itemView);

			AutoUtils.auto(itemView);

			item_img_type2 = itemView.findViewById(R.id.tv_img);
			item_layout = itemView.findViewById(R.id.item_layout);
			tv_lx = itemView.findViewById(R.id.yxlx);
			tv_fileName = itemView.findViewById(R.id.tx_gname);
			tv_txt = itemView.findViewById(R.id.textNum);
			tv_txt2 = itemView.findViewById(R.id.text_Content);
		}

	}
	public class HolderSlider extends RecyclerView.ViewHolder {
		public SlideShowView slideShowView;
		public HolderSlider(View itemView) {
			super(itemView);
			AutoUtils.auto(itemView);
			slideShowView = itemView.findViewById(R.id.slideShowView);
		}
	}
	/**
	 * Holds the two tappable areas, yg and lb, that bindTypeBtn wires, plus the image, title and
	 * text views inside each.
	 */
	public class HolderButton extends RecyclerView.ViewHolder {
		public ImageView frg_game_button_yg;
		public ImageView frg_game_button_yg1;
		public TextView frg_game_button_yg_title;
		public TextView frg_game_button_yg_title1;
		public TextView frg_game_button_yg_nr;
		public TextView frg_game_button_yg_nr1;

		public AutoRelativeLayout yg;
		public AutoRelativeLayout lb;
		public HolderButton(View itemView) {
			super(itemView);
			AutoUtils.auto(itemView);
			frg_game_button_yg = itemView.findViewById(R.id.frg_game_button_yg);
			frg_game_button_yg_title = itemView.findViewById(R.id.frg_game_button_yg_title);
			frg_game_button_yg_nr = itemView.findViewById(R.id.frg_game_button_yg_nr);

			frg_game_button_yg1 = itemView.findViewById(R.id.frg_game_button_yg1);
			frg_game_button_yg_title1 = itemView.findViewById(R.id.frg_game_button_yg_title1);
			frg_game_button_yg_nr1 = itemView.findViewById(R.id.frg_game_button_yg_nr1);

			yg = itemView.findViewById(R.id.rl_yg);
			lb = itemView.findViewById(R.id.rl_lb);
		}
	}

	public class HolderGL extends RecyclerView.ViewHolder {
		public TextView gl_title;
		public ImageView gl_icon;
		public HolderGL(View itemView) {
			super(itemView);
			AutoUtils.auto(itemView);
			gl_icon = itemView.findViewById(R.id.gl_icon);
			gl_title = itemView.findViewById(R.id.gl_title);
		}
	}


	/**
	 * Positions 0, 1 and 2 are the fixed header rows, and every later position is a game row,
	 * matching the +3 in getItemCount.
	 */
	@Override
	public int getItemViewType(int position) {
		if(position==0){
			return TYPE_SLIDER;
		}else if(position==1){
			return TYPE_BUTTON;
		}else if(position==2){
			return TYPE_GONGLUE;
		}else{
			return TYPE_ITEM;
		}
	}
}
