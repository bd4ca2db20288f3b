/*
 * Shows small games in a RecyclerView using the shared ItemHolder, with each game's name, type
 * text and icon. Tapping the row opens GamesXQActivity with the game id. The start button first
 * calls LoginChecker.check and opens X5_Activity with the game's gtype and id only when that
 * returns true.
 */
package zenrerel.bjkyzh.yxpt.adapter;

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
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.entity.SmallGamesBean;
import zenrerel.bjkyzh.yxpt.h5.Holder.ItemHolder;
import app.util.LoginChecker;

import com.bumptech.glide.Glide;

import java.util.List;

public class SmallGamesAdapter extends RecyclerView.Adapter<ItemHolder> {

    private List<SmallGamesBean> data;
    private Context context;

    public SmallGamesAdapter(Context context, List<SmallGamesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; there is no null check here.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        holder.txGname.setText(data.get(position).getName());
        holder.textNum.setText(data.get(position).getType());
        Glide.with(context).load(data.get(position).getIcon()).into(holder.iconImv);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GamesXQActivity.class);
                // Only the id is put in this intent, with no flag extra.
                intent.putExtra("id", data.get(position).getId());
                context.startActivity(intent);
            }
        });
        holder.btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or this tap throws ClassCastException.
                if (LoginChecker.check((Activity) context)) {
                    Intent intent = new Intent(context, X5_Activity.class);
                    intent.putExtra("type", data.get(position).getGtype());
                    intent.putExtra("gid", data.get(position).getId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item, parent, false);
        return new ItemHolder(view);
    }

}
