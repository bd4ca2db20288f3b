/*
 * ArrayAdapter that lists a user's collected games. Each row shows the icon, name, size, type and
 * description taken from the item's info object, plus a delete button. A successful delete
 * response removes the item from the beans list and refreshes the list. Count and item lookups go
 * to beans rather than the base adapter's storage.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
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
import zenrerel.bjkyzh.yxpt.bean.CollectList;

import app.util.JsonUtils;
import app.util.MainThreadToast;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CollectAdapter extends ArrayAdapter<CollectList> {
    List<CollectList> beans;
    private Context context;
    public CollectAdapter(@NonNull Context context, int resource, List<CollectList> beans) {
        // super gets no list here, so the base ArrayAdapter's own storage stays empty. That is why
        // getCount and getItem are overridden to read beans.
        super(context, resource);
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.collect_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.collect_icon);
            holder.name = (TextView) convertView.findViewById(R.id.collect_name);
            holder.discuss = (TextView) convertView.findViewById(R.id.collect_pl);
            holder.size = (TextView) convertView.findViewById(R.id.collect_size);
            holder.sort = (TextView) convertView.findViewById(R.id.collect_sort);
            holder.content = (TextView) convertView.findViewById(R.id.collect_content);
            holder.delete = (Button) convertView.findViewById(R.id.collect_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding the Glide request to the row view ties the load to that view's lifecycle.
        Glide.with(convertView).load(beans.get(position).getInfo().getIcon()).into(holder.icon);
        holder.name.setText(beans.get(position).getInfo().getName());
        // The discussion count is fixed text, not a value from the item.
        holder.discuss.setText("66+");
        // Adds an "M" suffix to the size, for example "35" shows "35M".
        holder.size.setText(beans.get(position).getInfo().getSize()+"M");
        holder.sort.setText(beans.get(position).getInfo().getType());
        holder.content.setText(beans.get(position).getInfo().getContent());
        holder.delete.setOnClickListener(view -> {
            // Captures the item object at click time, so the success callback removes that exact
            // object even if positions have shifted since.
            CollectList bean = beans.get(position);
            OkHttpUtils.post()
                    .url("http://www.shop.example//?ct=azshouyou&ac=shoucang_del")
                    .addParams("uid", beans.get(position).getUid())
                    .addParams("id", beans.get(position).getId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Map<String, String> map = JsonUtils.toHashMap(response);
                            MainThreadToast.showShort(map.get("message"));
                            // Only a response code of "1" removes the item. The server message is
                            // toasted first in every case, and request errors are ignored.
                            if (map.get("code").equals("1")){
                                beans.remove(bean);
                                notifyDataSetChanged();
                            }
                        }
                    });
        });
        return convertView;
    }

    @Nullable
    @Override
    public CollectList getItem(int position) {
        // Reads beans directly because the base adapter holds no items.
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift after a removal.
        return position;
    }

    public static class ViewHolder {
        ImageView icon;
        TextView name;
        TextView discuss;
        TextView size;
        TextView sort;
        TextView content;
        Button delete;
    }
}
