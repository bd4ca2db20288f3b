/*
 * Backs a grid of shortcut buttons from two parallel arrays: an icon resource id and a label at
 * the same index. getCount takes the length of the name array, and getView reuses cells through a
 * ViewHolder tag before setting each cell's icon and label by position.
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

public class Home_jx_button_Adapter extends BaseAdapter {
    private Context context;
    private int[] icon;
    private String[] name;


    public Home_jx_button_Adapter(Context context, int[] icon, String[] name) {
        this.context = context;
        this.icon = icon;
        this.name = name;

    }

    @Override
    public int getCount() {
        // The count depends on name alone; if icon is shorter, getView throws
        // ArrayIndexOutOfBoundsException at the first missing index, for example at position 3
        // with 4 names and 3 icons.
        return name.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label string, not the icon id.
        return name[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        View v;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout_ attributes on the XML root are not applied.
            v = LayoutInflater.from(context).inflate(R.layout.home_frg_jx_button_gridview_item, null);
            holder.icon = (ImageView) v.findViewById(R.id.button_icon);
            holder.tv_name = (TextView) v.findViewById(R.id.button_icon_text);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            v = view;
        }
        holder.icon.setImageResource(icon[position]);
        holder.tv_name.setText(name[position]);
        return v;
    }

    class ViewHolder {
        ImageView icon;
        TextView tv_name;
    }

}
