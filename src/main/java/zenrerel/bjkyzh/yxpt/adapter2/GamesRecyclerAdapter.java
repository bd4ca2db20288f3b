/*
 * Shows a game list in a RecyclerView as two header rows followed by one row per game.
 * getItemViewType gives position 0 the top-title type and position 1 the list-title type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder picks a bind method by
 * holder class, shifting item positions down by two to index the list. The header icons and each
 * item row open GamesXQActivity with the game's id. An item's start button opens X5_Activity when
 * LoginChecker reports a login, and LoginActivity otherwise. All binds read the shared games list
 * and context.
 */
package zenrerel.bjkyzh.yxpt.adapter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.h5.Holder.ItemHolder;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.newgames.holder.NewGamesTitleHolder;
import zenrerel.bjkyzh.yxpt.newgames.holder.NewGamesTitle_Holder;
import app.util.LoginChecker;

import com.bumptech.glide.Glide;

import java.util.List;

public class GamesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed in, not copied; the row count and every bind read it directly, and the click
     * handlers read it again when tapped.
     */
    private List<GamesBean> games;
    /**
     * Used for Glide and for starting activities; the start button casts it to Activity, so it
     * must be an Activity instance or that tap throws ClassCastException.
     */
    private Context context;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder;
     * getItemViewType produces only these three values.
     */
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_TITLE_TOP = 2;
    private static final int VIEW_TYPE_ITEM= 3;

    public GamesRecyclerAdapter(Context context,List<GamesBean> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        // Two header rows come before the games, so 5 games give 7 rows and an empty list still
        // gives 2.
        return games.size() + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class; items get position - 2, so adapter position 2 binds
        // games[0] and position 6 binds games[4].
        if (holder instanceof NewGamesTitleHolder) {
            bindTopTitle((NewGamesTitleHolder) holder, position);
        } else if (holder instanceof NewGamesTitle_Holder) {
            bindTitle((NewGamesTitle_Holder) holder, position);
        } else if (holder instanceof ItemHolder) {
            bindItem((ItemHolder) holder, position - 2);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a type outside the three constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                // Position 0 gets the top-title layout, which bindTopTitle fills with three games.
                viewHolder = new NewGamesTitleHolder(LayoutInflater.from(parent
                        .getContext()).inflate(R.layout.act_newgames_top_title, parent, false));
                break;
            case VIEW_TYPE_TITLE_TOP:
                viewHolder = new NewGamesTitle_Holder(LayoutInflater.from(parent
                        .getContext()).inflate(R.layout.act_newgames_list_title, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                viewHolder = new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Fills the three header slots from games 0, 1 and 2; with fewer than three games the header
     * is left as inflated and gets no click handlers. position is not used.
     */
    private void bindTopTitle(NewGamesTitleHolder holder, int position) {
        // The top title shows the first three games
        if (games.size() > 2 ) {
            Glide.with(context).load(games.get(0).getIcon()).into(holder.ivGamesIconNo1);
            Glide.with(context).load(games.get(1).getIcon()).into(holder.ivGamesIconNo2);
            Glide.with(context).load(games.get(2).getIcon()).into(holder.ivGamesIconNo3);
            holder.tvGamesIconNo1.setText(games.get(0).getName());
            holder.tvGamesIconNo2.setText(games.get(1).getName());
            holder.tvGamesIconNo3.setText(games.get(2).getName());
            // Each icon opens the detail screen with its game's id under "id" and Flag.Flag_ZX
            // under "flag"; the name set on Home_ZX_Info is not put in the intent.
            holder.ivGamesIconNo1.setOnClickListener(view -> {
                Intent intent = new Intent(context, GamesXQActivity.class);
                Home_ZX_Info home_zx_info = new Home_ZX_Info();
                home_zx_info.setId(games.get(0).getId());
                home_zx_info.setName(games.get(0).getName());
                intent.putExtra("id", home_zx_info.getId());
                intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(intent);
            });
            holder.ivGamesIconNo2.setOnClickListener(view -> {
                Intent intent = new Intent(context, GamesXQActivity.class);
                Home_ZX_Info home_zx_info = new Home_ZX_Info();
                home_zx_info.setId(games.get(1).getId());
                home_zx_info.setName(games.get(1).getName());
                intent.putExtra("id", home_zx_info.getId());
                intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(intent);
            });
            holder.ivGamesIconNo3.setOnClickListener(view -> {
                Intent intent = new Intent(context, GamesXQActivity.class);
                Home_ZX_Info home_zx_info = new Home_ZX_Info();
                home_zx_info.setId(games.get(2).getId());
                home_zx_info.setName(games.get(2).getName());
                intent.putExtra("id", home_zx_info.getId());
                intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(intent);
            });
        }

    }

    /**
     * position is already the list index, not the adapter position, and both click handlers
     * capture it.
     */
    private void bindItem(ItemHolder holder, int position) {
        holder.textContent.setText(games.get(position).getSummary());
        holder.textNum.setText(games.get(position).getNumber());
        holder.txGname.setText(games.get(position).getName());
        Glide.with(this.context).load(games.get(position).getIcon()).into(holder.iconImv);
        // Tapping the row opens the same detail screen as the header icons, with the same two
        // extras.
        holder.itemLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this.context, GamesXQActivity.class);
            Home_ZX_Info home_zx_info = new Home_ZX_Info();
            home_zx_info.setId(games.get(position).getId());
            home_zx_info.setName(games.get(position).getName());
            intent.putExtra("id", home_zx_info.getId());
            intent.putExtra("flag", Flag.Flag_ZX);
            context.startActivity(intent);
        });
        holder.btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a logged-in user starts the game, passing its id as "gid" and its type as
                // "type"; otherwise the login screen opens and nothing else happens.
                if (LoginChecker.isLoggedIn((Activity) context)) {
                    Intent intent = new Intent(context, X5_Activity.class);
                    intent.putExtra("gid", games.get(position).getId());
                    intent.putExtra("type", games.get(position).getGtype());
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }

    /**
     * The list-title row has nothing bound, so it shows its layout as inflated.
     */
    private void bindTitle(NewGamesTitle_Holder holder, int position) {
    }

    /**
     * Position 0 is the top title, position 1 the list title, the rest are game items.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_TITLE;
        }
        if (position == 1) {
            return VIEW_TYPE_TITLE_TOP;
        }
        return VIEW_TYPE_ITEM;
    }
}
