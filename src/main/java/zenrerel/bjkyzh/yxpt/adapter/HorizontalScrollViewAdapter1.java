/*
 * Supplies a list widget with one image per string: each string in the list is loaded as an image
 * URL. getView inflates the gallery row only when no recycled view is offered and keeps its
 * ImageView in a ViewHolder stored as the view's tag. Every call then has Glide load that
 * position's URL into the image, with a placeholder shown until it arrives.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HorizontalScrollViewAdapter1 extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> mDatas;
    private Context mContext;

    /**
     * The caller's list is stored by reference, not copied, so getCount, getItem and getView
     * always read its current contents.
     */
    public HorizontalScrollViewAdapter1(Context context, List<String> mDatas) {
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

    /**
     * A recycled convertView already carries its ViewHolder as a tag, so findViewById runs only
     * once per row view rather than on every scroll.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            // Passing the parent with attachToRoot false lets the row use the parent's layout
            // params without adding it; the list widget adds the returned view itself.
            convertView = mInflater.inflate(R.layout.activity_index_gallery_item, parent, false);

            viewHolder.mImg = (ImageView) convertView.findViewById(R.id.index_gallery_item_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // A position at or past the list size skips the load, so the row keeps whatever image its
        // recycled view last showed.
        if (mDatas != null && position < mDatas.size()) {
            // Using the application context means Glide does not tie this request to the lifecycle
            // of the screen that hosts the list.
            Glide.with(mContext.getApplicationContext())
                    .load(mDatas.get(position).toString())
                    .apply(RequestOptions.placeholderOf(R.mipmap.jzsb_b))
                    .into(viewHolder.mImg);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView mImg;
        TextView mText;
    }

}
