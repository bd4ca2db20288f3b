/*
 * List adapter for a user's shipping addresses. Each row shows consignee, phone, joined address
 * and a default-address label. Row controls post delete or set-default requests to the shop's
 * address endpoints and then update the shared beans list in place. The edit control opens
 * AddressEditActivity with the row's fields as extras. The list passed in is both the
 * ArrayAdapter's backing list and the beans field, so removals and moren changes made here also
 * show in the caller's list.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.AddressEditActivity;
import zenrerel.bjkyzh.yxpt.bean.Address;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.SignUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressAdapter extends ArrayAdapter<Address> {
    List<Address> beans;
    private Context context;

    public AddressAdapter(@NonNull Context context, int resource, List<Address> beans) {
        super(context, resource, beans);
        this.context = context;
        this.beans = beans;

    }

    @Override
    public int getCount() {
        // Counts from beans, the same list object given to super, so the count follows removals
        // made by the delete callback.
        return beans.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout params from the row's root element are not
            // applied by the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.act_address_item, null);
            holder.edit = (LinearLayout) convertView.findViewById(R.id.address_item_edit);
            holder.delete = (LinearLayout) convertView.findViewById(R.id.address_item_delete);
            holder.address = (TextView) convertView.findViewById(R.id.address_item_address);
            holder.state = (TextView) convertView.findViewById(R.id.address_item_state);
            holder.name = (TextView) convertView.findViewById(R.id.address_item_name);
            holder.phone = (TextView) convertView.findViewById(R.id.address_item_phone);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag, so the findViewById lookups run
            // once per row view.
            holder = (ViewHolder) convertView.getTag();
        }
        Address address = getItem(position);
        if (address != null) {
            holder.name.setText(address.getConsignee());
            holder.phone.setText(address.getMobile());
            // Joins province, city and street with single spaces, for example "Guangdong Shenzhen
            // Road 1".
            holder.address.setText(address.getProvince()+" "+address.getCity()+" "+address.getUaddress());
            String moren = address.getMoren();
            // moren "1" marks the default address and shows 默认地址 in orange 0xfffe8501. moren "0"
            // shows 设为默认 in the primary color. Other values leave the label's text and color
            // unchanged.
            if(moren.equals("1")){
                holder.state.setTextColor(0xfffe8501);
                holder.state.setText("默认地址");
            }else if (moren.equals("0")){
                holder.state.setText("设为默认");
                holder.state.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }
        // Listeners are set again on every getView call, so each one captures the position of the
        // row as it was last bound.
        holder.delete.setOnClickListener(view -> {
            OkHttpUtils.post()
                    .url("http://www.shop.example//?ct=azmall&ac=address_del")
                    .addParams("id",beans.get(position).getId())
                    .addParams("uid",beans.get(position).getUid())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Map<String, String> map = JsonUtils.toHashMap(response);
                            MainThreadToast.showShort(map.get("message"));
                            // Only a response code of "1" removes the row locally. The message is
                            // toasted either way, and request errors are ignored.
                            if (map.get("code").equals("1")){
                                beans.remove(position);
                                notifyDataSetChanged();
                            }
                        }
                    });
        });
        holder.state.setOnClickListener(view -> {
            // The sign parameter is SignUtils.sign of the address id concatenated with a fixed
            // suffix, and it is sent with the request alongside id and uid.
            String sign = SignUtils.sign(beans.get(position).getId() + "SIGN_SALT_PLACEHOLDER");
            OkHttpUtils.post()
                    .url("http://www.shop.example//?ct=azmall&ac=address_edit")
                    .addParams("id",beans.get(position).getId())
                    .addParams("uid",beans.get(position).getUid())
                    .addParams("moren","1")
                    .addParams("sign",sign)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Map<String, String> map = JsonUtils.toHashMap(response);
                            // On success every address is first reset to "0" and then the clicked
                            // one is set to "1". This leaves exactly one default in the local list
                            // before the view refreshes.
                            if (map.get("code").equals("1")){
                                for (int i = 0 ; i < beans.size();i++){
                                    beans.get(i).setMoren("0");
                                }
                                beans.get(position).setMoren("1");
                                notifyDataSetChanged();
                            }
                            MainThreadToast.showShort(map.get("message"));
                        }
                    });
        });
        holder.edit.setOnClickListener(view -> {
            // Passes every displayed field plus id, uid and moren as extras, so the edit screen
            // can prefill its form without another request.
            Intent intent = new Intent(context,AddressEditActivity.class);
            intent.putExtra("id",beans.get(position).getId());
            intent.putExtra("uid",beans.get(position).getUid());
            intent.putExtra("name",beans.get(position).getConsignee());
            intent.putExtra("phone",beans.get(position).getMobile());
            intent.putExtra("province",beans.get(position).getProvince());
            intent.putExtra("city",beans.get(position).getCity());
            intent.putExtra("address",beans.get(position).getUaddress());
            intent.putExtra("moren",beans.get(position).getMoren());
            context.startActivity(intent);
        });
        return convertView;
    }

    @Nullable
    @Override
    public Address getItem(int position) {
        // Reads beans directly, which stays consistent with getCount.
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position, so ids change after a deletion.
        return position;
    }

    /**
     * Holds a row's child views and is stored in the row view's tag for reuse.
     */
    public static class ViewHolder {
        LinearLayout edit;
        LinearLayout delete;
        TextView address;
        TextView state;
        TextView name;
        TextView phone;
    }
}
