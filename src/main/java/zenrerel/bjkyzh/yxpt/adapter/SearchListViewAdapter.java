/*
 * Backs a ListView of search suggestions, one row per SearchInfo, with the name as the
 * SuperTextView's left text and a fixed search icon loaded through Glide. getView recycles rows
 * through a view holder stored as the row's tag. Tapping a row opens GamesXQActivity with the
 * entry's id and Flag.Flag_ZX.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.entity.SearchInfo;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchListViewAdapter extends BaseAdapter {

    private Context context;
    private List<SearchInfo> searchInfos;
    /**
     * Holds the holder of the row most recently handled by getView; each call overwrites it, so it
     * is meaningful only within that call.
     */
    private viewHolder holder;


    public SearchListViewAdapter(Context context, List<SearchInfo> searchInfos) {
        this.context = context;
        this.searchInfos = searchInfos;
    }

    @Override
    public int getCount() {
        return searchInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return searchInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchInfo searchInfo = searchInfos.get(position);
        // A row is inflated only when ListView passes none to recycle; a recycled row reuses the
        // holder saved in its tag and skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_item_listview, null);
            holder = new viewHolder(convertView.findViewById(R.id.super_text), convertView.findViewById(R.id.search_layout));
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        holder.textView.setLeftString(searchInfo.getName());
        // The icon is the same local resource for every row; the placeholder shows until Glide
        // sets it.
        Glide.with(context).load(R.mipmap.icon_search).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(holder.textView.getLeftIconIV());
        // A new listener replaces the old one on each bind, so a recycled row opens the game at
        // its current position.
        holder.textView.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Intent intent = new Intent(context, GamesXQActivity.class);
                Home_ZX_Info zx_info = new Home_ZX_Info();
                zx_info.setId(searchInfos.get(position).getId());
                zx_info.setName(searchInfos.get(position).getName());
                intent.putExtra("flag", Flag.Flag_ZX);
                intent.putExtra("id", zx_info.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    private static class viewHolder {
        SuperTextView textView;
        RelativeLayout search_layout;

        public viewHolder(SuperTextView textView, RelativeLayout search_layout) {
            this.textView = textView;
            this.search_layout = search_layout;
        }
    }
}
