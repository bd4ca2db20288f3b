/*
 * Shows the details of one gift pack, chosen by the "id" extra of the launching Intent.
 * GiftPackLoader fills the icon, name, claim percentage, text fields and optional image grid, and
 * stores info, gid and type for later use. The claim button checks the login, reads uid from
 * preferences and sends uid, gid and type through GoToLbRequest; on success startDialog shows the
 * returned message. The dialog's second button posts the same three values and copies the returned
 * key to the clipboard.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.GameLBGridViewXQAdapter;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.Game_Lb_DataInfo;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;
import zenrerel.bjkyzh.yxpt.listener.GameLBDataListener;
import zenrerel.bjkyzh.yxpt.listener.ToGoLBListener;
import zenrerel.bjkyzh.yxpt.request.GiftPackLoader;
import zenrerel.bjkyzh.yxpt.request.GoToLbRequest;
import app.util.JsonUtils;
import app.util.LoginChecker;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GameLBDataActivity extends BaseActivity {
    @BindView(R.id.title_close)
    LinearLayout close;
    GameLBDataActivity context;
    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    @BindView(R.id.game_item_lb_gridview)
    GridView gameItemLbGridview;
    @BindView(R.id.game_item_lb_gridview_root)
    LinearLayout gameItemLbGridviewRoot;
    @BindView(R.id.game_lb_data)
    ImageView gameLbData;
    @BindView(R.id.game_lb_name)
    TextView gameLbName;
    @BindView(R.id.tv_xq)
    TextView tvXq;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.tv_ff)
    TextView tvFf;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.line4)
    TextView line4;
    @BindView(R.id.btn_togo)
    Button btnTogo;
    @BindView(R.id.game_lb_xq_progress)
    ProgressBar gameLbXqProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bfb)
    TextView tvBfb;
    @BindView(R.id.game_lb_data_sy)
    TextView gameLbDataSy;
    @BindView(R.id.button_gameData)
    Button buttonGameData;
    /**
     * id comes from the Intent, gid and type from the loaded data, and uid from preferences at
     * claim time; each stays null until that step has run.
     */
    private String id, gid, type, uid;
    /**
     * Set by startDialog when the dialog is shown; the dialog's buttons dismiss it through this
     * field.
     */
    private AlertDialog dialog;
    /**
     * Null until the load succeeds; the game-detail button does nothing while it is null.
     */
    Game_Lb_DataInfo info;
    public SharedPreferences sp;
    private GameLBGridViewXQAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_game_lbdata);
        // Binding must come before addData and initUi, since both use the @BindView fields.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarMode(this, false);
        Intent intent = getIntent();
        // Without an Intent nothing is loaded, so gid and type stay null.
        if (intent != null) {
            id = intent.getStringExtra("id");
            addData(id);
        }
        initUi();
    }

    private void addData(String id) {
        GiftPackLoader giftPackLoader = new GiftPackLoader();
        giftPackLoader.loadGameLbData(context, id, new GameLBDataListener() {
            @Override
            public void Success(Game_Lb_DataInfo info, List<HomeGame_lb_xs_Info> info_imgs) {
                String gImage = info.getIcon();
                // Stored in the field so the game-detail button can read the game id later.
                GameLBDataActivity.this.info = info;
                Glide.with(context).load("http://www.gamesite.example/" + info.getIcon()).into(gameLbData);
                gameLbName.setText(info.getGname());
                // cate is the denominator and num the numerator; parseInt throws
                // NumberFormatException if either is not integer text.
                double num2 = Integer.parseInt(info.getCate());
                double num1 = Integer.parseInt(info.getNum());
                // share of the gift pack already claimed
                double bfb = num1 / num2;
                // Example: num "30" and cate "120" give 0.25, so the label shows 25% and the
                // progress is 25. With cate "0" the ratio is Infinity and the cast gives
                // Integer.MAX_VALUE; with both "0" it is NaN and gives 0.
                int bfbs = (int) (100 * bfb);
                tvBfb.setText(bfbs + "%");
                gameLbXqProgress.setProgress(bfbs);
                // When there are no images, both the grid and its container are hidden instead of
                // showing an empty grid.
                if (info_imgs != null) {
                    adapter = new GameLBGridViewXQAdapter(context, info_imgs);
                    gameItemLbGridview.setAdapter(adapter);
                    Glide.with(context).load("http://www.gamesite.example/" + gImage).into(gameLbData);
                } else {
                    gameItemLbGridview.setVisibility(View.GONE);
                    gameItemLbGridviewRoot.setVisibility(View.GONE);
                    Glide.with(context).load("http://www.gamesite.example/" + gImage).into(gameLbData);
                }
                // gid and type are needed by both the claim request and the dialog's request.
                gid = info.getGid();
                type = info.getType();
                tvTime.setText(info.getTime());
                tvXq.setText(info.getContent());
                tvTj.setText(info.getTiaojian());

                tvFf.setText(info.getMeth());
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    private void initUi() {
        close.setOnClickListener(view -> {
            finish();
        });
        titlebarTitle.setText("礼包详情");
        // Assigned here, before any click is possible; the claim handler reads uid from it at
        // click time.
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        btnTogo.setOnClickListener(view -> {
            // When checkLogin returns false this handler does nothing more.
            if (LoginChecker.checkLogin(context)) {
                // Kept in a field because the dialog's request sends the same uid.
                uid = sp.getString(GlobalConsts.User_id, "");
                GoToLbRequest goToLbRequest = new GoToLbRequest();
                goToLbRequest.goToLb(uid, gid, type, new ToGoLBListener() {
                    @Override
                    public void error(String msg) {
                        ToastUtils.showLong(context, msg);
                    }

                    @Override
                    public void success(String msg) {
                        startDialog(msg);
                    }
                });
            }
        });
        buttonGameData.setOnClickListener(v -> {
            // Taps before the load has succeeded are ignored.
            if (info == null) {
                return;
            }
            Intent intent = new Intent(context, GamesXQActivity.class);
            intent.putExtra("id", info.getGid());
            intent.putExtra("flag", Flag.Flag_ZX);
            startActivity(intent);
        });
    }

    /**
     * Builds a dialog from a custom layout that shows msg. The button listeners read the dialog
     * field, which builder.show() sets at the end of this method; clicks can only arrive after the
     * dialog is shown, so by then the field points to this dialog.
     */
    final void startDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.gamelb_dialog, null);
        builder.setView(view);
        TextView tv_name = (TextView) view.findViewById(R.id.lb_card);
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        Button btn_getlb = (Button) view.findViewById(R.id.btn_downloader);


        btn_close.setOnClickListener(view1 -> {
            dialog.dismiss();
        });


        // Selectable so the user can copy the message by hand.
        tv_name.setTextIsSelectable(true);
        tv_name.setText(msg);
        btn_getlb.setOnClickListener(v -> {
            // Sends uid, gid and type as form parameters; the response arrives in the callback
            // below.
            OkHttpUtils.post().url("https://www.gamesite.example//?ct=azlb&ac=get_lb")
                    .addParams("uid", uid)
                    .addParams("gid", gid)
                    .addParams("type", type).build().execute(new StringCallback() {


                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // Code "1" means the returned key is copied and named in a toast; any other
                    // code shows the "key" value itself as the toast text.
                    Map map = JsonUtils.toHashMap(response);
                    String key = (String) map.get("key");
                    String code = (String) map.get("code");
                    if (code.equals("1")) {
                        // copy the gift key to the clipboard
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", key));
                        MainThreadToast.showShort("礼包key  " + map.get("key") + "  已经复制到剪贴板");
                    } else {
                        MainThreadToast.showShort(key);
                    }
                }

            });

            // Runs right after the request is sent, so the toast from onResponse appears after the
            // dialog has closed.
            dialog.dismiss();
        });


        dialog = builder.show();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


}
