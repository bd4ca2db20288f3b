/*
 * Lists topic cards in a RecyclerView: each card shows a background image with a placeholder, a
 * title, the keywords and a view count. Tapping a card starts ZT_XQ_Activity with the topic id as
 * the "id" extra. onCreateViewHolder inflates home_frg_zt_item, and the holder constructor scales
 * it once with AutoUtils before looking up its child views. onBindViewHolder then fills those
 * views from the list by position.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.ZT_XQ_Activity;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.entity.Home_ZT_Info;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class Home_frg_ZT_Adapter1 extends RecyclerView.Adapter<Home_frg_ZT_Adapter1.ViewHoledr> {
    private Context context;
    private List<Home_ZT_Info> list;

    public Home_frg_ZT_Adapter1(Context context, List<Home_ZT_Info> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHoledr holder, final int position) {
        // The getBgimg() path is appended to a fixed base address; the jzsb_b mipmap is shown
        // until the load finishes.
        Glide.with(context).load("http://www.gamecenter.example/" + list.get(position).getBgimg())
                .apply(RequestOptions.placeholderOf(R.mipmap.jzsb_b))
                .into(holder.home_frg_zt_item_icon);
        holder.home_frg_zt_item_title.setText(list.get(position).getTitle());
        holder.home_frg_zt_item_newsTitle.setText(list.get(position).getKeywords());
        // Appending "" turns the view count into text; an int passed directly to setText would be
        // taken as a string resource id.
        holder.home_frg_zt_item_show.setText(list.get(position).getLook() + "");
        // The listener captures position at bind time, so if items move without a rebind, a tap
        // opens whatever topic was at that position.
        holder.home_fct_zt_item.setOnClickListener(view -> {
            Intent intent = new Intent(context, ZT_XQ_Activity.class);
            Home_ZX_Info info = new Home_ZX_Info();
            info.setId(list.get(position).getGid());
            info.setName(list.get(position).getGname());
            // Only getId() reaches ZT_XQ_Activity, under the key "id".
            intent.putExtra("id", list.get(position).getId());
            context.startActivity(intent);
        });
    }


    @Override
    public ViewHoledr onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_ attributes on the XML root are dropped and
        // RecyclerView supplies default layout params.
        ViewHoledr holedr = new ViewHoledr(LayoutInflater.from(context).inflate(R.layout.home_frg_zt_item, null));
        return holedr;
    }

    public static class ViewHoledr extends RecyclerView.ViewHolder {
        public TextView home_frg_zt_item_title, home_frg_zt_item_newsTitle, home_frg_zt_item_time, home_frg_zt_item_show;
        public ImageView home_frg_zt_item_icon;
        public CardView home_fct_zt_item;

        public ViewHoledr(View itemView) {
            super(itemView);
            // Scaling runs once per holder, before the child lookups; rebinding a reused holder
            // does not scale it again.
            AutoUtils.auto(itemView);
            home_frg_zt_item_title = ((TextView) itemView.findViewById(R.id.home_frg_zt_item_title));
            home_frg_zt_item_newsTitle = ((TextView) itemView.findViewById(R.id.home_frg_zt_item_newsTitle));
            home_frg_zt_item_time = ((TextView) itemView.findViewById(R.id.home_frg_zt_item_time));
            home_frg_zt_item_show = ((TextView) itemView.findViewById(R.id.home_frg_zt_item_show));
            home_frg_zt_item_icon = (ImageView) itemView.findViewById(R.id.home_frg_zt_item_icon);
            home_fct_zt_item = (CardView) itemView.findViewById(R.id.home_fct_zt_item);
        }
    }
}
