/*
 * Feeds a RecyclerView with GamesBean items, using ItemHolder rows inflated from R.layout.item.
 * Each bind sets the player count text, summary, icon and name. The start button opens X5_Activity
 * with the game's id and type when LoginChecker reports a login, and opens LoginActivity
 * otherwise. Tapping the row opens GamesXQActivity with the game id. The nested ViewHolder
 * declares ButterKnife-bound fields that NewGamesAdapter$ViewHolder_ViewBinding fills.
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

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.h5.Holder.ItemHolder;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import app.util.LoginChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class NewGamesAdapter extends RecyclerView.Adapter<ItemHolder> {

    private List<GamesBean> dataList;
    private Context context;

    /**
     * dataList is kept by reference; getItemCount and every bind read its current contents.
     */
    public NewGamesAdapter(Context context, List<GamesBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // A number of 120 is shown as "120人在玩".
        holder.textNum.setText(dataList.get(position).getNumber() + "人在玩");
        holder.textContent.setText(dataList.get(position).getSummary());
        Glide.with(context).load(dataList.get(position).getIcon())
                .into(holder.iconImv);
        holder.txGname.setText(dataList.get(position).getName());
        // Both click listeners are replaced on each bind, so a recycled row acts on the item it
        // now shows, using the position captured at bind time.
        holder.btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter's context to be an Activity. The login check runs
                // at click time, so a login made after binding still counts.
                if (LoginChecker.isLoggedIn((Activity) context)) {
                    Intent intent = new Intent(context, X5_Activity.class);
                    intent.putExtra("gid", dataList.get(position).getId());
                    intent.putExtra("type", dataList.get(position).getGtype());
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context,
                            LoginActivity.class));
                }
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GamesXQActivity.class);
                intent.putExtra("id", dataList.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item, viewGroup, false);

        return new ItemHolder(view);
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    static class ViewHolder {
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

        /**
         * ButterKnife.bind runs NewGamesAdapter$ViewHolder_ViewBinding, which fills all six
         * annotated fields from view or throws if one is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
