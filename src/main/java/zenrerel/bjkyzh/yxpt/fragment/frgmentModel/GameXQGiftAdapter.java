/*
 * Lists one game's gift packs. Each row shows a name, a progress bar with a percent label, and a
 * contents line, and has a button that claims the pack. A tap posts the user id given at
 * construction together with that row's gid and type. On a code of "1" the returned key is put on
 * the system clipboard and announced in a toast; otherwise the "key" entry is shown as the toast
 * text. getCount, getItem and getView all index the list the adapter was built with.
 */
package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Lb;
import app.util.JsonUtils;
import app.util.MainThreadToast;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GameXQGiftAdapter extends ArrayAdapter<Lb> {
    private int resource;
    /**
     * Same list handed to the ArrayAdapter superclass; the overrides below read it directly by
     * position.
     */
    private List<Lb> list;
    Context context;
    /**
     * User id sent with every claim request made from any row; it stays fixed for the adapter's
     * life.
     */
    private String uid;
    public GameXQGiftAdapter(@NonNull Context context, int resource, @NonNull List<Lb> list ,String uid) {
        super(context, resource, list);
        this.context=context;
        this.list=list;
        this.uid=uid;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public Lb getItem(int position) {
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
            view= LayoutInflater.from(context).inflate(R.layout.game_xq_gift_item,null);
            viewHolder.giftName=view.findViewById(R.id.game_gift_name);
            viewHolder.giftMore=view.findViewById(R.id.game_gift_more);
            viewHolder.giftProgress=view.findViewById(R.id.game_gift_progress);
            viewHolder.giftPercent=view.findViewById(R.id.game_gift_percent);
            viewHolder.giftGet=view.findViewById(R.id.game_gift_get);
            viewHolder.giftExplain=view.findViewById(R.id.game_gift_explain);
            view.setTag(viewHolder);
        }else{
            view=convertView;
            viewHolder=(ViewHolder) convertView.getTag();
        }
        viewHolder.giftName.setText(list.get(position).getCardname());
        // The same sum_bl value drives both the bar and the label, so 62 gives progress 62 and the
        // text "62%".
        viewHolder.giftProgress.setProgress(list.get(position).getSum_bl());
        viewHolder.giftPercent.setText(list.get(position).getSum_bl()+"%");
        // The contents line is a fixed label followed by the item's content text.
        viewHolder.giftExplain.setText("内含:"+list.get(position).getContent());
        // The listener is replaced on every bind and captures this call's position, so a recycled
        // row always claims the item it currently shows.
        viewHolder.giftGet.setOnClickListener(v -> OkHttpUtils.post()
                .url("https://www.gamecenter.example//?ct=azlb&ac=get_lb")
                .addParams("uid", uid)
                .addParams("gid", list.get(position).getGid())
                .addParams("type", list.get(position).getType())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures show the exception's own text, not a server message.
                        MainThreadToast.showShort(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, Object> map = JsonUtils.toHashMap(response);
                        // The response is read as a flat map; "code" is cast to String and success
                        // means it equals "1".
                        String code = (String) map.get("code");
                        if(code.equals("1")){
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", (CharSequence) map.get("key")));
                            MainThreadToast.showShort("礼包key  "+ map.get("key")+"  已经复制到剪贴板");
                        }else {
                            // On any other code the "key" entry carries the text shown to the user
                            // instead of a gift key.
                            MainThreadToast.showShort((CharSequence) map.get("key"));
                        }
                    }
                }));

        return view;
    }

    /**
     * Caches the child views so a recycled row skips findViewById; giftMore is looked up but
     * nothing is set on it here.
     */
    public static class ViewHolder{
        TextView giftName;
        TextView giftExplain;
        ImageView giftMore;
        ProgressBar giftProgress;
        TextView giftPercent;
        Button giftGet;
    }
}
