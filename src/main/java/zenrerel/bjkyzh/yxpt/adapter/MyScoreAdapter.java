/*
 * Lists MyScoreData point records, each row showing "+points" with a suffix, the record's type
 * name and an icon. getView inflates myscore_item only for a new row and keeps its three child
 * views in a ViewHolder tag. The icon is chosen by comparing the type name with fixed strings.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.MyScoreData;

import java.util.List;

public class MyScoreAdapter extends ArrayAdapter<MyScoreData> {
     private  List<MyScoreData> beans;
 private Context context;

 /**
  * beans is the same list passed to super; getCount and getItem read it directly.
  */
 public MyScoreAdapter(@NonNull Context context, int resource, @NonNull List<MyScoreData> beans) {
  super(context, resource, beans);
     this.context=context;
  this.beans = beans;
 }
    @Override
 public int getCount() {
  return beans.size();
 }
 @NonNull
 @Override
 public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
     // The holder lets recycled rows skip the three findViewById calls.
     ViewHolder viewHolder = null;
     if (convertView == null) {
         viewHolder = new ViewHolder();
         convertView = LayoutInflater.from(context).inflate(R.layout.myscore_item,null);
         viewHolder.image = (ImageView)convertView.findViewById(R.id.myscore_icon);
         viewHolder.type = (TextView)convertView.findViewById(R.id.myscore_type);
         viewHolder.score = (TextView)convertView.findViewById(R.id.myscore_score);
         convertView.setTag(viewHolder);
     } else {
         viewHolder = (ViewHolder) convertView.getTag();
     }
     // A points value of 10 is shown as "+10积分".
     viewHolder.score.setText("+"+beans.get(position).getPoints()+"积分");
     viewHolder.type.setText(beans.get(position).getType_name());
     // Only the type name "签到" gets the sign icon; "充值获取" and every other name get the pay icon.
     // Because every branch sets an image, a recycled row never keeps the previous item's icon.
     // equals is called on getType_name(), so a null name throws.
     if(beans.get(position).getType_name().equals("签到")){
         viewHolder.image.setImageResource(R.drawable.myscore_sign);
     }else if(beans.get(position).getType_name().equals("充值获取")){
         viewHolder.image.setImageResource(R.drawable.myscore_pay);
     }else{
         viewHolder.image.setImageResource(R.drawable.myscore_pay);
     }
     return convertView;
 }

 @Override
 @Nullable
 public MyScoreData getItem(int position) {
  return beans.get(position);
 }
 @Override
 public long getItemId(int position) {
  return position;
 }
 public static class ViewHolder {
     ImageView image;
     TextView type;
     TextView score;
 }
}
