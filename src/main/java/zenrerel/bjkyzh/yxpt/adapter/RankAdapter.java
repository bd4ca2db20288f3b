/*
 * Shows a game ranking in a RecyclerView: row 0 is a title row with the first three games as icons
 * and names, and each later row lists one further game with its rank number. getItemViewType picks
 * the row kind by position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches on the holder class. Because the title covers three games but takes one row, the row
 * count is two less than the game count, and list rows are shifted by two into dataList. Every tap
 * opens GamesXQActivity with the game's id.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GamesBean> dataList;

    private static final int TYPE1 = 1;
    private static final int TYPE3 = 3;

    public RankAdapter(Context context, List<GamesBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        if (0 == position) {
            return TYPE1;
        } else {
            return TYPE3;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE1:
                return new RankTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.act_rank_top_title, parent, false));
            case TYPE3:
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.act_rank_item
                        , parent, false));
            default:
                // Only TYPE1 and TYPE3 are produced by getItemViewType; any other type gets null.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankTitleHolder) {
            bindTitleGames((RankTitleHolder) holder, position);
        } else if (holder instanceof ItemHolder) {
            // the title row already shows the first three games
            bindItem((ItemHolder) holder, position+2);
        }
    }
    /**
     * The fields are package-private so that the generated RankAdapter$RankTitleHolder_ViewBinding
     * in this package can set them, and ButterKnife.bind runs that binding.
     */
    public class RankTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_games_icon_no1)
        ImageView ivGamesIconNo1;
        @BindView(R.id.iv_games_icon_no2)
        ImageView ivGamesIconNo2;
        @BindView(R.id.iv_games_icon_no3)
        ImageView ivGamesIconNo3;
        @BindView(R.id.icon_pm_01)
        ImageView iconPm01;
        @BindView(R.id.icon_pm_02)
        ImageView iconPm02;
        @BindView(R.id.tv_games_icon_no1)
        TextView tvGamesIconNo1;
        @BindView(R.id.tv_games_icon_no2)
        TextView tvGamesIconNo2;
        @BindView(R.id.tv_games_icon_no3)
        TextView tvGamesIconNo3;
        public RankTitleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Example: ten games give eight rows, with position 0 for the title showing indices 0 to 2
        // and positions 1 to 7 for indices 3 to 9, numbered "4." to "10."; with exactly three
        // games only the title row is shown.
        return dataList.size() - 2;
    }

    /**
     * root holds the whole row and receives the tap listener in bindItem.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_imv)
        ImageView iconImv;
        @BindView(R.id.tx_gname)
        TextView txGname;
        @BindView(R.id.item_layout)
        RelativeLayout root;
        @BindView(R.id.act_rank_num)
        TextView num;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The title row exists only when size minus two is at least one, meaning three or more games,
     * so indices 0 to 2 are present whenever it is bound.
     */
    private void bindTitleGames(@NonNull RankTitleHolder holder, int position) {
        if (dataList.size() > 0) {
            Glide.with(context).load(dataList.get(0).getIcon()).into(holder.ivGamesIconNo1);
            Glide.with(context).load(dataList.get(1).getIcon()).into(holder.ivGamesIconNo2);
            Glide.with(context).load(dataList.get(2).getIcon()).into(holder.ivGamesIconNo3);
            holder.tvGamesIconNo1.setText(dataList.get(0).getName());
            holder.tvGamesIconNo2.setText(dataList.get(1).getName());
            holder.tvGamesIconNo3.setText(dataList.get(2).getName());
            // The listeners sit on the icon images only and read the list when tapped; each sends
            // the game id with Flag.Flag_ZX, passing it through a Home_ZX_Info first.
            holder.ivGamesIconNo1.setOnClickListener(v -> {
                Intent ge_intent = new Intent(context, GamesXQActivity.class);
                Home_ZX_Info gameInfo = new Home_ZX_Info();
                gameInfo.setId(dataList.get(0).getId());
                gameInfo.setName(dataList.get(0).getName());
                ge_intent.putExtra("id", gameInfo.getId());
                ge_intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(ge_intent);
            });
            holder.ivGamesIconNo2.setOnClickListener(v -> {
                Intent ge_intent = new Intent(context, GamesXQActivity.class);
                Home_ZX_Info gameInfo = new Home_ZX_Info();
                gameInfo.setId(dataList.get(1).getId());
                gameInfo.setName(dataList.get(1).getName());
                ge_intent.putExtra("id", gameInfo.getId());
                ge_intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(ge_intent);
            });
            holder.ivGamesIconNo3.setOnClickListener(v -> {
                Intent ge_intent = new Intent(context, GamesXQActivity.class);
                Home_ZX_Info gameInfo = new Home_ZX_Info();
                gameInfo.setId(dataList.get(2).getId());
                gameInfo.setName(dataList.get(2).getName());
                ge_intent.putExtra("id", gameInfo.getId());
                ge_intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(ge_intent);
            });
        }
    }

    /**
     * position here is already the dataList index, which is the adapter position plus two; for
     * example, adapter position 1 gives index 3.
     */
    private void bindItem(ItemHolder holder, int position) {
        // Evaluated left to right, position + 1 is integer addition done before the dot is
        // appended, so index 3 shows "4.".
        holder.num.setText(position + 1 + ".");
        holder.txGname.setText(dataList.get(position).getName());
        Glide.with(context).load(dataList.get(position).getIcon()).into(holder.iconImv);
        // The lambda captures the shifted index and reads dataList at tap time, so a tap opens
        // whatever game sits at that index when tapped.
        holder.root.setOnClickListener(v -> {
            Intent ge_intent = new Intent(context, GamesXQActivity.class);
            Home_ZX_Info gameInfo = new Home_ZX_Info();
            gameInfo.setId(dataList.get(position).getId());
            gameInfo.setName(dataList.get(position).getName());
            ge_intent.putExtra("id", gameInfo.getId());
            ge_intent.putExtra("flag", Flag.Flag_ZX);
            context.startActivity(ge_intent);
        });
    }
}
