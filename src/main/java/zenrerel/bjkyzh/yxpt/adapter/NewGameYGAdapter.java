/*
 * Feeds a RecyclerView with NewGameInfo items, each row showing an icon, name, open text, time and
 * type. onCreateViewHolder inflates xinyou_item into a ViewHolder, which scales the row with
 * AutoUtils and finds its views once. onBindViewHolder fills those views and sets a row click that
 * opens GamesXQActivity with the item id and Flag.Flag_QD.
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

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.NewGameInfo;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class NewGameYGAdapter extends RecyclerView.Adapter<NewGameYGAdapter.ViewHolder> {
           private Context context;
           private List<NewGameInfo> infos;
         /**
          * The list is kept by reference and may be null.
          */
         public NewGameYGAdapter(Context context,List<NewGameInfo> infos){
           this.context=context;
           this.infos=infos;
         }
         @Override
         public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of calling bind.
        return  infos ==null? 0 : infos.size();
      }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int i) {
       Glide.with(context).load(infos.get(i).getIcon()).into(holder.tv_yg_logo);
       holder.tv_yg_name.setText(infos.get(i).getName());
       holder.tv_yg_cs_name.setText(infos.get(i).getOpen());
       holder.tv_yg_sx_time.setText(infos.get(i).getTime());

              holder.yxlx.setText(infos.get(i).getType());
              // The listener is replaced on every bind so a recycled row opens the item it now
              // shows. The intent carries the item's id and the fixed Flag_QD flag.
              holder.item_layout.setOnClickListener(v -> {
                  Intent intent=new Intent(context, GamesXQActivity.class);
                  intent.putExtra("id",infos.get(i).getId());
                  intent.putExtra("flag",Flag.Flag_QD);
                  context.startActivity(intent);
              });
   }

      @Override
      public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
          // attachToRoot is false because RecyclerView attaches the returned item view itself.
          View view = LayoutInflater.from(context).inflate(R.layout.xinyou_item,viewGroup,false);
          return new ViewHolder(view);
      }

   /**
    * Scaling and view lookups run once per holder when it is created, not on each bind.
    */
   public static class  ViewHolder extends RecyclerView.ViewHolder{
       private   TextView tv_yg_name,tv_yg_cs_name,tv_yg_sx_time,yxlx;
       private   ImageView tv_yg_logo;
       private     RelativeLayout item_layout;
       public ViewHolder(View itemView) {
           super(itemView);
           AutoUtils.auto(itemView);
           tv_yg_name=itemView.findViewById(R.id.tv_yg_name);
           tv_yg_cs_name=itemView.findViewById(R.id.tv_yg_cs_name);
           tv_yg_sx_time=itemView.findViewById(R.id.tv_yg_sx_time);
           yxlx=itemView.findViewById(R.id.yxlx);
           tv_yg_logo=itemView.findViewById(R.id.tv_yg_logo);
           item_layout=itemView.findViewById(R.id.item_layout);
       }
   }

}
