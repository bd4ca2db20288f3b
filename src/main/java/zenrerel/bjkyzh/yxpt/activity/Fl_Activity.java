/*
 * Shows a category screen made of seven fixed category tiles and a grid of further categories, all
 * filled from one CategoryLoader request. onCreate looks up the views in initView first, then
 * addData registers a FenLeiListener whose callbacks write names and images into those views and
 * attach click handlers. Each tile and grid cell carries its own category object, and a tap either
 * opens FL_item_Activity with that category's id, name and a "postion" index or, when the game
 * count is the exact string "0", shows a toast. Tiles send indexes 0 to 6 and grid cells continue
 * from 7.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.Home_fct_fl_GridViewAdapter;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Top;
import zenrerel.bjkyzh.yxpt.listener.FenLeiListener;
import zenrerel.bjkyzh.yxpt.request.CategoryLoader;
import zenrerel.bjkyzh.yxpt.ui.MyGridView;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class Fl_Activity extends Activity {
    View view;
    Fl_Activity context;
    /**
     * Seven name labels, images and tappable layouts, numbered 1 to 7 to match the Fl_1 to Fl_7
     * callbacks; all stay null until initView has run.
     */
    private TextView homefenlei_name1, homefenlei_name2, homefenlei_name3, homefenlei_name4, homefenlei_name5, homefenlei_name6, homefenlei_name7;
    private ImageView homefenlei_img1, homefenlei_img2, homefenlei_img3, homefenlei_img4, homefenlei_img5, homefenlei_img6, homefenlei_img7;
    private RelativeLayout item1, item2, item3, item4, item5, item6, item7;
    private MyGridView gridView;

    private List<FL_INFO_Top> fl_item1 = new ArrayList<>();
    /**
     * Replaced with a new adapter each time Fl_item is called, so the grid always shows the most
     * recent list.
     */
    private Home_fct_fl_GridViewAdapter gAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so the anonymous listeners below can pass the activity to Glide, Intents
        // and toasts.
        context = this;
        setContentView(R.layout.home_frg_fl);
        // initView must run before addData, because every loader callback writes into the views
        // initView looks up; a callback running before initView would find those fields still
        // null.
        initView();
        addData();
    }


    /**
     * Starts one category load and handles its results through eight callbacks: Fl_1 to Fl_7 each
     * fill one fixed tile, and Fl_item fills the grid.
     */
    void addData() {
        CategoryLoader categoryLoader = new CategoryLoader();
        categoryLoader.loadFenLei(context, new FenLeiListener() {
            @Override
            public void Fl_1(final FL_INFO_Top fl1) {
                // Fills tile 1 from fl1; fl1 is final so the click handler below keeps using the
                // object passed to this call.
                homefenlei_name1.setText(fl1.getName());
                // The image path from the category is appended to a fixed site address, and the
                // placeholder drawable shows in the tile while the request is in progress.
                Glide.with(context).load("http://www.gamesite.example/" + fl1.getImage()).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(homefenlei_img1);
                // Setting a listener replaces any earlier one, so if Fl_1 is called again the tile
                // opens the newer category.
                item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the exact string "0" blocks navigation; a count of "12" opens the
                        // list, while "0" shows the long toast instead.
                        if (!fl1.getGameNum().equals("0")) {
                            Intent intent = new Intent(context, FL_item_Activity.class);
                            intent.putExtra("id", fl1.getId());
                            intent.putExtra("name", fl1.getName());
                            // The postion value is the tile number minus one: tile 1 sends 0, and
                            // tile 7 sends 6.
                            intent.putExtra("postion", 0);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(context, "该分类暂无游戏！");
                        }
                    }
                });
            }

            @Override
            public void Fl_2(final FL_INFO_Top fl2) {
                // Same steps as Fl_1 for tile 2; only the views and the postion value 1 differ.
                homefenlei_name2.setText(fl2.getName());
                Glide.with(context).load("http://www.gamesite.example/" + fl2.getImage()).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(homefenlei_img2);
                item2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fl2.getGameNum().equals("0")) {
                            Intent intent = new Intent(context, FL_item_Activity.class);
                            intent.putExtra("id", fl2.getId());
                            intent.putExtra("name", fl2.getName());
                            intent.putExtra("postion", 1);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(context, "该分类暂无游戏！");
                        }
                    }
                });
            }

            @Override
            public void Fl_3(final FL_INFO_Top fl3) {
                // Tile 3 follows the Fl_1 pattern and sends postion 2.
                homefenlei_name3.setText(fl3.getName());
                Glide.with(context).load("http://www.gamesite.example/" + fl3.getImage()).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(homefenlei_img3);
                item3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fl3.getGameNum().equals("0")) {
                            Intent intent = new Intent(context, FL_item_Activity.class);
                            intent.putExtra("id", fl3.getId());
                            intent.putExtra("name", fl3.getName());
                            intent.putExtra("postion", 2);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(context, "该分类暂无游戏！");
                        }
                    }
                });
            }

            @Override
            public void Fl_4(final FL_INFO_Top fl4) {
                // Tile 4 follows the Fl_1 pattern and sends postion 3.
                homefenlei_name4.setText(fl4.getName());
                Glide.with(context).load("http://www.gamesite.example/" + fl4.getImage()).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(homefenlei_img4);
                item4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fl4.getGameNum().equals("0")) {
                            Intent intent = new Intent(context, FL_item_Activity.class);
                            intent.putExtra("id", fl4.getId());
                            intent.putExtra("name", fl4.getName());
                            intent.putExtra("postion", 3);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(context, "该分类暂无游戏！");
                        }
                    }
                });
            }

            @Override
            public void Fl_5(final FL_INFO_Top fl5) {
                // Tile 5 follows the Fl_1 pattern and sends postion 4.
                homefenlei_name5.setText(fl5.getName());
                Glide.with(context).load("http://www.gamesite.example/" + fl5.getImage()).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(homefenlei_img5);
                item5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fl5.getGameNum().equals("0")) {
                            Intent intent = new Intent(context, FL_item_Activity.class);
                            intent.putExtra("id", fl5.getId());
                            intent.putExtra("name", fl5.getName());
                            intent.putExtra("postion", 4);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(context, "该分类暂无游戏！");
                        }
                    }
                });
            }

            @Override
            public void Fl_6(final FL_INFO_Top fl6) {
                // Tile 6 follows the Fl_1 pattern and sends postion 5.
                homefenlei_name6.setText(fl6.getName());
                Glide.with(context).load("http://www.gamesite.example/" + fl6.getImage()).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(homefenlei_img6);
                item6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fl6.getGameNum().equals("0")) {
                            Intent intent = new Intent(context, FL_item_Activity.class);
                            intent.putExtra("id", fl6.getId());
                            intent.putExtra("name", fl6.getName());
                            intent.putExtra("postion", 5);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(context, "该分类暂无游戏！");
                        }
                    }
                });
            }

            @Override
            public void Fl_7(final FL_INFO_Top fl7) {
                // Tile 7, the last fixed tile, sends postion 6; the grid's first cell continues at
                // 7.
                homefenlei_name7.setText(fl7.getName());
                Glide.with(context).load("http://www.gamesite.example/" + fl7.getImage()).apply(RequestOptions.placeholderOf(R.mipmap.jzsb_s)).into(homefenlei_img7);
                item7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fl7.getGameNum().equals("0")) {
                            Intent intent = new Intent(context, FL_item_Activity.class);
                            intent.putExtra("id", fl7.getId());
                            intent.putExtra("name", fl7.getName());
                            intent.putExtra("postion", 6);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(context, "该分类暂无游戏！");
                        }
                    }
                });
            }

            @Override
            public void Fl_item(final List<FL_INFO_Top> fl_item) {
                // The adapter and the click handler below are both given this same fl_item list,
                // so a cell's position is used directly as the index into it.
                gAdapter = new Home_fct_fl_GridViewAdapter(context, fl_item);
                gridView.setAdapter(gAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Logs the raw grid position before the offset is added.
                        LogUtils.logDebug("position", position + "");
                        if (!fl_item.get(position).getGameNum().equals("0")) {
                            Intent intent = new Intent(context, FL_item_Activity.class);
                            // For example, a tap on the third grid cell (position 2) reads
                            // fl_item.get(2) and sends postion 9.
                            intent.putExtra("id", fl_item.get(position).getId());
                            intent.putExtra("name", fl_item.get(position).getName());
                            // grid positions follow the seven fixed items
                            intent.putExtra("postion", position + 7);
                            startActivity(intent);
                        } else {
                            // Grid cells whose game count is "0" get the same toast as the fixed
                            // tiles.
                            ToastUtils.showLong(context, "该分类暂无游戏！");
                        }
                    }
                });
            }
        });
    }


    /**
     * Looks up every view that the loader callbacks write to in the home_frg_fl layout; a missing
     * id leaves its field null, and the casts require the layout to declare these view types.
     */
    void initView() {
        gridView = (MyGridView) findViewById(R.id.home_fenlei_gridview);
        homefenlei_img1 = (ImageView) findViewById(R.id.homefenlei_img1);
        homefenlei_img2 = (ImageView) findViewById(R.id.homefenlei_img2);
        homefenlei_img3 = (ImageView) findViewById(R.id.homefenlei_img3);
        homefenlei_img4 = (ImageView) findViewById(R.id.homefenlei_img4);
        homefenlei_img5 = (ImageView) findViewById(R.id.homefenlei_img5);
        homefenlei_img6 = (ImageView) findViewById(R.id.homefenlei_img6);
        homefenlei_img7 = (ImageView) findViewById(R.id.homefenlei_img7);

        homefenlei_name1 = (TextView) findViewById(R.id.homefenlei_name1);
        homefenlei_name2 = (TextView) findViewById(R.id.homefenlei_name2);
        homefenlei_name3 = (TextView) findViewById(R.id.homefenlei_name3);
        homefenlei_name4 = (TextView) findViewById(R.id.homefenlei_name4);
        homefenlei_name5 = (TextView) findViewById(R.id.homefenlei_name5);
        homefenlei_name6 = (TextView) findViewById(R.id.homefenlei_name6);
        homefenlei_name7 = (TextView) findViewById(R.id.homefenlei_name7);

        // These layouts, not the images or labels, receive the tile click handlers.
        item1 = (RelativeLayout) findViewById(R.id.item_1);
        item2 = (RelativeLayout) findViewById(R.id.item_2);
        item3 = (RelativeLayout) findViewById(R.id.item_3);
        item4 = (RelativeLayout) findViewById(R.id.item_4);
        item5 = (RelativeLayout) findViewById(R.id.item_5);
        item6 = (RelativeLayout) findViewById(R.id.item_6);
        item7 = (RelativeLayout) findViewById(R.id.item_7);
    }

}
