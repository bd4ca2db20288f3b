/*
 * Turns one parsed Home bean into a single vertical feed with six row kinds: shortcut buttons, a
 * horizontal recommended-game strip, a horizontal gift strip with an ad image, one row per gift
 * entry, a hot-game header, and one row per hot game. getItemViewType maps an adapter position to
 * a row kind using the sizes of getSylb and getGame, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then picks a Bind method by holder class and turns the adapter position
 * into an index into the right list. A gift-row click runs a request whose reply opens the dialog
 * built by startDialogsylb.
 */
package zenrerel.bjkyzh.yxpt.second_home;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.MainActivity;
import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.NewGamesActivity;
import zenrerel.bjkyzh.yxpt.activity.RankActivity;
import zenrerel.bjkyzh.yxpt.activity.SearchActivity;
import zenrerel.bjkyzh.yxpt.activity.SortActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.ToGoLBListener;
import zenrerel.bjkyzh.yxpt.request.GoToLbRequest;
import zenrerel.bjkyzh.yxpt.second_home.Adapters.Home_GiftGridViewAdapter;
import zenrerel.bjkyzh.yxpt.second_home.Adapters.Home_TuiJianGridViewAdapter;
import zenrerel.bjkyzh.yxpt.second_home.Beans.Home;
import zenrerel.bjkyzh.yxpt.second_home.ViewHolders.SecondHomeFunctionHolder;
import zenrerel.bjkyzh.yxpt.second_home.ViewHolders.SecondHomeGameGiftHolder;
import zenrerel.bjkyzh.yxpt.second_home.ViewHolders.SecondHomeGameTitleHolder;
import zenrerel.bjkyzh.yxpt.second_home.ViewHolders.SecondHomeHotGameHolder;
import zenrerel.bjkyzh.yxpt.second_home.ViewHolders.SecondHomeRecommendGameHolder;
import zenrerel.bjkyzh.yxpt.second_home.ViewHolders.SecondHomeRecommendGiftHolder;
import zenrerel.bjkyzh.yxpt.second_home.ViewHolders.SecondHomeTopHolder;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.LoginChecker;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter positions of hot-game rows whose biaoqian1 was non-empty when first bound.
     * tag2Positions and tag3Positions do the same for biaoqian2 and biaoqian3, and
     * discountPositions does it for a non-empty getZhekou. Only BindGameList fills these lists.
     */
    private List<Integer> tag1Positions = new ArrayList<>();
    private List<Integer> tag2Positions = new ArrayList<>();
    private List<Integer> tag3Positions = new ArrayList<>();
    private List<Integer> discountPositions = new ArrayList<>();
    /**
     * Host activity used for inflating, for Glide and for starting activities. BindFunction's gift
     * button casts it to MainActivity, so that cast throws ClassCastException for any other
     * activity.
     */
    Activity context;
    private Home bean;
    /**
     * Adapter positions BindGameList has already classified. Each position is examined once, and
     * later binds of it reuse the four lists instead of reading the tag fields again.
     */
    private List<Integer> gamePositions = new ArrayList<>();
    /**
     * The gift dialog on screen. startDialogsylb assigns it after creating the button listeners,
     * which works because those listeners read the field only when clicked.
     */
    private AlertDialog dialog;
    /**
     * Default SharedPreferences, assigned only inside the gift-row click in BindGameGift.
     * startDialogsylb's download button reads it later. In this file that dialog is opened only
     * from the click's success path, so sp is set by then.
     */
    private SharedPreferences sp;
    public HomeAdapter(Home bean, Activity context){
        this.bean = bean;
        this.context = context;
    }

    /**
     * Three shortcut buttons start activities directly, and the gift button hands off to
     * MainActivity.showGiftCenter.
     */
    private void BindFunction(SecondHomeFunctionHolder viewHolder) {
        viewHolder.sort.setOnClickListener(v ->  context. startActivity(new Intent(context, SortActivity.class)));
        viewHolder.rank.setOnClickListener(v ->  context. startActivity(new Intent(context, RankActivity.class)));
        viewHolder.game.setOnClickListener(v -> context.startActivity(new Intent(context, NewGamesActivity.class)));
        viewHolder.gift.setOnClickListener(v -> ((MainActivity) context).showGiftCenter());
    }

    /**
     * Every bind creates a fresh horizontal LinearLayoutManager and a new adapter over getTeshutj,
     * so a recycled holder never keeps an older list.
     */
    private void BindRecommend(SecondHomeRecommendGameHolder viewHolder,int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.homeMyGridView.setLayoutManager(linearLayoutManager);
        Home_TuiJianGridViewAdapter tuiJianGridViewAdapter = new Home_TuiJianGridViewAdapter(context, bean.getTeshutj());
        viewHolder.homeMyGridView.setAdapter(tuiJianGridViewAdapter);
    }

    private void BindRecommendGift(SecondHomeRecommendGiftHolder viewHolder,int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.homeMyGridView.setLayoutManager(linearLayoutManager);
        Home_GiftGridViewAdapter giftGridViewAdapter = new Home_GiftGridViewAdapter(context, bean.getTjlb());
        viewHolder.homeMyGridView.setAdapter(giftGridViewAdapter);
        // The ad image and its click both come from getAds. The click opens the game detail screen
        // with the ad's gid as "id" and Flag_ZX as "flag".
        Glide.with(context)
                .load(bean.getAds().getImage())
                .into(viewHolder.img);
        viewHolder.img.setOnClickListener(v -> {
            Intent intent =
                    new Intent(context, GamesXQActivity.class);
            // Home_ZX_Info holds the id and name here, but only its id goes into the intent.
            Home_ZX_Info info = new Home_ZX_Info();
            info.setId(bean.getAds().getGid());
            info.setName(bean.getAds().getName());
            intent.putExtra("id", info.getId());
            intent.putExtra("flag", Flag.Flag_ZX);
            context.startActivity(intent);
        });
    }

    /**
     * position indexes getSylb and has already been shifted by onBindViewHolder (adapter position
     * minus 3). getSy fills both the progress bar and the label, which appends "%", so a value of
     * 40 shows as a bar at 40 and the text "40%".
     */
    private void BindGameGift(SecondHomeGameGiftHolder viewHolder,int position) {

        Glide.with(context)
                .load(bean.getSylb().get(position).getIcon())
                .into(viewHolder.img);
        viewHolder.name.setText(bean.getSylb().get(position).getGname());
        viewHolder.progressBar.setProgress(bean.getSylb().get(position).getSy());
        viewHolder.percent.setText(bean.getSylb().get(position).getSy()+"%");
        viewHolder.get.setOnClickListener(v -> {
            // The click does nothing unless LoginChecker.checkLogin returns true. The preferences
            // are fetched here and kept in sp for the dialog's download button. The uid falls back
            // to an empty string when none is stored.
            if(LoginChecker.checkLogin(context)) {
                sp = PreferenceManager.getDefaultSharedPreferences(context);
                String gid = bean.getSylb().get(position).getGid();
                String uid = sp.getString(GlobalConsts.User_id, "");
                String type = bean.getSylb().get(position).getType();
                // On success the returned text is shown in the dialog for this same sylb index. On
                // error the text appears in a long toast.
                new GoToLbRequest().goToLb(uid, gid, type, new ToGoLBListener() {
                    @Override
                    public void success(String data) {
                        startDialogsylb(data, position);
                    }

                    @Override
                    public void error(String data) {
                        ToastUtils.showLong(context, data);
                    }
                });
            }
        });
    }

    /**
     * position indexes getGame, and finalPosition is the raw adapter position. With 2 gift
     * entries, adapter position 7 gives game index 7 - 4 - 2 = 1. Text and clicks are set on every
     * bind, while badge visibility comes from the cached position lists.
     */
    private void BindGameList(SecondHomeHotGameHolder viewHolder,int position,int finalPosition) {

        Glide.with(context)
                .load(bean.getGame().get(position).getIcon())
                .into(viewHolder.img);
        viewHolder.name.setText(bean.getGame().get(position).getName());
        viewHolder.size.setText(bean.getGame().get(position).getNumber()+"人玩过");
        viewHolder.desc.setText(bean.getGame().get(position).getContent());
        viewHolder.start.setOnClickListener(v -> {
            // Signed-in users go to X5_Activity with the game's gtype as "type" (defaulting to "2"
            // when gtype is null) and its id as "gid". Signed-out users are sent to LoginActivity
            // instead.
            if(LoginChecker.isLogin(context)){
                Intent intent = new Intent(context, X5_Activity.class);
                if(bean.getGame().get(position).getGtype()==null){
                    intent.putExtra("type", "2");
                }else {
                    intent.putExtra("type", bean.getGame().get(position).getGtype());
                }
                intent.putExtra("gid", bean.getGame().get(position).getId());
                context.startActivity(intent);
            }else{
                context.startActivity(new Intent(context, LoginActivity.class));
            }

        });
        // A tap elsewhere on the row opens the detail screen with the same extras the ad image
        // uses in BindRecommendGift.
        viewHolder.root.setOnClickListener(v -> {
            Intent intent =
                    new Intent(context, GamesXQActivity.class);
            Home_ZX_Info info = new Home_ZX_Info();
            info.setId(bean.getGame().get(position).getId());
            info.setName(bean.getGame().get(position).getName());
            intent.putExtra("id", info.getId());
            intent.putExtra("flag",Flag.Flag_ZX);
            context.startActivity(intent);
        });

        // Classification runs once per adapter position. getZhekou is compared without a null
        // check, so each game must carry a non-null discount string. Each biaoqian field may be
        // null and is then treated like an empty one.
        if(!gamePositions.contains(finalPosition)) {
            gamePositions.add(finalPosition);
            if (!bean.getGame().get(position).getZhekou().equals("")) {
                discountPositions.add(finalPosition);
            }
            if(bean.getGame().get(position).getBiaoqian1() != null) {
                if (!bean.getGame().get(position).getBiaoqian1().equals("")) {
                    tag1Positions.add(finalPosition);
                }
            }

            if(bean.getGame().get(position).getBiaoqian2() != null) {
                if (!bean.getGame().get(position).getBiaoqian2().equals("")) {
                    tag2Positions.add(finalPosition);
                }
            }

            if(bean.getGame().get(position).getBiaoqian3() != null) {
                if (!bean.getGame().get(position).getBiaoqian3().equals("")) {
                    tag3Positions.add(finalPosition);
                }
            }

        }



        // Every check sets visibility in both branches because holders are recycled. A view last
        // used for a discounted or tagged game would otherwise keep its badges.
        if(discountPositions.contains(finalPosition)) {
            viewHolder.discount.setText(bean.getGame().get(position).getZhekou());
            viewHolder.disCountRoot.setVisibility(View.VISIBLE);
        } else {
            viewHolder.disCountRoot.setVisibility(View.GONE);
        }
        if(tag1Positions.contains(finalPosition)){
            viewHolder.bq1.setVisibility(View.VISIBLE);
            viewHolder.bq1.setText(bean.getGame().get(position).getBiaoqian1());
        } else {
            viewHolder.bq1.setVisibility(View.GONE);
        }
        if(tag2Positions.contains(finalPosition)){
            viewHolder.bq2.setVisibility(View.VISIBLE);
            viewHolder.bq2.setText(bean.getGame().get(position).getBiaoqian2());
        } else {
            viewHolder.bq2.setVisibility(View.GONE);
        }
        if(tag3Positions.contains(finalPosition)){
            viewHolder.bq3.setVisibility(View.VISIBLE);
            viewHolder.bq3.setText(bean.getGame().get(position).getBiaoqian3());
        } else {
            viewHolder.bq3.setVisibility(View.GONE);
        }
    }

    private void BindGameTitle(SecondHomeGameTitleHolder viewHolder) {

    }

    private void BindTop(SecondHomeTopHolder viewHolder,int position) {
        viewHolder.banner.setBannerData(bean.getLunbo());
        viewHolder.banner.loadImage((banner, model, view, bannerPosition) ->
                Glide.with(context)
                .load(bean.getLunbo().get(bannerPosition).getImage())
                .into((ImageView) view));
        if (StatusBarUtils.getStatusBarHeight(context)
                <= DensityUtils.dpToPx(context, 84)) {
            ViewGroup.LayoutParams layoutParams =
                    viewHolder.title.getLayoutParams();
            layoutParams.height =
                    StatusBarUtils.getStatusBarHeight(context)
                            + DensityUtils.dpToPx(context, 117);
            viewHolder.title.setLayoutParams(layoutParams);
        }
        viewHolder.search.setOnClickListener( v -> context.startActivity(new Intent(context, SearchActivity.class)));
        viewHolder.banner.setOnItemClickListener((banner, model, view, bannerPosition) -> {
            Intent intent = new Intent(context, X5_Activity.class);
            if(bean.getLunbo().get(bannerPosition).getGtype()==null){
                intent.putExtra("type", "2");
            }else {
                intent.putExtra("type", bean.getLunbo().get(bannerPosition).getGtype());
            }
            intent.putExtra("gid", bean.getLunbo().get(bannerPosition).getGid());
            context.startActivity(intent);
        });
    }

    /**
     * Shows the gift dialog for the entry at sylb index position, putting data in a selectable
     * text view so the user can copy it. The download button posts the stored uid with that
     * entry's gid and type. It then dismisses the dialog at once, without waiting for the reply.
     */
    final void startDialogsylb(String data, int position) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context,R.style.dialog);
        View layout =
                LayoutInflater.from(context)
                        .inflate(R.layout.gamelb_dialog, null);
        builder.setView(layout);
        TextView success_title = layout.findViewById(R.id.tv_success_title);
        TextView lb_card = layout.findViewById(R.id.lb_card);
        Button close = layout.findViewById(R.id.btn_close);
        Button downloader = layout.findViewById(R.id.btn_downloader);
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        lb_card.setTextIsSelectable(true);
        lb_card.setText(data);

        downloader.setOnClickListener(v -> {
            OkHttpUtils.post().url("https://www.gamebox.example//?ct=azlb&ac=get_lb")
                    .addParams("uid", sp.getString(GlobalConsts.User_id, ""))
                    .addParams("gid", bean.getSylb().get(position).getGid())
                    .addParams("type", bean.getSylb().get(position).getType())
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            MainThreadToast.showShort(e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A reply whose code is "1" puts its key on the clipboard and toasts
                            // it. Any other code toasts the key field as the message.
                            Map<String, String> stringMap = JsonUtils.toHashMap(response);
                            if (stringMap.get("code").equals("1")) {
                                ClipboardManager cmb =
                                        (ClipboardManager) context
                                                .getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(
                                        ClipData.newPlainText("Label", stringMap.get("key")));
                                MainThreadToast.showShort("礼包key  " + stringMap.get("key") + "  已经复制到剪贴板");
                            } else {
                                MainThreadToast.showShort(stringMap.get("key"));
                            }
                        }
                    });
            dialog.dismiss();
        });
        // show() runs only after all listeners exist. The window background is made transparent so
        // that only the custom layout's own background is drawn.
        dialog = builder.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getItemCount() {
        // Four fixed rows (shortcuts, recommended games, recommended gifts, hot-game header) plus
        // one row per gift entry and one per hot game. For example, 2 gifts and 3 games give 9
        // rows.
        return 4 + bean.getSylb().size() + bean.getGame().size();
    }
    /**
     * Continuing that example with 2 gift entries: position 0 gives type 1, 1 gives 2, 2 gives 3,
     * positions 3 and 4 give 4 (since 2 + 2 = 4), position 5 gives 5 (the header at 3 + 2), and 6
     * onwards give 6.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // 第一个item是功能入口
            return 1;
        }
        if (position == 1) {
            return 2;
        }
        if (position == 2) {
            return 3;
        }
        if (position > 2 && position <= 2+bean.getSylb().size()) {
            return 4;
        }
        if (position == 3+bean.getSylb().size()) {
            return 5;
        }
        return 6;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own holder and layout. getItemViewType only returns 1 to 6, so
        // the trailing null is not reached.
        switch (viewType){
            case 1:
                return new SecondHomeFunctionHolder
                        (LayoutInflater.from(context).inflate(R.layout.second_home_function,parent,false));
            case 2:
                return new SecondHomeRecommendGameHolder
                        (LayoutInflater.from(context).inflate(R.layout.second_home_recommend_game,parent,false));
            case 3:
                return new SecondHomeRecommendGiftHolder
                        (LayoutInflater.from(context).inflate(R.layout.second_home_recommend_gift,parent,false));
            case 4:
                return new SecondHomeGameGiftHolder
                        (LayoutInflater.from(context).inflate(R.layout.second_home_game_gift_item,parent,false));
            case 5:
                return new SecondHomeGameTitleHolder
                        (LayoutInflater.from(context).inflate(R.layout.second_home_hot_game_title,parent,false));
            case 6:
                return new SecondHomeHotGameHolder
                        (LayoutInflater.from(context).inflate(R.layout.second_home_hot_game_item,parent,false));

        }
        return null;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class and subtracts the rows that come before each section: 3 for
        // gift rows, and 4 plus the gift count for hot games. Hot games also receive the unshifted
        // position for the badge cache.
        if(holder instanceof SecondHomeFunctionHolder){
            BindFunction((SecondHomeFunctionHolder) holder);
        }else if(holder instanceof  SecondHomeRecommendGameHolder){
            BindRecommend((SecondHomeRecommendGameHolder) holder,position-1);
        }
        else if(holder instanceof  SecondHomeRecommendGiftHolder){
            BindRecommendGift((SecondHomeRecommendGiftHolder) holder,position-2);
        }else if(holder instanceof  SecondHomeGameGiftHolder){
            BindGameGift((SecondHomeGameGiftHolder) holder,position-3);
        }else if(holder instanceof  SecondHomeGameTitleHolder){
            BindGameTitle((SecondHomeGameTitleHolder)holder);
        }else if(holder instanceof  SecondHomeHotGameHolder){
            BindGameList((SecondHomeHotGameHolder)holder,position-4-bean.getSylb().size(),position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
