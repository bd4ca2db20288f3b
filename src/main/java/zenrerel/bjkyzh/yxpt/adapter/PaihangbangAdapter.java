/*
 * Shows a game ranking list in a RecyclerView: row 0 is a header presenting the first three games
 * of the list, and each later row shows one game, so there is one more row than there are games.
 * getItemViewType picks the row kind by position, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder dispatches on the holder class to bindType0 or bindType2. Both bind methods
 * and every click listener read the shared itemInfos list, and the listeners do so only when
 * tapped. Taps open GamesXQActivity for a game, and a row's button opens X5_Activity after a login
 * check.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import app.util.LogUtils;
import app.util.LoginChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class PaihangbangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private View mHeaderView;
    /**
     * The two view-type ids only need to differ from each other, because getItemViewType,
     * onCreateViewHolder and the span lookup all compare against them.
     */
    public static final int TYPE_TYPE0 = 65288;
    public static final int TYPE_TYPE2 = 65283;
    /**
     * The list is held by reference and not copied here, and clicks look up games in it at tap
     * time, so later changes to the list show up in them.
     */
    List<GamesBean> itemInfos;
    GamesBean top1;
    GamesBean top2;
    GamesBean top3;

    public PaihangbangAdapter(Context context,GamesBean top1,GamesBean top2,GamesBean top3,List<GamesBean> datas) {
        this.context = context;
        this.itemInfos = datas;
    }

    public PaihangbangAdapter(Context context, List<GamesBean> datas) {
        this.context = context;
        this.itemInfos = datas;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_TYPE0;
        }else {
            return TYPE_TYPE2;
        }
    }

    /**
     * A null list yields no rows, not even the header; for example, five games yield six rows,
     * with games 0 to 4 at positions 1 to 5.
     */
    @Override
    public int getItemCount() {
        // one extra row for the top-three header
        return itemInfos == null ? 0 : itemInfos.size()+1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types from getItemViewType arrive here; any other type gets null.
        switch (viewType) {
            case TYPE_TYPE0:
                return new HolderType0(LayoutInflater.from(parent.getContext()).inflate(R.layout.paihangbang, parent, false));
            case TYPE_TYPE2:
                return new HolderType2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false));
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class. The cast matches what onCreateViewHolder built for this
        // position's holder.
        if (holder instanceof HolderType0) {
            bindType0((HolderType0) holder, position);
        } else if (holder instanceof HolderType2) {
            bindType2((HolderType2) holder, position);
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * notifyItemChanged(0) makes RecyclerView rebind the header row, which runs bindType0 again.
     */
    public void setHeaderView(final View view) {
        mHeaderView = view;
        notifyItemChanged(0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; a manager set later gets no lookup from here.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Both view types take 6 spans, and 3 is for any other type; how much of a row
                    // 6 spans fill depends on the span count given to the GridLayoutManager.
                    if (getItemViewType(position) == TYPE_TYPE2 || getItemViewType(position) == TYPE_TYPE0) {
                        return 6;
                    }
                    return 3;
                }
            });
        }
    }


    public class HolderType0 extends RecyclerView.ViewHolder {
        public ImageView item_img_1,item_img_2,item_img_3;
        public TextView tv_fileName1,tv_fileName2,tv_fileName3,tv_txt;
        public RelativeLayout item_layout,rltop1,rltop2,rltop3;
        public TextView phb_top_size1,phb_top_size2,phb_top_size3;
        /**
         * These are plain findViewById lookups: a missing id leaves its field null instead of
         * failing here, and the failure surfaces when bindType0 uses that field.
         */
        public HolderType0(View view) {
            super(view);
            item_img_1 = (ImageView) view.findViewById(R.id.phb_top_img1);
            item_img_2 = (ImageView) view.findViewById(R.id.phb_top_img2);
            item_img_3 = (ImageView) view.findViewById(R.id.phb_top_img3);
            tv_fileName1 = (TextView) view.findViewById(R.id.phb_top_txtname1);
            tv_fileName2 = (TextView) view.findViewById(R.id.phb_top_txtname2);
            tv_fileName3 = (TextView) view.findViewById(R.id.phb_top_txtname3);
            phb_top_size1 = (TextView) view.findViewById(R.id.phb_top_size1);
            phb_top_size2 = (TextView) view.findViewById(R.id.phb_top_size2);
            phb_top_size3 = (TextView) view.findViewById(R.id.phb_top_size3);
            rltop1 = view.findViewById(R.id.rl_top1);
            rltop2 = view.findViewById(R.id.rl_top2);
            rltop3 = view.findViewById(R.id.rl_top3);
        }

    }

    /**
     * The fields are package-private so that the generated
     * PaihangbangAdapter$HolderType2_ViewBinding in the same package can assign them.
     */
    public class HolderType2 extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_imv)
        ImageView iconImv;
        @BindView(R.id.tx_gname)
        TextView txGname;
        @BindView(R.id.textNum)
        TextView textNum;
        @BindView(R.id.text_Content)
        TextView textContent;
        @BindView(R.id.btn_start)
        Button btnStart;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        public HolderType2(View view) {
            super(view);
            // Runs the generated binding, which fills the six @BindView fields from view.
            ButterKnife.bind(this,view);
        }
    }
    private void bindType0(HolderType0 holder, final int position) {
        // Each of the three places is filled only when the list holds that game. An empty list, or
        // the places past a short list, are left as inflated.
        if (itemInfos.size()>0){
            holder.tv_fileName1.setText(itemInfos.get(0).getName());
            if (itemInfos.size()>1) holder.tv_fileName2.setText(itemInfos.get(1).getName());
            if (itemInfos.size()>2) holder.tv_fileName3.setText(itemInfos.get(2).getName());
            // Glide ties the request to the lifecycle of context and loads the icon
            // asynchronously.
            Glide.with(context).load(itemInfos.get(0).getIcon())
                    .into(holder.item_img_1);
            if (itemInfos.size()>1) Glide.with(context).load(itemInfos.get(1).getIcon())
                    .into(holder.item_img_2);
            if (itemInfos.size()>2) Glide.with(context).load(itemInfos.get(2).getIcon())
                    .into(holder.item_img_3);
            // Each listener reads the list when tapped, not when bound, so it opens whatever game
            // is at that index at that moment; every one sends the game id with Flag.Flag_ZX to
            // GamesXQActivity.
            holder.rltop1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ge_intent = new Intent(context,
                            GamesXQActivity.class);
                    ge_intent.putExtra("id", itemInfos.get(0).getId());
                    ge_intent.putExtra("flag", Flag.Flag_ZX);
                    context.startActivity(ge_intent);
                }
            });
            if (itemInfos.size()>1) holder.rltop2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ge_intent = new Intent(context,
                            GamesXQActivity.class);
                    ge_intent.putExtra("id", itemInfos.get(1).getId());
                    ge_intent.putExtra("flag", Flag.Flag_ZX);
                    context.startActivity(ge_intent);
                }
            });
            if (itemInfos.size()>2) holder.rltop3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ge_intent = new Intent(context,
                            GamesXQActivity.class);
                    ge_intent.putExtra("id", itemInfos.get(2).getId());
                    ge_intent.putExtra("flag", Flag.Flag_ZX);
                    context.startActivity(ge_intent);
                }
            });
        }

    }
    private void bindType2(HolderType2 holder, final int position) {
        // position 0 is the header row
        final int pos = position-1;
        LogUtils.logVerbose("----adapter",itemInfos.size()+"");
        // The play count is shown with a fixed text suffix appended.
        holder.textNum.setText(itemInfos.get(pos).getNumber()+"人在玩");
        holder.txGname.setText(itemInfos.get(pos).getName());
        holder.textContent.setText(itemInfos.get(pos).getSummary());
        Glide.with(context).load(itemInfos.get(pos).getIcon()).into(holder.iconImv);

        // The listeners capture pos, so a recycled holder gets new listeners with its new index on
        // each bind.
        holder.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs context to be an Activity, and any other Context type throws
                // ClassCastException on tap; when LoginChecker reports no login, nothing is
                // started here.
                if (LoginChecker.isLoggedIn((Activity) context)) {
                    // X5_Activity receives the game id as "gid" and its game type as "type".
                    Intent downIntent = new Intent(context, X5_Activity.class);
                    downIntent.putExtra("gid", itemInfos.get(pos).getId());
                    downIntent.putExtra("type", itemInfos.get(pos).getGtype());
                    context.startActivity(downIntent);
                }
            }
        });
        // Tapping elsewhere in the row opens the same detail screen as the header places do.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ge_intent = new Intent(context,
                        GamesXQActivity.class);
                ge_intent.putExtra("id", itemInfos.get(pos).getId());
                ge_intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(ge_intent);
            }
        });
    }
}
