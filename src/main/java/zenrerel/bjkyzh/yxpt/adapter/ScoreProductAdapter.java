/*
 * Lays out a points-market screen as a RecyclerView whose first row is a header with the user's
 * avatar, name and points, followed by one row per product. getItemViewType returns TOP for
 * position 0 and GOOD otherwise, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder shifts the adapter position down by one before indexing the product list.
 * Product rows open ProductActivity with the goods id; the header's history button opens
 * BuyHistoryActivity, or LoginActivity when uid is empty.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.BuyHistoryActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.ProductActivity;
import zenrerel.bjkyzh.yxpt.bean.ScoreMarketProduct;
import zenrerel.bjkyzh.yxpt.bean.ScoreMarketUser;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ScoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TOP = 1;
    public static final int GOOD = 2;
    private List<ScoreMarketProduct> list;
    /**
     * User shown in the header row; it must be non-null, because onBindTop reads its user id
     * without a check.
     */
    private ScoreMarketUser dataInfo;
    private Context context;
    /**
     * Assigned only in onBindTop when the user has an avatar URL; the product rows call Glide.with
     * directly.
     */
    private RequestManager requestManager;
    private int page;
    private int max;
    /**
     * An empty string marks a visitor who is not logged in; the history button reads it on each
     * tap, so it must be non-null.
     */
    private String uid;

    public ScoreProductAdapter(Context context, List<ScoreMarketProduct> list, ScoreMarketUser dataInfo, int page, int max, String uid) {
        this.context = context;
        this.list = list;
        this.page = page;
        this.max = max;
        this.uid = uid;
        this.dataInfo = dataInfo;
    }

    @Override
    public int getItemCount() {
        // The header row is always counted: a null list gives 1 item and a list of 5 products
        // gives 6.
        if (list == null) {
            return 1;
        }
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TOP;
        } else {
            return GOOD;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TOP:
                return new TopHolder(LayoutInflater.from(context).inflate(R.layout.score_market_top, viewGroup, false));
            case GOOD:
                return new GoodHolder(LayoutInflater.from(context).inflate(R.layout.score_product_item, viewGroup, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof TopHolder) {
            onBindTop((TopHolder) holder);
        }
        if (holder instanceof GoodHolder) {
            // Row 0 is the header, so adapter position 1 is product index 0; position 3, for
            // example, shows list.get(2).
            onBindGood((GoodHolder) holder, i - 1);
        }
    }

    /**
     * position is already a list index, not an adapter position.
     */
    public void onBindGood(GoodHolder holder, int position) {
        //加载图片
        Glide.with(context).load(list.get(position).getGoods_img()).into(holder.image);
        //名字
        holder.name.setText(list.get(position).getGoods_name());
        // Shows the market price with a fixed suffix appended to it.
        holder.score.setText(list.get(position).getMarket_price() + "积分");
        //兑换
        holder.get.setOnClickListener((v) -> {
            Intent intent = new Intent(context, ProductActivity.class);
            intent.putExtra("id", list.get(position).getGoods_id());
            context.startActivity(intent);
        });
        //详情
        holder.root.setOnClickListener((v) -> {
            Intent intent = new Intent(context, ProductActivity.class);
            intent.putExtra("id", list.get(position).getGoods_id());
            context.startActivity(intent);
        });
    }

    public void onBindTop(TopHolder holder) {
        // A user id of "0" is shown as a guest, with the default avatar and fixed placeholder
        // texts; face, nickname and points are not read at all.
        if (dataInfo.getUser_id().equals("0")) {
            holder.head.setImageResource(R.mipmap.avat);
            holder.name.setText("游客");
            holder.score.setText("登录后查看");
        } else {

            // A null or empty face URL falls back to the default avatar; otherwise the image is
            // cropped to a circle, with the default avatar as placeholder while it loads.
            if (dataInfo.getFace() != null && !dataInfo.getFace().equals("")) {
                requestManager = Glide.with(context);
                RequestOptions circleCrop = RequestOptions.circleCropTransform();
                requestManager.load(dataInfo.getFace()).apply(RequestOptions.placeholderOf(R.mipmap.avat)).apply(circleCrop).into(holder.head);
            } else {
                holder.head.setImageResource(R.mipmap.avat);
            }
            // The nickname uses the same fallback: null or empty shows the guest label.
            if (dataInfo.getPet_name() != null && !dataInfo.getPet_name().equals("")) {
                holder.name.setText(dataInfo.getPet_name());
            } else {
                holder.name.setText("游客");
            }
            holder.score.setText(dataInfo.getPoints());

        }
        // Set for guests and logged-in users alike; which screen opens depends only on uid, not on
        // the user id in dataInfo.
        holder.history.setOnClickListener((v) -> {
            if (uid.equals("")) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, BuyHistoryActivity.class);
                context.startActivity(intent);
            }

        });
    }

    /**
     * Product row holder filled with findViewById rather than ButterKnife, so a field stays null
     * when its id is absent from the layout.
     */
    public class GoodHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView score;
        Button get;
        LinearLayout root;

        public GoodHolder(View v) {
            super(v);
            this.image = v.findViewById(R.id.score_product_item_image);
            this.name = v.findViewById(R.id.score_product_item_name);
            this.score = v.findViewById(R.id.score_product_item_score);
            this.get = v.findViewById(R.id.score_product_item_get);
            this.root = v.findViewById(R.id.root_view);
        }
    }

    /**
     * Header holder bound through ButterKnife, which requires each of the four annotated views to
     * exist in the inflated header layout.
     */
    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.score_head)
        ImageView head;
        @BindView(R.id.score_name)
        TextView name;
        @BindView(R.id.score_score)
        TextView score;
        @BindView(R.id.score_history)
        Button history;

        public TopHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
