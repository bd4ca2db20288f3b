/*
 * Shows recommended gift packs as a grid of cards and lets a logged-in user claim one. Binding a
 * card loads the game's icon and name. Tapping its button checks login, stores the default
 * preferences in sp and asks GoToLbRequest for the pack. On success startDialogtjlb opens a dialog
 * with the returned text, and its download button posts the user id, game id and type, then copies
 * the returned key to the clipboard. Each card's minimum width is a quarter of the screen width.
 */
package zenrerel.bjkyzh.yxpt.second_home.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.ToGoLBListener;
import zenrerel.bjkyzh.yxpt.request.GoToLbRequest;
import zenrerel.bjkyzh.yxpt.second_home.Beans.Home;
import app.util.JsonUtils;
import app.util.LoginChecker;
import app.util.MainThreadToast;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class Home_GiftGridViewAdapter extends RecyclerView.Adapter<Home_GiftGridViewAdapter.ViewHolder> {
    Activity context;
    List<Home.Tjlb> tuijians;
    /**
     * Assigned only inside the card button's click handler, so the dialog's download button, which
     * reads it, relies on that handler having run first.
     */
    private SharedPreferences sp;

    public Home_GiftGridViewAdapter(Activity context, List<Home.Tjlb> tuijians) {
        this.context = context;
        this.tuijians = tuijians;
    }
    /**
     * Holds the dialog last shown by startDialogtjlb; both dialog buttons dismiss through this
     * field, so they act on whichever dialog is current.
     */
    private AlertDialog dialog;

    /**
     * Builds the dialog from gamelb_dialog, puts msg in the selectable card text and wires the
     * close and claim buttons; i indexes tuijians to pick the gid and type sent to the server.
     */
    final void startDialogtjlb(String msg, final int i) {
        AlertDialog.Builder dl = new AlertDialog.Builder(context, R.style.dialog);
        View popview =
                LayoutInflater.from(context).inflate(R.layout.gamelb_dialog,
                        null);
        dl.setView(popview);

        TextView tv_title = popview.findViewById(R.id.tv_success_title);

        TextView text_content = popview.findViewById(R.id.lb_card);
        Button btn_close = popview
                .findViewById(R.id.btn_close);
        Button btn_downloader = popview.findViewById(R.id.btn_downloader);
        btn_close.setOnClickListener(view -> dialog.dismiss());

        text_content.setTextIsSelectable(true);
        text_content.setText(msg);
        btn_downloader.setOnClickListener(view -> {
            OkHttpUtils.post().url("https://www.gameportal.example//?ct=azlb&ac=get_lb")
                    .addParams("uid", sp.getString(GlobalConsts.User_id, ""))
                    .addParams("gid", tuijians.get(i).getGid())
                    .addParams("type", tuijians.get(i).getType()).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The reply is parsed into a string map: code "1" copies the key field
                            // to the clipboard and announces it, while any other code shows the
                            // key field's text as the message.
                            Map<String, String> maps = JsonUtils.toHashMap(response);
                            String code = maps.get("code");
                            if (code.equals("1")) {
                                ClipboardManager cm = (ClipboardManager) context
                                        .getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("Label",
                                        maps.get("key"));
                                cm.setPrimaryClip(clipData);
                                MainThreadToast.showShort("礼包key  "+maps.get("key")+"  已经复制到剪贴板");
                            }else {
                                MainThreadToast.showShort(maps.get("key"));
                            }

                        }

                    });
            // The dialog closes as soon as the request is started, before any reply, so the result
            // reaches the user only through the toast.
            dialog.dismiss();
        });
        // show() creates and displays the dialog, and the transparent background is set on its
        // window afterwards, leaving the inflated layout's own background visible.
        dialog = dl.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getItemCount() {
        return tuijians.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        Glide.with(context).load(tuijians.get(i).getIcon()).into(holder.tuijianGameIcon);
        holder.tuijianGameName.setText(tuijians.get(i).getGname());
        holder.start.setOnClickListener(view -> {
            if (LoginChecker.checkLogin(context)) {
                sp = PreferenceManager.getDefaultSharedPreferences(context);
                // 游戏id
                String gid = tuijians.get(i).getGid();
                // uid
                String uid = sp.getString(GlobalConsts.User_id, "");
                // 游戏类型
                String type = tuijians.get(i).getType();
                // Error text goes to a long toast, and success text becomes the dialog message for
                // the same position i.
                new GoToLbRequest().goToLb(uid, gid, type, new ToGoLBListener() {
                    @Override
                    public void error(String str) {
                        ToastUtils.showLong(context, str);
                    }

                    @Override
                    public void success(String str) {
                        startDialogtjlb(str, i);
                    }
                });
            }
        });
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // With a screen 1080 pixels wide, each card is at least 270 pixels wide.
        holder.root.setMinimumWidth(width / 4);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item is inflated with a null parent, so layout params from the item XML's root are
        // not resolved against the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.second_home_recommend_gift_item, null));
    }


    @Override
    public long getItemId(int i) {
        // The position serves as the id; RecyclerView consults it only when stable ids are turned
        // on.
        return i;
    }

    /**
     * ButterKnife.bind fills these fields from the ids in their annotations when the holder is
     * created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tuijian_game_icon)
        ImageView tuijianGameIcon;
        @BindView(R.id.tuijian_game_name)
        TextView tuijianGameName;
        @BindView(R.id.second_home_gift_get)
        Button start;
        @BindView(R.id.root)
        LinearLayout root;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
