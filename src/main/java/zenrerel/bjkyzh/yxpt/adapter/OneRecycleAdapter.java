/*
 * Drives a home-screen RecyclerView whose rows are three fixed header rows followed by one row per
 * game. getItemViewType maps positions 0, 1 and 2 to types 3, 4 and 5, and every later position to
 * type 6. onCreateViewHolder inflates a holder for each type, and onBindViewHolder picks a bind
 * method by holder class and type. The recommended grid reads teShuTuiJianBeans, and the game rows
 * read infos shifted past the three headers. Taps open detail or play activities through the
 * shared context, passing game ids as Intent extras.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.Fl_Activity;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.NewGamesActivity;
import zenrerel.bjkyzh.yxpt.activity.PaiHangBangActivity;
import zenrerel.bjkyzh.yxpt.activity.SmallGames;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.entity.LunBoInfo;
import zenrerel.bjkyzh.yxpt.h5.Holder.Home_TuiJianGridViewHolder;
import zenrerel.bjkyzh.yxpt.h5.Holder.ItemHolder;
import zenrerel.bjkyzh.yxpt.h5.Holder.TitleHolder;
import zenrerel.bjkyzh.yxpt.h5.Home_H5_GridViewAdapter;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.TeShuTuiJianBean;
import zenrerel.bjkyzh.yxpt.ui.SlideShowView;
import app.util.LoginChecker;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Games shown after the header rows; the constructor reads its size, so it must not be null,
     * and getItemCount grows with it.
     */
    List<GamesBean> infos;
    //第一种布局类型标识
    public static final int TYPE_SLIDER = 1;
    //第二种布局类型标识
    public static final int TYPE_TYPE2 = 2;
    //第三种布局类型标识
    public static final int TYPE_TYPE3 = 3;
    //第四种布局类型标识
    public static final int TYPE_TYPE4 = 4;
    public static final int TYPE_TYPE5 = 5;
    public static final int TYPE_TYPE6 = 6;

    /**
     * Host context used to start activities, load images, show toasts and build the nested grid
     * adapter; the play button also casts it to Activity.
     */
    private Context context;
    /**
     * Carousel entries; bindTypeSlider builds one image URL for each entry, in list order.
     */
    List<LunBoInfo> lunbo;
    /**
     * Entries for the recommended grid; the tapped grid cell index is used directly as an index
     * into this list.
     */
    List<TeShuTuiJianBean> teShuTuiJianBeans;

    public OneRecycleAdapter(Context context, List<LunBoInfo> lunboInfos, List<TeShuTuiJianBean> teShuTuiJianBeans, List<GamesBean> infos) {
        this.context = context;
        this.lunbo = lunboInfos;
        this.teShuTuiJianBeans = teShuTuiJianBeans;
        this.infos = infos;
        String size = infos.size() + "";
    }

    /**
     * Cached carousel URLs; because they stay null until a slider bind that has data,
     * bindTypeSlider sets the carousel up only once.
     */
    String[] slideUrls = null;
    /**
     * Button labels paired by index with menuIcons, so both arrays must keep the same length and
     * order as the click cases in bindType2.
     */
    String[] menuNames = new String[]{"新游", "排行", "小游戏", "活动", "分类"};
    int[] menuIcons = {R.mipmap.icon_newgame, R.mipmap.icon_paihang, R.mipmap.icon_sgame, R.mipmap.icon_huodong, R.mipmap.icon_feilei};

    /**
     * 功能按钮适配器
     */
    Home_jx_button_Adapter button_adapter;
    /**
     * Filled by getData, which appends to it, so it must be created before getData runs.
     */
    private List<Map<String, Object>> data_list;
    Home_H5_GridViewAdapter home_h5_gridViewAdapter;

    /**
     * Carousel holder; AutoUtils.auto rescales the inflated view before the carousel child is
     * looked up.
     */
    public class HolderSlider extends RecyclerView.ViewHolder {
        public SlideShowView slideShowView;

        public HolderSlider(View view) {
            super(view);
            AutoUtils.auto(view);
            slideShowView = view.findViewById(R.id.slideShowView);
        }


    }

    public class HolderType2 extends RecyclerView.ViewHolder {

        public GridView home_frg_jx_gridVIew;

        public HolderType2(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);


        }

    }

    // 此方法用来初始化个数与GridView 中选项个数相同的 List
    public List<Map<String, Object>> getData() {
        //menuIcons和menuNames的长度是相同的，这里任选其一都可以
        for (int i = 0; i < menuIcons.length; i++) {
            // One map per button under the keys "button_icon" and "button_icon_text"; five icons
            // add five maps per call, so a second call on the same list leaves ten.
            Map<String, Object> map = new HashMap<>();
            map.put("button_icon", menuIcons[i]);
            map.put("button_icon_text", menuNames[i]);
            data_list.add(map);
        }
        return data_list;
    }

    /**
     * With 10 games this yields 13 rows; an empty list still yields the 3 header rows, so the
     * titles and the grid show with no game rows.
     */
    @Override
    public int getItemCount() {
        // 三个头部条目加上游戏列表
        return infos.size() + 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Types 3 and 5 both use TitleHolder, so the view type must be tested first; without this
        // test, row 2 would also get the recommended-games title.
        if (holder instanceof TitleHolder && getItemViewType(position) == TYPE_TYPE3) {
            bindType3((TitleHolder) holder, position);
        } else if (holder instanceof Home_TuiJianGridViewHolder) {
            bindType4((Home_TuiJianGridViewHolder) holder, position);
        } else if (holder instanceof TitleHolder) {
            bindType5((TitleHolder) holder, position);
        } else if (holder instanceof ItemHolder) {
            bindType6((ItemHolder) holder, position);
        }

    }

    private void bindType2(HolderType2 holder, int position) {
        // A fresh list before getData keeps button maps from piling up across repeated binds.
        data_list = new ArrayList<>();
        String[] from = {"home_gridview_itemicon", "home_gridview_itemtxt"};
        getData();
//		实例化 GridView 适配器
        button_adapter = new Home_jx_button_Adapter(context, menuIcons, menuNames);
        holder.home_frg_jx_gridVIew.setAdapter(button_adapter);
        holder.home_frg_jx_gridVIew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position is the grid cell index from 0 to 4, in menuNames order; any other
                // index does nothing.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(context, NewGamesActivity.class);
                        context.startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(context, PaiHangBangActivity.class);
                        context.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(context, SmallGames.class);
                        context.startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(context, NewGamesActivity.class);
                        context.startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(context, Fl_Activity.class);
                        context.startActivity(intent4);
                        break;
                }

            }
        });
    }

    private void bindType3(TitleHolder holder, int position) {
        holder.tvTitle.setText("精品推荐");
        // The more button only shows a toast and opens nothing.
        holder.btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong(context, "暂未开放");
            }
        });

    }

    private void bindType4(Home_TuiJianGridViewHolder holder, int position) {
        // A new grid adapter is built on every bind over the current teShuTuiJianBeans, so the
        // grid reflects that list as it stands at bind time.
        home_h5_gridViewAdapter = new Home_H5_GridViewAdapter(context, teShuTuiJianBeans);
        holder.myGridview.setAdapter(home_h5_gridViewAdapter);
        holder.myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The inner position is the tapped grid cell, not the RecyclerView row, so cell 2
                // opens the detail screen with the gid of teShuTuiJianBeans entry 2.
                Intent intent = new Intent(context, GamesXQActivity.class);
                intent.putExtra("id", teShuTuiJianBeans.get(position).getGid());
                context.startActivity(intent);
            }
        });


    }

    private void bindType5(TitleHolder holder, int position) {
        holder.tvTitle.setText("游戏列表");
        holder.btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong(context, "功能暂未开放！");
            }
        });
    }

    private void bindType6(ItemHolder holder, int position) {
        // Skips the three header rows: row 3 shows infos entry 0, and row 7 shows entry 4.
        int pos = position - 3;
        holder.textContent.setText(infos.get(pos).getSummary());
        holder.textNum.setText(infos.get(pos).getNumber() + "人在玩");
        Glide.with(context).load(infos.get(pos).getIcon()).into(holder.iconImv);
        holder.txGname.setText(infos.get(pos).getName());
        // The listeners capture pos, so on a tap they read whatever game is at that index in infos
        // at that moment.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GamesXQActivity.class);
                intent.putExtra("id", infos.get(pos).getId());
                context.startActivity(intent);
            }
        });
        holder.btn_start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Play starts only for a logged-in user, sending the game's gtype as "type" and
                // its id as "gid"; the cast requires the adapter's context to be an Activity, or
                // the tap throws ClassCastException.
                if (LoginChecker.isLoggedIn((Activity) context)) {
                    Intent intent = new Intent(context, X5_Activity.class);
                    intent.putExtra("type", infos.get(pos).getGtype());
                    intent.putExtra("gid", infos.get(pos).getId());
                    context.startActivity(intent);
                }
            }
        });
    }


    private void bindTypeSlider(HolderSlider holder, int position) {
        // Setup runs once: after slideUrls is built, later binds skip it, and an empty lunbo
        // leaves it null so that a later bind with data can still set the carousel up.
        if (lunbo.size() > 0 && slideUrls == null) {
            holder.slideShowView.startSetupTask();
            slideUrls = new String[lunbo.size()];
            for (int i = 0; i < lunbo.size(); i++) {
                // Each URL is a fixed host prefix plus the entry's image path, so three entries
                // give three URLs aligned with lunbo by index.
                slideUrls[i] = "http://www.gameportal.example/" + lunbo.get(i).getImage();
            }
            holder.slideShowView.setData(slideUrls, lunbo);
            // Auto-scroll starts only after setData has received both the URLs and the entries.
            holder.slideShowView.startAutoScroll();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case TYPE_TYPE3:
                return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frg_home_title, parent, false));

            case TYPE_TYPE4:
                return new Home_TuiJianGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.act_home_tuijian_item, parent, false));

            case TYPE_TYPE5:
                return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frg_home_title, parent, false));

            case TYPE_TYPE6:
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false));
            // getItemViewType only returns types 3 to 6, so this branch is not reached through it.
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TYPE3;

        } else if (position == 1) {
            return TYPE_TYPE4;

        } else if (position == 2) {
            return TYPE_TYPE5;
        } else {
            return TYPE_TYPE6;
        }
    }

}
