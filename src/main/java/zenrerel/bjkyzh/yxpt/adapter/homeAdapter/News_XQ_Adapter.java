/*
 * Lists comments in a detail screen through a classic ListView BaseAdapter. Each row shows the
 * author's circle-cropped avatar, name and text, and a preview of the first reply when replies
 * exist. Rows are recycled through convertView, with a ViewHolder cached in the view tag and
 * filled by ButterKnife.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.Down;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.PLXQ_Bean_pl;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.User;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.ZanBen;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class News_XQ_Adapter extends BaseAdapter {

    private Context context;
    private List<PLXQ_Bean_pl> data;
    private Down down;
    private User userBean;
    private User user;
    /**
     * Reassigned to Glide.with(context) on every getView call rather than once.
     */
    private RequestManager glideRequest;
    private ZanBen zanBen;



    View view;

    public News_XQ_Adapter(Context context, List<PLXQ_Bean_pl> data) {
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
        // The row position is used as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        View view = convertView;
        // Inflation, holder creation and AutoUtils.auto run only for new rows; recycled rows reuse
        // the holder stored in the tag.
        if (view == null) {
            // Inflated with no parent, so the root's layout params from the XML are not applied
            // against the ListView.
            view = LayoutInflater.from(context).inflate(R.layout.news_xq_pl_adapter_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            AutoUtils.auto(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        glideRequest = Glide.with(context);

        // The circle crop is combined with the avatar placeholder, so the placeholder and the
        // loaded face share one request.
        RequestOptions options = RequestOptions.circleCropTransform();

        RequestOptions placeholder = RequestOptions.placeholderOf(R.mipmap.avat)
                .apply(options);
        glideRequest.load(data.get(position).getUser().getFace())
                .apply(placeholder)
                .into(viewHolder.ivAvat);

        viewHolder.userName.setText(data.get(position).getUser().getUser_name());
        viewHolder.content.setText(data.get(position).getContent());



        // Only the first entry of getDown() is shown as a preview, as "name:" and then its
        // content. Because rows are recycled, the else branch must hide the preview, or a reused
        // row would keep a previous item's reply.
        if (data.get(position).getDown().size() > 0) {

            viewHolder.rlJzgd.setVisibility(View.VISIBLE);
            viewHolder.rpUserName.setText(data.get(position).getDown().get(0).getUser().getUser_name() + ":");
            viewHolder.chiledPL.setText(data.get(position).getDown().get(0).getContent());

        } else {

            viewHolder.rlJzgd.setVisibility(View.GONE);


        }


        return view;
    }

    /**
     * Field names and ids must match News_XQ_Adapter$ViewHolder_ViewBinding, which fills these
     * fields when ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.iv_avat)
        ImageView ivAvat;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.rp_user_name)
        TextView rpUserName;
        @BindView(R.id.chiledPL)
        TextView chiledPL;
        @BindView(R.id.pl_xq_more)
        TextView plXqMore;
        @BindView(R.id.rl_jzgd)
        AutoRelativeLayout rlJzgd;
        @BindView(R.id.title_user)
        AutoRelativeLayout titleUser;
        @BindView(R.id.pl_xq)
        RelativeLayout plXq;

        ViewHolder(View view) {
            // Fills every annotated field from the row view; a missing required view throws here.
            ButterKnife.bind(this, view);

        }
    }
}
