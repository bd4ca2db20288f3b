/*
 * RecyclerView adapter that renders a list of Home_ZX_Info games into rows from the item layout.
 * onCreateViewHolder inflates a row and wraps it in a viewHolder that caches its child views.
 * onBindViewHolder fills in the name, icon loaded through Glide, type, size text, summary and
 * rating for a position.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BigGamesAdapter extends RecyclerView.Adapter<BigGamesAdapter.viewHolder> {
    private Context context;
    private List<Home_ZX_Info> infos;
    public static final int TYPE_TYPE0 = 65288;

    public BigGamesAdapter(Context context, List<Home_ZX_Info> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter shows zero rows instead of failing.
        return infos == null ? 0 : infos.size();
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        public TextView tv_fileName;
        public TextView tv_txt, tv_lx, tv_txt2;
        public ImageView item_img_type2;
        public RelativeLayout item_layout;
        public RatingBar ratingBar;

        public viewHolder(View itemView) {
            super(itemView);
            // Runs autolayout's AutoUtils.auto over the inflated row before its children are
            // looked up.
            AutoUtils.auto(itemView);
            item_img_type2 = (ImageView) itemView.findViewById(R.id.tv_img);
            item_layout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            tv_lx = (TextView) itemView.findViewById(R.id.yxlx);
            tv_fileName = (TextView) itemView.findViewById(R.id.tx_gname);
            tv_txt = (TextView) itemView.findViewById(R.id.textNum);
            tv_txt2 = (TextView) itemView.findViewById(R.id.text_Content);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);

        }
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.tv_fileName.setText(infos.get(position).getName());
        Glide.with(context).load(infos.get(position).getIcon()).into(holder.item_img_type2);
        holder.tv_lx.setText(infos.get(position).getType());
        // Appends "M" and a fixed comment count to the size, for example size "120" shows "120M
        // 66评论".
        holder.tv_txt.setText(infos.get(position).getSize() + "M    66评论");
        holder.tv_txt2.setText(infos.get(position).getSummary());
        // getPoint must be a numeric string, because Float.parseFloat throws on anything else; for
        // example "4.5" sets 4.5 stars.
        holder.ratingBar.setRating(Float.parseFloat(infos.get(position).getPoint()));
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false lets the row use the RecyclerView's layout params
        // without adding it to the parent yet.
        View view = LayoutInflater.from(context).inflate(R.layout.item, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

}
