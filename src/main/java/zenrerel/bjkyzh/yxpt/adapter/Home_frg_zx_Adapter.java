/*
 * Builds a mixed RecyclerView list. Position 0 is a header row that opens NewGamesActivity,
 * position 1 is a horizontal scroller filled from lb_infos, and every later position is a game row
 * taken from games at position minus 2. getItemViewType chooses the type from the position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder hands each holder class to its
 * own bind method. When the RecyclerView uses a GridLayoutManager, onAttachedToRecyclerView sets
 * the span size for each row.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.NewGamesActivity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_LB_Info;
import zenrerel.bjkyzh.yxpt.ui.MyHorizontalScrollViewHome_ZX;
import app.util.LogUtils;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Home_frg_zx_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Game rows; the entry at index k here is shown at adapter position k + 2.
     */
    private List<Home_ZX_Info> games;
    List<Home_ZX_LB_Info> lb_infos;
    List<String> list = new ArrayList<>();
    private List<Integer> mDatas;
    /**
     * Replaced with a new instance each time the scroller row is bound.
     */
    private HorizontalScrollViewAdapterHome_ZX mAdapter;

    public static final int TYPE_TYPE1 = 0xff01;
    public static final int TYPE_TYPE2 = 0xff02;
    public static final int TYPE_TYPE3 = 0xff03;

    public Home_frg_zx_Adapter(Context context, List<Home_ZX_Info> games, List<Home_ZX_LB_Info> lb_infos) {
        mDatas = new ArrayList<>(Arrays.asList(R.mipmap.ff, R.mipmap.ff, R.mipmap.ff));
        this.context = context;
        this.games = games;
        this.lb_infos = lb_infos;
    }

    @Override
    public int getItemCount() {
        // Two fixed header rows plus one row per game; an empty games list gives a count of 2, so
        // only the two header rows show.
        return games.size() + 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // getItemViewType only returns the three listed types, so every row asks for 6
                    // spans; how much of a line that fills depends on the span count set on the
                    // GridLayoutManager.
                    switch (getItemViewType(position)) {

                        case TYPE_TYPE1:
                        case TYPE_TYPE2:
                        case TYPE_TYPE3: {
                            return 6;
                        }
                        default: {
                            return 3;
                        }

                    }

                }
            });
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, and each class comes from the matching view-type branch
        // of onCreateViewHolder.
        if (holder instanceof HolderType1) {
            bintType1((HolderType1) holder, position);
        } else if (holder instanceof HolderType2) {
            bintType2((HolderType2) holder, position);
        } else if (holder instanceof HolderType3) {
            bintType3((HolderType3) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_TYPE1:
                // Each layout is inflated against parent with attachToRoot false, so rows get
                // RecyclerView layout params without being added here.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_frg_zx_yg, parent, false);
                HolderType1 holder = new HolderType1(view);
                return holder;
            case TYPE_TYPE2:
                View view_lb = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_frg_zx_hhlistview, parent, false);
                HolderType2 holder_lb = new HolderType2(view_lb);
                return holder_lb;
            case TYPE_TYPE3:
                View view_game = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
                HolderType3 holder_game = new HolderType3(view_game);
                return holder_game;

        }
        // Reached only for a type not listed above; getItemViewType never produces one.
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // For example, with 3 games, positions 0 to 4 give TYPE_TYPE1, TYPE_TYPE2, then TYPE_TYPE3
        // three times.
        if (position == 0) {
            return TYPE_TYPE1;
        } else if (position == 1) {
            return TYPE_TYPE2;
        } else {
            return TYPE_TYPE3;
        }


    }

    public class HolderType1 extends RecyclerView.ViewHolder {
        public RelativeLayout zx_xyyg;
        public ImageView zx_xyyg_logo;

        public HolderType1(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            zx_xyyg = (RelativeLayout) itemView.findViewById(R.id.zx_xyyg);
            zx_xyyg_logo = (ImageView) itemView.findViewById(R.id.zx_xyyg_logo);
        }
    }

    /**
     * position is not read; the click only starts NewGamesActivity with no extras.
     */
    private void bintType1(HolderType1 holder, int position) {
        holder.zx_xyyg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewGamesActivity.class);
                context.startActivity(intent);
            }
        });
    }


    public class HolderType2 extends RecyclerView.ViewHolder {
        public MyHorizontalScrollViewHome_ZX mHorizontalScrollView;

        public HolderType2(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mHorizontalScrollView = (MyHorizontalScrollViewHome_ZX) itemView.findViewById(R.id.id_horizontalScrollView);
        }
    }


    /**
     * Creates a fresh HorizontalScrollViewAdapterHome_ZX over lb_infos on each bind and passes it
     * to the custom scroll view along with lb_infos.size().
     */
    private void bintType2(HolderType2 holder, int position) {
        mAdapter = new HorizontalScrollViewAdapterHome_ZX(context, lb_infos);
        holder.mHorizontalScrollView.setAdapter(mAdapter, lb_infos.size());

    }


    public class HolderType3 extends RecyclerView.ViewHolder {
        public TextView tv_fileName, tv_txt, tv_txt2, tv_lx;
        public ImageView item_img_type2;
        public android.widget.RelativeLayout item_layout;
        public RatingBar ratingBar;

        public HolderType3(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            item_img_type2 = (ImageView) itemView.findViewById(R.id.tv_img);

            item_layout = (android.widget.RelativeLayout) itemView.findViewById(R.id.item_layout);
            tv_lx = (TextView) itemView.findViewById(R.id.yxlx);
            tv_fileName = (TextView) itemView.findViewById(R.id.tx_gname);
            tv_txt = (TextView) itemView.findViewById(R.id.textNum);
            tv_txt2 = (TextView) itemView.findViewById(R.id.text_Content);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
        }
    }


    /**
     * Subtracting the two header rows maps adapter position to games index: position 2 shows
     * games[0] and position 4 shows games[2].
     */
    private void bintType3(HolderType3 holder, final int position) {
        LogUtils.logDebug(position + "===========");
        holder.tv_fileName.setText(games.get(position - 2).getName());
        Glide.with(context).load(games.get(position - 2).getIcon()).into(holder.item_img_type2);
        // The rating comes from a string; a non-numeric value throws NumberFormatException and a
        // null one throws NullPointerException here, during binding.
        holder.ratingBar.setRating(Float.parseFloat(games.get(position - 2).getPoint()));
        holder.tv_lx.setText(games.get(position - 2).getType());
        // Shows the size with an "M" suffix, followed by a fixed comment-count text.
        holder.tv_txt.setText(games.get(position - 2).getSize() + "M    66评论");
        holder.tv_txt2.setText(games.get(position - 2).getSummary());

        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GamesXQActivity.class);
                // The game id and Flag.Flag_ZX go to GamesXQActivity under "id" and "flag"; the
                // index is computed from the position captured at bind time.
                intent.putExtra("id", games.get(position - 2).getId());
                intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(intent);
            }
        });

    }

}
