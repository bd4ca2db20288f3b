/*
 * Lists game search results in a RecyclerView, one row per GamesBean with its icon, name, play
 * count and description. The start button opens X5_Activity with the game's gtype and id, while
 * tapping elsewhere on the row opens GamesXQActivity with the id and Flag.Flag_ZX. viewHolder gets
 * its views through ButterKnife.
 */
package zenrerel.bjkyzh.yxpt.adapter;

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
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.viewHolder> {
   private List<GamesBean> infos;
   private Context context;

   public SearchAdapter(Context context,List<GamesBean> infos){
       this.context = context;
       this.infos = infos;
   }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return infos==null?0:infos.size();
    }

    @Override
    public void onBindViewHolder(SearchAdapter.viewHolder holder, int position) {
        Glide.with(context).load(infos.get(position).getIcon()).into(holder.img);
        holder.name.setText(infos.get(position).getName());
        // Play count is shown with a fixed suffix appended.
        holder.size.setText(infos.get(position).getNumber()+"人玩过");
        holder.desc.setText(infos.get(position).getContent());
        holder.start.setOnClickListener((v)->{
            Intent intent;
            intent = new Intent(context, X5_Activity.class);
            // A null gtype is sent as type "2"; any other value, including an empty string, is
            // sent unchanged.
            if(infos.get(position).getGtype() == null){
                intent.putExtra("type","2");
            }else{
            intent.putExtra("type", infos.get(position).getGtype());}
            intent.putExtra("gid", infos.get(position).getId());
            context.startActivity(intent);
        });
        holder.root.setOnClickListener((v)->{
            Intent intent = new Intent(context, GamesXQActivity.class);
            intent.putExtra("id", infos.get(position).getId());
            intent.putExtra("flag", Flag.Flag_ZX);
            context.startActivity(intent);
        });
    }

    @Override
    public SearchAdapter.viewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false keeps the layout params of the item
        // layout's root without adding the view yet.
        View view  = LayoutInflater.from(context).inflate(R.layout.second_home_hot_game_item,viewGroup,false);
        return new viewHolder(view);
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills the six annotated fields
     * from the row view.
     */
    public static class viewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.second_home_hot_game_img)
        ImageView img;
        @BindView(R.id.second_home_hot_game_name)
        TextView name;
        @BindView(R.id.second_home_hot_game_size)
        TextView size;
        @BindView(R.id.second_home_hot_game_desc)
        TextView desc;
        @BindView(R.id.second_home_hot_game_start)
        Button start;
        @BindView(R.id.second_home_hot_game_root)
        RelativeLayout root;
        public viewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
