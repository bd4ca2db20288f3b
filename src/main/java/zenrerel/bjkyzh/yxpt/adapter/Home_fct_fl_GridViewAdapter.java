/*
 * Feeds a category grid: each cell shows an image loaded from a fixed base address plus the item's
 * image path, and a label of the form name(gameNum). getView reuses cells through a ViewHolder tag
 * and runs AutoUtils scaling only when a cell is first inflated.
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
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Top;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class Home_fct_fl_GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<FL_INFO_Top> list;

    public Home_fct_fl_GridViewAdapter(Context context, List<FL_INFO_Top> fl_infos) {
        this.context = context;
        list = fl_infos;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        // AutoUtils runs only on a newly inflated cell; a reused cell keeps the sizes it was given
        // then.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.home_gridview_item, null);

            holder.icon = (ImageView) view.findViewById(R.id.home_gridview_itemicon);
            holder.tv_name = (TextView) view.findViewById(R.id.home_gridview_itemtxt);
            view.setTag(holder);

            AutoUtils.auto(view);//给每个控件对象都自动适配
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // getImage() is appended directly to a base address that already ends in a slash, so the
        // path is expected without a leading one.
        Glide.with(context).load("http://www.gamecenter.example/" + list.get(position).getImage()).into(holder.icon);
        // For example, name "RPG" with gameNum 12 is shown as "RPG(12)".
        holder.tv_name.setText(list.get(position).getName() + "(" + list.get(position).getGameNum() + ")");

        return view;
    }

    class ViewHolder {
        private ImageView icon;
        private TextView tv_name;
    }

}
