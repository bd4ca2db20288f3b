/*
 * Fills a list widget from Home_ZX_LB_Info beans, showing one image per bean. getView inflates the
 * zx gallery row only when no recycled view is given, scales it with AutoUtils, and caches its
 * ImageView in a ViewHolder tag. Each call builds the image URL by appending the bean's getImage()
 * path to a fixed site prefix and has Glide load it over a placeholder.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_LB_Info;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HorizontalScrollViewAdapterHome_ZX extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<Home_ZX_LB_Info> mDatas;
    private Context mContext;

    /**
     * The bean list is kept by reference, so getCount and getView see later changes the caller
     * makes to it.
     */
    public HorizontalScrollViewAdapterHome_ZX(Context context, List<Home_ZX_LB_Info> mDatas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.activity_index_gallery_zx_item, parent, false);

            viewHolder.mImg = (ImageView) convertView.findViewById(R.id.index_gallery_item_img);
            convertView.setTag(viewHolder);
            // AutoUtils.auto runs only inside the inflate branch, so each row view is scaled once
            // when it is created; reused rows are not scaled again.
            AutoUtils.auto(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // The bounds check skips the load for positions past the end, leaving the recycled view's
        // old image in place.
        if (mDatas != null && position < mDatas.size()) {
            // The URL is plain string concatenation: a getImage() of "a/b.png" becomes the prefix
            // followed by "a/b.png", with no encoding or slash handling.
            Glide.with(mContext.getApplicationContext())
                    .load("http://www.gameportal.example/" + mDatas.get(position).getImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s))
                    .into(viewHolder.mImg);
        }
        return convertView;
    }

    /**
     * Only mImg is assigned in getView; the row shows no text.
     */
    private class ViewHolder {
        ImageView mImg;
        TextView mText;
    }

}
