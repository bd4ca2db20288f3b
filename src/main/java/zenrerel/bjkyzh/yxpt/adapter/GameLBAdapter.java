/*
 * Builds the gift-pack page as one RecyclerView whose first five rows are fixed sections: a search
 * bar, a featured title, a featured grid, a limited-time title and a limited-time grid. After
 * those come one row per entry of lb_xs_infos. getItemCount, getItemViewType and OnBindTypeItem
 * all rely on that fixed offset of five. Each item row shows how many packs remain and can request
 * a pack through GoToLbRequest. On success, startDialog shows the returned message and can post a
 * second request that copies the returned key to the clipboard.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GameLBDataActivity;
import zenrerel.bjkyzh.yxpt.activity.LB_SearchActivity;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_Lb_Like_Info;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;
import zenrerel.bjkyzh.yxpt.listener.ToGoLBListener;
import zenrerel.bjkyzh.yxpt.request.GoToLbRequest;
import app.util.JsonUtils;
import app.util.LoginChecker;
import app.util.MainThreadToast;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GameLBAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held as an Activity rather than a plain Context because item clicks call startActivity on it
     * and the dialog is built with it.
     */
    Activity context;

    /**
     * like_infos and xs_infos feed the two nested GridView adapters, while lb_xs_infos backs every
     * row from position 5 on.
     */
    private List<HomeGame_Lb_Like_Info> like_infos;
    private GameLBGridViewLikeAdapter likeadapter;
    private List<HomeGame_Lb_Like_Info> xs_infos;
    private GameLBGridViewXSAdapter xsadapter;
    private List<HomeGame_lb_xs_Info> lb_xs_infos;
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; the values
     * only need to be distinct.
     */
    private final static int TYPE_SERACH = 1;//礼包搜索框
    private final static int TYPE_LIKE_LB_TITLE = 2;//精选
    private final static int TYPE_LIKE_LB = 3;//精选
    private final static int TYPE_XS_LB_TITLE = 4;//限时
    private final static int TYPE_XS_LB = 5;//限时
    private final static int TYPE_LB_ITEM = 6;//限时
    /**
     * Set by startDialog; the dialog's button handlers read this field when clicked, so they close
     * whichever dialog was shown most recently.
     */
    private AlertDialog dialog;

    /**
     * The lists are stored by reference, so the caller must call a notify method after changing
     * them for the rows to update.
     */
    public GameLBAdapter(Activity context,
                         List<HomeGame_Lb_Like_Info> like_infos,
                         List<HomeGame_Lb_Like_Info> xs_infos,
                         List<HomeGame_lb_xs_Info> lb_xs_infos) {
        this.context = context;
        this.like_infos = like_infos;
        this.xs_infos = xs_infos;
        this.lb_xs_infos = lb_xs_infos;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Default shared preferences, read for the stored user id when a pack is requested.
     */
    public SharedPreferences sp;


    /**
     * Five fixed header rows plus one per pack; a null list still yields 5, so the headers always
     * show. For example, 3 packs give 8 rows.
     */
    @Override
    public int getItemCount() {
        int i = 0;
        if (lb_xs_infos != null) {
            i = lb_xs_infos.size();
        } else {
            i = 0;
        }
            i = i + 5;
        return i;
    }

    /**
     * Dispatches on the holder's concrete class, which onCreateViewHolder picked from the view
     * type for this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HolderSearch) {
            onBindSearch((HolderSearch) viewHolder, i);
        } else if (viewHolder instanceof HolderType_like_title) {
            OnBindLikeTitle((HolderType_like_title) viewHolder, i);
        } else if (viewHolder instanceof HolderTypeLikeGridView) {
            OnBindLikeGride((HolderTypeLikeGridView) viewHolder, i);
        } else if (viewHolder instanceof HolderTypeXS_Titel) {
            OnBintTypeXSTitle((HolderTypeXS_Titel) viewHolder, i);
        } else if (viewHolder instanceof HolderType_XS_GridView) {
            OnBindTypeXSGride((HolderType_XS_GridView) viewHolder, i);
        } else if (viewHolder instanceof HolderTypeItem) {
            OnBindTypeItem((HolderTypeItem) viewHolder, i);

        }
    }

    /**
     * Every type that getItemViewType can return has a case here, so the null default is never
     * reached by this adapter's own positions.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case TYPE_SERACH:
                return new HolderSearch(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.gamelb_search,
                        viewGroup, false));

            case TYPE_LIKE_LB_TITLE:
                return new HolderType_like_title(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.game_lb_like_title,
                        viewGroup, false));
            case TYPE_LIKE_LB:
                return new HolderTypeLikeGridView(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.game_lb_gridview,
                        viewGroup, false));
            case TYPE_XS_LB_TITLE:
                return new HolderTypeXS_Titel(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.game_lb_xs_title,
                        viewGroup, false));
            case TYPE_XS_LB:
                return new HolderType_XS_GridView(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.game_lb_gridview,
                        viewGroup, false));
            case TYPE_LB_ITEM:
                return new HolderTypeItem(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.game_lb_item,
                        viewGroup, false));

            default:
                return null;
        }
    }


    /**
     * Fills one pack row and attaches its click handlers; the handlers are set again on every
     * bind, so a recycled holder always points at its current pack.
     */
    private void OnBindTypeItem(HolderTypeItem viewHolder, final int i) {
        // Adapter positions 5, 6, 7 map to list indexes 0, 1, 2.
        final int position = i - 5;
        Glide.with(context).load(lb_xs_infos.get(position).getIcon())
                .into(viewHolder.game_lb_icon);
        viewHolder.game_lb_name.setText(lb_xs_infos.get(position).getGname());
        // Both counts come from strings, and a non-numeric value makes Integer.parseInt throw
        // NumberFormatException. They are widened to double so the division below is not integer
        // division.
        double cate = Integer.parseInt(lb_xs_infos.get(position).getCate());
        double num = Integer.parseInt(lb_xs_infos.get(position).getNum());
        // Remaining share as a whole percent, truncated by the int cast. For cate "20" and num
        // "5", the calculation is 5.0/20.0*100 = 25, giving "25%" and a progress value of 25.
        int percent=(int) ((num/cate)*100);
        viewHolder.tv_sy.setText(percent+"%");
        viewHolder.game_lb_progress.setProgress(percent);
        viewHolder.tv_content.setText(lb_xs_infos.get(position).getContent());
        // Tapping the row body opens the detail screen with the pack's id.
        viewHolder.lb_item.setOnClickListener(v -> {
            Intent it = new Intent(context, GameLBDataActivity.class);
            it.putExtra("id", lb_xs_infos.get(position).getId());
            context.startActivity(it);
        });
        // The request is sent only when LoginChecker reports a logged-in user; otherwise the tap
        // does nothing here.
        viewHolder.btn_togo.setOnClickListener(v -> {
            if (LoginChecker.isLoggedIn(context)) {
                String Data_id = lb_xs_infos.get(position).getGid();
                String Data_type = lb_xs_infos.get(position).getType();

                // Falls back to an empty string when no user id has been stored.
                String userid = sp.getString(GlobalConsts.User_id, "");

                new GoToLbRequest().goToLb(userid, Data_id, Data_type, new ToGoLBListener() {
                    @Override
                    public void error(String error_mass) {
                        ToastUtils.showLong(context, error_mass);
                    }

                    @Override
                    public void success(String success_mass) {
                        // The list index, not the adapter position, is passed on, because
                        // startDialog reads lb_xs_infos directly.
                        startDialog(success_mass, position);

                    }
                });

            }
        });

    }



    /**
     * A new grid adapter is created on each bind and replaces the one held in xsadapter; the grid
     * reads xs_infos as it is at that moment.
     */
    private void OnBindTypeXSGride(HolderType_XS_GridView viewHolder, int i) {
        xsadapter = new GameLBGridViewXSAdapter(context, xs_infos);
        viewHolder.home_frg_jx_gridVIew.setAdapter(xsadapter);

    }

    private void OnBintTypeXSTitle(HolderTypeXS_Titel viewHolder, int i) {
    }

    /**
     * Same pattern as the limited-time grid, but backed by like_infos.
     */
    private void OnBindLikeGride(HolderTypeLikeGridView viewHolder, int i) {
        likeadapter = new GameLBGridViewLikeAdapter(context, like_infos);
        viewHolder.home_frg_jx_gridVIew.setAdapter(likeadapter);
    }

    private void OnBindLikeTitle(HolderType_like_title viewHolder, int i) {

    }

    /**
     * The query is trimmed before the empty check, so input made only of spaces shows the prompt
     * toast instead of opening the search screen.
     */
    private void onBindSearch(final HolderSearch viewHolder, int i) {
        viewHolder.btn_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String serach = viewHolder.lb_serach.getText().toString().trim();
                if (!TextUtils.isEmpty(viewHolder.lb_serach.getText().toString().trim())) {
                    Intent it = new Intent(context, LB_SearchActivity.class);
                    it.putExtra("text", serach);
                    context.startActivity(it);
                } else {
                    ToastUtils.showLong(context,
                            "请输入搜索内容");
                }
            }
        });
    }

    public class HolderSearch extends RecyclerView.ViewHolder {
        public HolderSearch(View itemView) {
            super(itemView);
            btn_serach = (Button) itemView.findViewById(R.id.btn_serach);
            lb_serach = (EditText) itemView.findViewById(R.id.lb_serach);

        }

        public EditText lb_serach;
        public Button btn_serach;


    }

    public class HolderType_like_title extends RecyclerView.ViewHolder {

        public HolderType_like_title(View itemView) {
            super(itemView);
        }
    }

    /**
     * Positions 0 to 4 are the fixed sections in order; every later position is a pack row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SERACH;
        } else if (position == 1) {
            return TYPE_LIKE_LB_TITLE;
        } else if (position == 2) {
            return TYPE_LIKE_LB;
        } else if (position == 3) {
            return TYPE_XS_LB_TITLE;
        } else if (position == 4) {
            return TYPE_XS_LB;
        } else {
            return TYPE_LB_ITEM;
        }

    }


    /**
     * The featured grid and the limited-time grid inflate the same layout and look up the same
     * view id; only the adapter attached in the bind step differs.
     */
    public class HolderTypeLikeGridView extends RecyclerView.ViewHolder {
        public HolderTypeLikeGridView(View itemView) {
            super(itemView);
            home_frg_jx_gridVIew = (GridView) itemView.findViewById(R.id.game_item_lb_gridview);
        }

        public GridView home_frg_jx_gridVIew;
    }

    public class HolderTypeXS_Titel extends RecyclerView.ViewHolder {

        public HolderTypeXS_Titel(View itemView) {
            super(itemView);
        }
    }

    public class HolderType_XS_GridView extends RecyclerView.ViewHolder {
        public HolderType_XS_GridView(View itemView) {
            super(itemView);
            home_frg_jx_gridVIew = (GridView) itemView.findViewById(R.id.game_item_lb_gridview);
        }

        public GridView home_frg_jx_gridVIew;
    }

    public class HolderTypeItem extends RecyclerView.ViewHolder {
        public HolderTypeItem(View itemView) {
            super(itemView);
            game_lb_icon = (ImageView) itemView.findViewById(R.id.game_lb_icon);
            game_lb_name = (TextView) itemView.findViewById(R.id.game_lb_name);
            game_lb_progress= (ProgressBar) itemView.findViewById(R.id.game_lb_progress);
            tv_sy= (TextView) itemView.findViewById(R.id.tv_sy);

            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            btn_togo = (Button) itemView.findViewById(R.id.btn_togo);
            lb_item = (RelativeLayout) itemView.findViewById(R.id.lb_item);
        }

        public ImageView game_lb_icon;
        public TextView game_lb_name;
        public ProgressBar game_lb_progress;
        public TextView tv_sy;
        public TextView tv_content;
        public Button btn_togo;
        public RelativeLayout lb_item;
    }


    /**
     * Shows the success message in a custom dialog. Its second button posts uid, gid and type for
     * the pack at list index i; i must still be valid when that button is tapped.
     */
    public void startDialog(String success_mass, final int i) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.gamelb_dialog, null);

        builder.setView(view);
        TextView tv_success_title = (TextView) view.findViewById(R.id.tv_success_title);
        TextView lb_card = (TextView) view.findViewById(R.id.lb_card);
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        Button btn_downloader = (Button) view.findViewById(R.id.btn_downloader);
        // Reads the dialog field at click time, which builder.show() assigns below.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Selectable text lets the user copy the returned message by hand.
        lb_card.setTextIsSelectable(true);
        lb_card.setText(success_mass);
        // Sends the request asynchronously and closes the dialog straight away, without waiting
        // for the reply; the reply is reported through toasts only.
        btn_downloader.setOnClickListener(v -> {//领取礼包码
            OkHttpUtils
                    .post()
                    .url("https://www.gamebox.example//?ct=azlb&ac=get_lb")
                    .addParams("uid", sp.getString(GlobalConsts.User_id, ""))
                    .addParams("gid", lb_xs_infos.get(i).getGid()
                    )
                    .addParams("type", lb_xs_infos.get(i).getType())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            MainThreadToast.showShort(e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The response JSON is parsed to a map; a code of "1" is treated as
                            // success, and in both branches the "key" entry is what the user sees.
                            Map<String, Object> maps = JsonUtils.toHashMap(response);

                            if (((String) maps.get("code")).equals("1")) {


                                ClipboardManager clip = (ClipboardManager) context
                                        .getSystemService(Context.CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里。
                                clip.setPrimaryClip(ClipData.newPlainText("Label",
                                  (CharSequence) maps.get("key")));
                                MainThreadToast
                                            .showShort("礼包key  " + maps.get("key") + "  已经复制到剪贴板");

                            } else {
                                MainThreadToast.showShort((CharSequence) maps.get("key"));
                            }


                        }
                    });

            dialog.dismiss();

        });
        // show() both creates and displays the dialog and returns it, which is what the button
        // handlers later dismiss.
        dialog = builder.show();

        // Replaces the default window background with transparency so only the inflated layout's
        // own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
}
