/*
 * Shows recommended games in a RecyclerView, one item per entry of the supplied list, each with a
 * Glide-loaded icon and a name. Tapping an item opens GamesXQActivity with the entry's id and
 * Flag.Flag_ZX, and the item's start button is hidden on every bind. ViewHolder gets its views
 * through ButterKnife, and each bind also sets the item's minimum width to a quarter of the screen
 * width.
 */
package zenrerel.bjkyzh.yxpt.adapter;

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
import zenrerel.bjkyzh.yxpt.RetrofitBean.ReadySearchBean;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class ReadyGameRecommendAdapter extends RecyclerView.Adapter<ReadyGameRecommendAdapter.ViewHolder> {
    private Context context;
    /**
     * Read directly by every adapter callback and kept as given, not copied, so later changes to
     * it show only after the adapter is notified.
     */
    List<ReadySearchBean.TuijianBean> tuijians;

    public ReadyGameRecommendAdapter(Context context, List<ReadySearchBean.TuijianBean> tuijians) {
        this.context = context;
        this.tuijians = tuijians;
    }

    @Override
    public int getItemCount() {

        // The list must be non-null; its size is the item count, with no header or footer rows.
        return tuijians.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(tuijians.get(position).getIcon()).into(holder.tuijianGameIcon);
        holder.tuijianGameName.setText(tuijians.get(position).getName());
        holder.start.setVisibility(View.GONE);
        holder.root.setOnClickListener((v) -> {
            Intent intent = new Intent(context, GamesXQActivity.class);
            Home_ZX_Info home_zx_info = new Home_ZX_Info();
            home_zx_info.setId(tuijians.get(position).getId());
            home_zx_info.setName(tuijians.get(position).getName());
            // Only the id and Flag.Flag_ZX are put in the intent; the name set on the info object
            // does not reach the activity.
            intent.putExtra("id", home_zx_info.getId());
            intent.putExtra("flag", Flag.Flag_ZX);
            context.startActivity(intent);
        });
        // The display is queried on every bind; on a screen 1080 pixels wide each item gets a
        // minimum width of 270 pixels, so about four items span the row.
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        holder.root.setMinimumWidth(width / 4);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.second_home_recommend_game_item, null));
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id; RecyclerView only relies on it when stable ids are
        // enabled on the adapter.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tuijian_game_icon)
        ImageView tuijianGameIcon;
        @BindView(R.id.tuijian_game_name)
        TextView tuijianGameName;
        @BindView(R.id.second_home_recommend_start)
        Button start;
        @BindView(R.id.root)
        LinearLayout root;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
