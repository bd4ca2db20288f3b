/*
 * Fills a list from a list of Down entries, one row per entry, using the act_plx_listview_item
 * layout. getView inflates a row only when no recycled view is offered and keeps its ViewHolder in
 * the view's tag. It then refills the avatar, name, time and content from the entry at that
 * position. Each row shows one of two content layouts, chosen by the entry's puid. The list is
 * stored, not copied, so later changes to it appear on the next redraw.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.Down;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.PLXQ_Bean;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class Plxq_adapter extends BaseAdapter {
    private List<Down> downList;
    private Context context;
    private PLXQ_Bean plxq_bean;
    private RequestManager glideRequest;

    /**
     * downList must be non-null, because getCount reads its size directly.
     */
    public Plxq_adapter(Context context, PLXQ_Bean plxq_bean, List<Down> downList) {
        this.context = context;
        this.downList = downList;
        this.plxq_bean = plxq_bean;
    }

    @Override
    public int getCount() {
        return downList.size();
    }

    @Override
    public Object getItem(int position) {
        return downList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the position rather than the entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated with a null parent, and AutoUtils.autoSize is applied once to
            // it; recycled rows skip both steps and reuse the holder from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.act_plx_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The avatar address is a fixed server base plus the user's face path. A placeholder shows
        // while the image loads, and the image is circle-cropped.
        glideRequest = Glide.with(context);
        glideRequest
                .load("http://www.app-server.example/" + downList.get(position).getUser().getFace())
                .apply(RequestOptions.placeholderOf(R.mipmap.avat))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.ivAvat);
        holder.plxqUserName.setText(downList.get(position).getUser().getUser_name());
        holder.plxqTime.setText(downList.get(position).getTime());
        // puid must be non-null, since equals is called on it. For example, a puid of "0" hides
        // the ivTxXxxxxx block and puts the content in plxqContent2. A puid of "12" hides
        // plxqContent2 and shows the block with the puser's name and the content in plxqContent.
        if (downList.get(position).getPuid().equals("0")) {
            holder.ivTxXxxxxx.setVisibility(View.GONE);
            holder.plxqContent2.setVisibility(View.VISIBLE);
            holder.plxqContent2.setText(downList.get(position).getContent());
        } else {
            holder.plxqContent2.setVisibility(View.GONE);
            holder.ivTxXxxxxx.setVisibility(View.VISIBLE);
            holder.userNameHf.setVisibility(View.VISIBLE);
            holder.userNameUser.setVisibility(View.VISIBLE);
            holder.userNameUser.setText(downList.get(position).getPuser().getUser_name());
            holder.plxqContent.setText(downList.get(position).getContent());
        }

        return convertView;
    }


    /**
     * Caches the row's views so a recycled row skips lookup by id; ButterKnife.bind fills the
     * annotated fields from the view passed in.
     */
    static class ViewHolder {
        @BindView(R.id.iv_avat)
        ImageView ivAvat;
        @BindView(R.id.plxq_userName)
        TextView plxqUserName;
        @BindView(R.id.plxq_time)
        TextView plxqTime;
        @BindView(R.id.title_user)
        AutoLinearLayout titleUser;
        @BindView(R.id.user_name_hf)
        TextView userNameHf;
        @BindView(R.id.user_name_user)
        TextView userNameUser;
        @BindView(R.id.plxq_content)
        TextView plxqContent;
        @BindView(R.id.iv_tx_xxxxxx)
        AutoRelativeLayout ivTxXxxxxx;
        @BindView(R.id.plxq_content2)
        TextView plxqContent2;
        @BindView(R.id.plxq_title)
        AutoRelativeLayout plxqTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
