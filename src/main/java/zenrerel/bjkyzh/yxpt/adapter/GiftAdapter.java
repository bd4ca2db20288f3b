/*
 * Shows gift-pack entries as list rows, each with a game icon, a "game - gift" title, a
 * description text and a button. getView reuses row views through a ViewHolder kept in the view
 * tag, then binds every field again from the beans list at that position. When LoginChecker
 * reports a login, tapping the button opens a dialog showing the entry's card number. The dialog's
 * copy action puts that number on the clipboard and shows a toast.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import zenrerel.bjkyzh.yxpt.bean.MyGiftData;
import app.util.LoginChecker;
import app.util.MainThreadToast;

import com.bumptech.glide.Glide;

import java.util.List;

public class GiftAdapter extends ArrayAdapter<MyGiftData> {
    /**
     * The same list reference handed to the ArrayAdapter superclass; getCount, getItem and getView
     * all read positions from this field rather than through the superclass.
     */
    private List<MyGiftData> beans;
    /**
     * Used for inflation, Glide loading, the login check, building the dialog and fetching the
     * clipboard service.
     */
    private Activity context;

    public GiftAdapter(@NonNull Activity activity, int resource, @NonNull List<MyGiftData> objects) {
        super(activity, resource, objects);
        context = activity;
        beans = objects;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public View getView(final int i, @Nullable View view, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means there is no row to reuse, so the layout is inflated and its child
        // views are looked up once and cached in the holder tag, which later calls read back
        // instead of calling findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout_ attributes on the XML root are not applied to
            // the row.
            view = LayoutInflater.from(context)
                    .inflate(R.layout.gift_item, null);
            viewHolder.content = (TextView) view
                    .findViewById(R.id.tv_content);
            viewHolder.icon = (ImageView) view
                    .findViewById(R.id.game_lb_icon);
            viewHolder.name = (TextView) view
                    .findViewById(R.id.game_lb_name);
            viewHolder.show = (Button) view
                    .findViewById(R.id.btn_togo);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // All fields are set again even on a reused row, because it still shows the previous
        // position's data; the click listener is also replaced on each bind.
        Glide.with(context).load(beans.get(i).getIcon()).into(viewHolder.icon);
        viewHolder.name.setText(beans.get(i).getGname() + " - " + beans.get(i).getName());
        viewHolder.content.setText(beans.get(i).getContent());
        // The lambda captures i, so the dialog and the copy action read the entry for the position
        // last bound to this row; when the user is not logged in the tap does nothing.
        viewHolder.show.setOnClickListener(v -> {
            //已登录
            if (LoginChecker.isLoggedIn(context)) {
                //详细信息弹窗
                AlertDialog alertDialog = new AlertDialog.Builder(context).setMessage(beans.get(i).getCard_no())
                 .setNegativeButton("复制", (dialog, which) -> {
                 ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                 //ClipData中通过newPlainText存储复制内容
                 ClipData mClipData = ClipData.newPlainText("data", beans.get(i).getCard_no());
                 cm.setPrimaryClip(mClipData);
                 MainThreadToast.showShort("礼包码已复制,请进入游戏使用");
                 }).create();
                    alertDialog.show(); }
        });
        return view;
    }

    @Nullable
    @Override
    public MyGiftData getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an entry's id changes if the list is reordered.
        return position;
    }

    private static class ViewHolder {
        TextView content, name;
        ImageView icon;
        Button show;
    }


}
