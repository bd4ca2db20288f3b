/*
 * Shows a game's server openings as list rows: the server name on a button, the creation date and
 * time as text, and a state icon. Each Servers item's color_type picks one of three looks. Types 2
 * and 3 share the button background and state image and differ only in the date and time text
 * colour. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Servers;

import java.util.List;

/**
 * 游戏详情-开服数据适配器
 * */
public class GameXQServerAdapter extends ArrayAdapter<Servers> {
    private Context context;
    /**
     * Same list handed to the superclass; getCount, getItem and getView index it directly.
     */
    private List<Servers> list;

    public GameXQServerAdapter(@NonNull Context context, int resource, @NonNull List<Servers> list) {
        super(context, resource, list);
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public Servers getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if(convertView==null){
            viewHolder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.game_xq_server_item,null);
            viewHolder.serverDate=view.findViewById(R.id.game_xq_server_date);
            viewHolder.serverTime=view.findViewById(R.id.game_xq_server_time);
            viewHolder.serverState=view.findViewById(R.id.game_xq_server_state);
            viewHolder.serverS=view.findViewById(R.id.game_xq_server_server);
            view.setTag(viewHolder);
        }else{
            view=convertView;
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // The server name goes on the Button, while the date and time come from create_time and
        // time.
        viewHolder.serverS.setText(list.get(position).getServer_name());
        viewHolder.serverDate.setText(list.get(position).getCreate_time());
        viewHolder.serverTime.setText(list.get(position).getTime());
        // Type 1 takes its text colour from the colorPrimary resource and uses the drawable named
        // game_xq_server_blue for the state icon.
        if(list.get(position).getColor_type()==1){
            viewHolder.serverS.setBackground(context.getResources().getDrawable(R.drawable.game_xq_server_button));
            viewHolder.serverDate.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.serverTime.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.serverState.setImageDrawable(context.getResources().getDrawable(R.drawable.game_xq_server_blue));
        }else if(list.get(position).getColor_type()==2){
            viewHolder.serverS.setBackground(context.getResources().getDrawable(R.drawable.game_xq_server_button_f5));
            // Types 2 and 3 set the text colour from a literal hex value instead of a colour
            // resource.
            viewHolder.serverDate.setTextColor(Color.parseColor("#feac24"));
            viewHolder.serverTime.setTextColor(Color.parseColor("#feac24"));
            viewHolder.serverState.setImageDrawable(context.getResources().getDrawable(R.drawable.game_xq_server_f5));
        }else if(list.get(position).getColor_type()==3){
            viewHolder.serverS.setBackground(context.getResources().getDrawable(R.drawable.game_xq_server_button_f5));
            viewHolder.serverDate.setTextColor(Color.parseColor("#747474"));
            viewHolder.serverTime.setTextColor(Color.parseColor("#747474"));
            viewHolder.serverState.setImageDrawable(context.getResources().getDrawable(R.drawable.game_xq_server_f5));
        }
        // For a color_type other than 1, 2 or 3 no branch runs. The row then keeps the styling
        // from its layout or, when recycled, from the item it last showed.
        return view;
    }
    /**
     * Child views cached per row; serverS is a Button used only to display the server name.
     */
    public static class ViewHolder{
        TextView serverDate;
        TextView serverTime;
        Button serverS;
        ImageView serverState;
    }
}
