/*
 * Lists HomeGame_lb_xs_Info items, each row showing an icon, a name, content text and a percentage
 * with a progress bar computed from the item's num and cate strings. Tapping the row opens
 * GameLBDataActivity with the item id. The button sends a GoToLbRequest with the adapter's uid and
 * the row's gid and type, and shows the returned message through one toast helper on success and
 * another on error.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GameLBDataActivity;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;
import zenrerel.bjkyzh.yxpt.listener.ToGoLBListener;
import zenrerel.bjkyzh.yxpt.request.GoToLbRequest;
import app.util.MainThreadToast;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class LB_ItemAdapter extends ArrayAdapter<HomeGame_lb_xs_Info> {
     private  List<HomeGame_lb_xs_Info> beans;
 Context context;
 /**
  * uid is fixed when the adapter is built and is sent with every row's request.
  */
 private String uid;

 /**
  * beans is the same list given to super; getCount and getItem read it directly.
  */
 public LB_ItemAdapter(@NonNull Context context, int resource, @NonNull List<HomeGame_lb_xs_Info> beans, String uid) {
  super(context, resource, beans);
     this.context=context;
  this.beans = beans;
     this.uid=uid;
 }
    @Override
 public int getCount() {
  return beans.size();
 }
 @NonNull
 @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
     MyViewHolder viewHolder = null;
     if (convertView == null) {
         viewHolder = new MyViewHolder();
         convertView = LayoutInflater.from(context).inflate(R.layout.game_lb_item,null);
         viewHolder.game_lb_icon = (ImageView)convertView.findViewById(R.id.game_lb_icon);
         viewHolder.game_lb_name = (TextView)convertView.findViewById(R.id.game_lb_name);
         viewHolder.game_lb_progress = (ProgressBar)convertView.findViewById(R.id.game_lb_progress);
         viewHolder.tv_sy = (TextView) convertView.findViewById(R.id.tv_sy);
         viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
         viewHolder.btn_togo = (Button) convertView.findViewById(R.id.btn_togo);
         viewHolder.lb_item = (RelativeLayout) convertView.findViewById(R.id.lb_item);
         convertView.setTag(viewHolder);
     } else {
         viewHolder = (MyViewHolder) convertView.getTag();
     }

     // Both listeners are set on every bind, replacing the ones from the row's previous position,
     // so a recycled view always acts on the item now shown.
     viewHolder.lb_item.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             Intent intent = new Intent(context, GameLBDataActivity.class);
             intent.putExtra("id",beans.get(position).getId());
             context.startActivity(intent);
         }
     });
     // The lambda reads gid and type when the button is clicked, not when the row is bound, using
     // the position captured at bind time.
     viewHolder.btn_togo.setOnClickListener(v -> {
         String gid = beans.get(position).getGid();
         String type = beans.get(position).getType();
         GoToLbRequest request = new GoToLbRequest();
         // On success the message goes to MainThreadToast.showShort. On error it goes to
         // ToastUtils.showLong with the adapter's context.
         request.goToLb(uid, gid, type, new ToGoLBListener() {
             @Override
             public void success(String msg) {
             MainThreadToast.showShort(msg);
             }

             @Override
             public void error(String msg) {
                 ToastUtils.showLong(context,msg);
             }
         });
     });

     Glide.with(context)
             .load(beans.get(position).getIcon())
             .into(viewHolder.game_lb_icon);
     viewHolder.game_lb_name.setText(beans.get(position).getGname());
     // Integer.parseInt throws NumberFormatException if cate or num is null or not a plain decimal
     // integer, and that exception ends getView for the row.
     int cate= Integer.parseInt(beans.get(position).getCate());
     int num=Integer.parseInt(beans.get(position).getNum());
     // The division is done in double, then truncated. For num=30 and cate=120: 30/120.0 = 0.25,
     // times 100 = 25, shown as "25%". For num=1 and cate=3 the result truncates to 33. If cate is
     // 0, a positive num gives Infinity, which casts to Integer.MAX_VALUE, and num 0 gives NaN,
     // which casts to 0.
     int bfb= (int) (num/(double)cate*100);
     viewHolder.tv_sy.setText(bfb+"%");
     viewHolder.tv_content.setText(beans.get(position).getContent());
     // The same truncated value drives the bar; ProgressBar clamps any value outside its range.
     viewHolder.game_lb_progress.setProgress(bfb);
     return convertView;
 }

 @Override
 @Nullable
 public HomeGame_lb_xs_Info getItem(int position) {
  return beans.get(position);
 }
 @Override
 public long getItemId(int position) {
  return position;
 }

 /**
  * All fields are public and filled once, when the row is inflated.
  */
 public static class MyViewHolder {
     public ImageView game_lb_icon;
     public TextView game_lb_name;
     public ProgressBar game_lb_progress;
     public RelativeLayout lb_item;
     public TextView tv_sy;
     public TextView tv_content;
     public Button btn_togo;
 }
}
