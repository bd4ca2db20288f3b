/*
 * Feeds a GridView with recommended-game cells built from a list of TeShuTuiJianBean. Each cell
 * shows a name, a player count and an image with corners rounded to radius 10, loaded from a fixed
 * host plus the bean's image path. Its start button, after a login check, opens X5_Activity with
 * the bean's type and id. Cells are recycled through a ViewHolder kept in the view tag.
 */
package zenrerel.bjkyzh.yxpt.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.TeShuTuiJianBean;
import app.util.LoginChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class Home_H5_GridViewAdapter extends BaseAdapter {
        private Context context;
        /**
         * The constructor stores the caller's list without copying it, so changes to that list
         * show at the next refresh; it must not be null, since getCount calls size on it.
         */
        private List<TeShuTuiJianBean> data;

        public Home_H5_GridViewAdapter(Context context, List<TeShuTuiJianBean> data) {
            this.context = context;
            this.data = data;

        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids do not stay with an item when the list
            // changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh view is inflated and tagged with its holder only when there is nothing to
            // reuse; a recycled view already carries its holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.act_home_tuijian_item_griditem, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvName.setText(data.get(position).getName());
            holder.tvDsr.setText(data.get(position).getNumber() + "人在玩");
            RequestOptions vOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(10));
            Glide.with(context) .load("http://www.gamehub.example/" + data.get(position).getImage()).apply(vOptions)
                    .into(holder.ivTjtp);
            // The listener is replaced on each bind so the captured position matches the bean now
            // shown in a recycled cell.
            holder.btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // context must be an Activity or this cast throws when the button is tapped;
                    // if the login check fails, nothing is started.
                    if (LoginChecker.check((Activity) context)) {
                        Intent intent=new Intent(context, X5_Activity.class);
                        intent.putExtra("type",data.get(position).getGtype());
                        intent.putExtra("gid",data.get(position).getGid());
                        context.startActivity(intent);
                    }
                }
            });

            return convertView;
        }


        class ViewHolder {
            @BindView(R.id.iv_tjtp)
            ImageView ivTjtp;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_dsr)
            TextView tvDsr;
            @BindView(R.id.btn_start)
            Button btnStart;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
