/*
 * Shows a mixed RecyclerView feed of PingLunBean items, with one layout for each item's "type"
 * string: "1" single image, "2" three images, "3" video. getItemViewType maps the type to an
 * ItemType constant, and onCreateViewHolder inflates the matching holder. onBindViewHolder then
 * dispatches on the holder class to a bind method that fills text and images. Tapping a title or
 * item area starts PL_Activity for a result, passing the item's id, image and position. The zan
 * view in every layout is instead routed through the MyCallBack supplied by the host.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.PL_Activity;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder.MULTI_IMAGE_ITEM_Holder;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder.SINGLE_IMAGE_ITEM_Holder;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder.Video;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder.VideoViewHolder;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.PingLunBean;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeFragemt_adapter_new extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    SharedPreferences sp;
    private MyCallBack mCallBack;
    private Activity context;
    private List<PingLunBean> data;
    /**
     * Request code passed to startActivityForResult, so the launching Activity can recognise
     * results coming back from PL_Activity.
     */
    public static int RETULT_CODE = 1;


    /**
     * Lets the host handle taps on the per-item zan view, receiving the tapped view and the
     * adapter position stored in its tag.
     */
    public interface MyCallBack {

        void onItemWidgetClickListener(View v, int i);
    }

    GridViewAdapter gridViewAdapter;
    Bitmap myBitmap;
    String uid = null;

    //自定义构造函数
    public HomeFragemt_adapter_new(Activity context, List<PingLunBean> data, MyCallBack mCallBack) {
        this.context = context;
        this.data = data;
        this.mCallBack = mCallBack;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the stored user id once at construction, defaulting to an empty string; a later
        // change to the preference is not seen by this adapter.
        uid = sp.getString(GlobalConsts.User_id, "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType values come from getItemViewType, so each case must match one of the ItemType
        // constants it returns.
        switch (viewType) {
            case ItemType.SINGLE_IMAGE_ITEM:
                return new SINGLE_IMAGE_ITEM_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frg_home_fragment_imvge, parent, false));
            case ItemType.MULTI_IMAGE_ITEM:
                return new MULTI_IMAGE_ITEM_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frg_home_fragment_thereimage_type, parent, false));
            case ItemType.VIDEO_ITEM:
                return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frg_home_fragment_vidio_type, parent, false));
            // getItemViewType only yields the three ItemType values, so this adapter never reaches
            // this branch.
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type "3" returns VIDEO_ITEM (2), which makes onCreateViewHolder inflate the
        // video layout.
        if (data.get(position).getType().equals("1")) {
            return ItemType.SINGLE_IMAGE_ITEM;
        } else if (data.get(position).getType().equals("2")) {
            return ItemType.MULTI_IMAGE_ITEM;
        } else if (data.get(position).getType().equals("3")) {
            return ItemType.VIDEO_ITEM;
        }
        // RecyclerView's default view type is 0, the same value as SINGLE_IMAGE_ITEM, so any other
        // type string is shown as a single-image item.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every one of the three layouts must contain R.id.news_zan. Its tag holds the bound
        // position, which onClick reads back for the callback.
        View zan = holder.itemView.findViewById(R.id.news_zan);
        zan.setTag(position);
        zan.setOnClickListener(this);
        // Dispatch is by holder class, not by the item's type string, so the holder that
        // onCreateViewHolder built decides which bind method runs.
        if (holder instanceof SINGLE_IMAGE_ITEM_Holder) {
            bindSINGLE_IMAGE_ITEM_Holder((SINGLE_IMAGE_ITEM_Holder) holder, position);
        } else if (holder instanceof MULTI_IMAGE_ITEM_Holder) {
            bindMULTI_IMAGE_ITEM_Holder((MULTI_IMAGE_ITEM_Holder) holder, position);
        } else if (holder instanceof VideoViewHolder) {

            bindVIDEO_ITEM_Holder((VideoViewHolder) holder, position);
        }
    }

    private void bindSINGLE_IMAGE_ITEM_Holder(SINGLE_IMAGE_ITEM_Holder holder, int position) {

        holder.type1RlIvTitle.setText(data.get(position).getTitle());
        // The jzsb_s mipmap shows while the image loads and stays if loading fails.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.jzsb_s);

        // The single-image layout loads getImage() exactly as stored, while the multi-image and
        // video layouts prepend a fixed host prefix.
        Glide.with(context).load(data.get(position).getImage()).apply(options).into(holder.type1TextImv);

        // The listener captures the position passed at bind time and re-reads data at that index
        // when tapped.
        holder.type1LayoutNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, PL_Activity.class);

                Bundle bundle = new Bundle();
                // "image" and "id" go directly on the intent, while the position travels inside a
                // nested Bundle under "BundlePage".
                intent.putExtra("image", data.get(position).getImage());
                intent.putExtra("id", data.get(position).getId());

                bundle.putInt("position", position);
                intent.putExtra("BundlePage", bundle);
                context.startActivityForResult(intent, RETULT_CODE);
            }
        });
        // The title gets the same handler as the item layout, so tapping either opens the same
        // detail screen.
        holder.type1RlIvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, PL_Activity.class);

                Bundle bundle = new Bundle();
                intent.putExtra("image", data.get(position).getImage());
                intent.putExtra("id", data.get(position).getId());

                bundle.putInt("position", position);
                intent.putExtra("BundlePage", bundle);
                context.startActivityForResult(intent, RETULT_CODE);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so the host must notify the adapter after changing
        // that list.
        return data.size();
    }

    @Override
    public void onClick(View v) {
        // The tag was set to an Integer in onBindViewHolder; this cast relies on only news_zan
        // views being registered with this listener.
        mCallBack.onItemWidgetClickListener(v, (Integer) v.getTag());
    }

    private void bindMULTI_IMAGE_ITEM_Holder(MULTI_IMAGE_ITEM_Holder holder, int position) {


        holder.type2RlTivTitle.setText(data.get(position).getTitle());
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.jzsb_s);
        // The three images come from image, image2 and image3, each prefixed with the host. A null
        // field becomes the text "null" in the URL, and the placeholder then stays visible.
        Glide.with(context).load("http://www.news-host.example/" + data.get(position).getImage()).apply(options).into(holder.imv1);
        Glide.with(context).load("http://www.news-host.example/" + data.get(position).getImage2()).apply(options).into(holder.imv2);
        Glide.with(context).load("http://www.news-host.example/" + data.get(position).getImage3()).apply(options).into(holder.imv3);


        // The image strip, the item layout and the title each open PL_Activity with identical
        // extras.
        holder.llThreeImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, PL_Activity.class);

                Bundle bundle = new Bundle();
                intent.putExtra("image", data.get(position).getImage());
                intent.putExtra("id", data.get(position).getId());

                bundle.putInt("position", position);
                intent.putExtra("BundlePage", bundle);
                context.startActivityForResult(intent, RETULT_CODE);
            }
        });

        holder.type2LayoutNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PL_Activity.class);

                Bundle bundle = new Bundle();
                intent.putExtra("image", data.get(position).getImage());
                intent.putExtra("id", data.get(position).getId());

                bundle.putInt("position", position);
                intent.putExtra("BundlePage", bundle);
                context.startActivityForResult(intent, RETULT_CODE);
            }
        });

        holder.type2RlTivTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PL_Activity.class);

                Bundle bundle = new Bundle();
                intent.putExtra("image", data.get(position).getImage());
                intent.putExtra("id", data.get(position).getId());

                bundle.putInt("position", position);
                intent.putExtra("BundlePage", bundle);
                context.startActivityForResult(intent, RETULT_CODE);

            }
        });

    }

    private void bindVIDEO_ITEM_Holder(VideoViewHolder holder, int position) {
        // The Video object bundles the title, the prefixed cover URL and the raw video field; the
        // holder's bindData sets up playback from it.
        Video videobean = new Video(data.get(position).getTitle(), "http://www.news-host.example/" + data.get(position).getImage(), data.get(position).getVideo());
        holder.bindData(videobean);

        holder.type3RlVidioTitle.setText(data.get(position).getTitle());
        holder.type3LayoutNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PL_Activity.class);

                Bundle bundle = new Bundle();
                intent.putExtra("image", data.get(position).getImage());
                intent.putExtra("id", data.get(position).getId());

                bundle.putInt("position", position);
                intent.putExtra("BundlePage", bundle);
                context.startActivityForResult(intent, RETULT_CODE);
            }
        });

        // The extras are the same as for the item layout, only put in a different order, which
        // does not affect the intent.
        holder.type3RlVidioTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PL_Activity.class);

                Bundle bundle = new Bundle();
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("image", data.get(position).getImage());

                bundle.putInt("position", position);
                intent.putExtra("BundlePage", bundle);
                context.startActivityForResult(intent, RETULT_CODE);
            }
        });
    }
}
