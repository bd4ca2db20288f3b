/*
 * Backs an AdapterView list of games from a list of SortItem beans, reusing the hot-game item
 * layout and its SecondHomeHotGameHolder. getView fills in the name, icon, player count and
 * description, then attaches two click handlers. Tapping the row opens GamesXQActivity for the
 * game. The start button opens X5_Activity when LoginChecker reports a logged-in user and
 * LoginActivity otherwise. The beans list passed in is the same object that getCount, getItem and
 * every handler read.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.bean.SortItem;
import zenrerel.bjkyzh.yxpt.second_home.ViewHolders.SecondHomeHotGameHolder;
import app.util.LoginChecker;

import com.bumptech.glide.Glide;

import java.util.List;

public class SortItemAdapter extends ArrayAdapter<SortItem> {
    private Activity context;
    private List<SortItem>beans;

    public SortItemAdapter(@NonNull Activity context, int resource, @NonNull List<SortItem> beans) {
        super(context, resource, beans);
        this.context=context;
        this.beans=beans;
    }

    @Override
    public int getCount() {
        // Reads the list held in beans, the same object that was passed to the superclass.
        return beans.size();
    }

    @Nullable
    @Override
    public SortItem getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the row index and not the game when the
        // list changes.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SecondHomeHotGameHolder holder;
        // With no row to recycle, a new row is inflated and its holder is stored as the tag;
        // recycled rows read that tag back, so the tag must always be a SecondHomeHotGameHolder.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.second_home_hot_game_item,null);
            holder=new SecondHomeHotGameHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (SecondHomeHotGameHolder) convertView.getTag();
        }
        holder.name.setText(beans.get(position).getName());
        Glide.with(context).load(beans.get(position).getIcon()).into(holder.img);
        // The play count is shown with a suffix, so 120 reads 120人玩过.
        holder.size.setText(beans.get(position).getNumber()+"人玩过");
        if (beans.get(position).getContent()!=null){
            holder.desc.setText(beans.get(position).getContent());
        }else{
            holder.desc.setText("此游戏暂无简要说明");
        }

        // Only the id read back from info and Flag_ZX go into the intent; the name set on info is
        // not passed on.
        holder.root.setOnClickListener(v->{
            Intent intent=new Intent(context, GamesXQActivity.class);
            Home_ZX_Info info =new Home_ZX_Info();
            info.setId(beans.get(position).getId());
            info.setName(beans.get(position).getName());
            intent.putExtra("id", info.getId());
            intent.putExtra("flag", Flag.Flag_ZX);
            context.startActivity(intent);
        });
        //开始游戏
        holder.start.setOnClickListener(v->{
            if (LoginChecker.isLoggedIn(context)){
                Intent in = new Intent(context, X5_Activity.class);
                // A missing gtype falls back to type "2", the same value the banner in SortAdapter
                // sends.
                if (beans.get(position).getGtype() == null) {
                    in.putExtra("type", "2");
                } else {
                    in.putExtra("type", beans.get(position).getGtype());
                }
                in.putExtra("gid", beans.get(position).getId());
                context.startActivity(in);
            }else
                context.startActivity(new Intent(context,LoginActivity.class));
        });
        return convertView;
    }
}
