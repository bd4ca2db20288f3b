/*
 * Shows special recommended games as a grid of cards with two tap targets. Binding loads each
 * game's icon and name. The start button opens X5_Activity with the game's type and gid when the
 * user is logged in, and LoginActivity otherwise. Tapping the card root opens GamesXQActivity with
 * the gid and Flag_ZX. Each card's minimum width is a quarter of the screen width.
 */
package zenrerel.bjkyzh.yxpt.second_home.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.second_home.Beans.Home;
import app.util.LoginChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class Home_TuiJianGridViewAdapter extends RecyclerView.Adapter<Home_TuiJianGridViewAdapter.ViewHolder>{
    /**
     * Must be an Activity in practice, because the start button casts it to Activity for the login
     * check and any other Context would throw ClassCastException on click.
     */
    private Context context;
    List<Home.Teshutj> tuijians;
    public Home_TuiJianGridViewAdapter(Context context, List<Home.Teshutj> tuijians) {
        this.context = context;
        this.tuijians = tuijians;
    }

    @Override
    public int getItemCount() {
        return tuijians.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        Glide.with(context).load(tuijians.get(i).getIcon()).into(holder.tuijianGameIcon);
        holder.tuijianGameName.setText(tuijians.get(i).getName());
        holder.start.setOnClickListener(view -> {
            // When the check fails, this branch opens LoginActivity itself rather than leaving the
            // tap without effect.
            if (LoginChecker.isLoggedIn((Activity) context)) {
                Intent intent = new Intent(context, X5_Activity.class);
                intent.putExtra("type", tuijians.get(i).getGtype());
                intent.putExtra("gid", tuijians.get(i).getGid());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });
        // The card root is a separate target from the start button and opens game details with no
        // login check.
        holder.root.setOnClickListener(view -> {
            Intent intent = new Intent(context, GamesXQActivity.class);
            // Only the gid reaches the intent. The name set on info is not passed on.
            Home_ZX_Info info = new Home_ZX_Info();
            info.setId(tuijians.get(i).getGid());
            info.setName(tuijians.get(i).getName());
            intent.putExtra("id", info.getId());
            intent.putExtra("flag", Flag.Flag_ZX);
            context.startActivity(intent);
        });
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Integer division drops the remainder, so a width of 1079 pixels gives a minimum of 269.
        holder.root.setMinimumWidth(width / 4);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the item root's XML layout params are not resolved
        // against the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.second_home_recommend_game_item, null));
    }


    @Override
    public long getItemId(int i) {
        // The position serves as the id; it matters only if stable ids are turned on.
        return i;
    }

    /**
     * Uses the same ids as the gift card holder except the button, which is
     * second_home_recommend_start.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tuijian_game_icon)
        ImageView tuijianGameIcon;
        @BindView(R.id.tuijian_game_name)
        TextView tuijianGameName;
        @BindView(R.id.second_home_recommend_start)
        Button start;
        @BindView(R.id.root)
        LinearLayout root;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
