/*
 * Supplies image-only views for a horizontal gallery from a list of image address strings. When no
 * convertView is given, getView inflates activity_index_gallery_item and scales it with AutoUtils.
 * When one is given, it reuses it through its ViewHolder tag. Either way, Glide then loads the
 * string at that position using the application context.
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
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HorizontalScrollViewAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> mDatas;
    private Context mContext;

    public HorizontalScrollViewAdapter(Context context, List<String> mDatas) {
        this.mContext = context;
        // Created once here and reused by every getView call.
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    public int getCount() {
        return mDatas.size();
    }

    public Object getItem(int position) {
        return mDatas.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(
             R.layout.activity_index_gallery_item, parent, false);
            viewHolder.mImg = (ImageView) convertView
             .findViewById(R.id.index_gallery_item_img);

            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);//给每个控件对象都自动适配
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // If mDatas is null or position is past its end, no load is started and a reused view
        // keeps its previous image.
        if (mDatas != null && position < mDatas.size()) {
            // Using the application context ties the Glide request to the app's lifetime rather
            // than to an Activity's lifecycle.
            Glide.with(mContext.getApplicationContext()).load((mDatas.get(position)).toString()).into(viewHolder.mImg);
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView mImg;
        TextView mText;
    }

}
