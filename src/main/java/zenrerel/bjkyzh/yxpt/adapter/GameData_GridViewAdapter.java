/*
 * Supplies an AdapterView such as a grid with one cell per GameData_XQ_frg2_Info, showing the
 * entry's icon through Glide and its name. getView inflates gamexq_gridview_item only for new
 * cells, keeps a ViewHolder in the view's tag, and refills both views on every call. getItem
 * returns the list element, and getItemId returns the position itself.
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
import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg2_Info;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GameData_GridViewAdapter extends BaseAdapter {
    private List<GameData_XQ_frg2_Info> list;
    private Context context;

    public GameData_GridViewAdapter(Context context, List<GameData_XQ_frg2_Info> list) {
        super();
        this.context = context;
        this.list = list;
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
        // Ids are just positions, so an entry's id changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled view already carries its ViewHolder in its tag. That way the lookups and
        // AutoUtils.auto run only once per inflated view.
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the item root's layout_ attributes are not resolved
            // against any parent here.
            view = LayoutInflater.from(context).inflate(R.layout.gamexq_gridview_item, null);
            holder.game_xq_item_logo = view.findViewById(R.id.game_lb_item_logo);
            holder.game_xq_item_name = view.findViewById(R.id.game_lb_item_name);
            view.setTag(holder);
            AutoUtils.auto(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A recycled cell still shows the previous entry's image, so the placeholder mipmap
        // replaces it until the new icon arrives.
        Glide.with(context).load(list.get(position).getIcon()).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(holder.game_xq_item_logo);
        holder.game_xq_item_name.setText(list.get(position).getName());
        return view;

    }

    /**
     * Holds the two child views found at inflate time, so getView can refill them without
     * searching the view again.
     */
    class ViewHolder {
        private TextView game_xq_item_name;
        private ImageView game_xq_item_logo;
    }
}
