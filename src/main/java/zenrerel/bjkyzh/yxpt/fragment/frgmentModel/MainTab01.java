/*
 * Shows a game's detail page: basic facts, a horizontally scrolling screenshot strip, an
 * expandable description and a grid of related games. onCreateView inflates the layout, initUI
 * looks up the views and reads the user id, and the game id comes from the hosting
 * GamesXQActivity. lazyLoad then asks GameDataLoader for the detail. The success callback fills
 * the texts, parses the images string into the list shared by the strip and its click handler, and
 * wires the grid so a tap opens the picked game's detail.
 */
package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.ShowBigPictrue;
import zenrerel.bjkyzh.yxpt.adapter.GameData_GridViewAdapter;
import zenrerel.bjkyzh.yxpt.adapter.HorizontalScrollViewAdapter;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg1_Info;
import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg2_Info;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.listener.GameDataXqListener;
import zenrerel.bjkyzh.yxpt.request.GameDataLoader;
import zenrerel.bjkyzh.yxpt.ui.MyHorizontalScrollView;
import app.util.LogUtils;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class MainTab01 extends LazyFragment  {
    private  GameData_GridViewAdapter gameData_gridViewAdapter;

    /**GameData_XQ_frg1_Info 展示基本信息*/
    private TextView frg_game_xq_jx_jj_language; //语言
    private TextView frg_game_xq_jx_jj_vision; //版本号
    private TextView frg_game_xq_jx_jj_time;//更新时间
    private TextView frg_game_xq_jx_jj_type; //类型
    private TextView frg_game_xq_jx_jj_size; //游戏大小
    private MyHorizontalScrollView frg_game_xq_jx_zj_horizontalScrollView;//横向轮播图
    private  GridView frg_game_xq_gridview;

    private String imageurl;
    private ExpandableTextView expand_text_view;


    private String uid;
    private String id;

    private View view;
    List<GameData_XQ_frg2_Info> jx_bottom_info;
    /**
     * Screenshot URLs shared by the strip adapter and the big-picture click handler. It is cleared
     * and refilled on each successful load rather than replaced, so both keep seeing the same
     * object.
     */
    List<String> list = new ArrayList<>();
    private HorizontalScrollViewAdapter mAdapter;

    private boolean isPrepared;


    private ScrollView myScrollView;
    private void initUI() {

        // A missing stored user id falls back to an empty string.
        uid = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("user_id", "");

        /**GameData_XQ_frg1_Info 展示基本信息*/
        frg_game_xq_jx_jj_language = (TextView) view.findViewById(R.id.frg_game_xq_jx_jj_language); //语言
        frg_game_xq_jx_jj_vision = (TextView) view.findViewById(R.id.frg_game_xq_jx_jj_vision); //版本号
        frg_game_xq_jx_jj_time = (TextView) view.findViewById(R.id.frg_game_xq_jx_jj_time); //更新时间
        frg_game_xq_jx_jj_type = (TextView) view.findViewById(R.id.frg_game_xq_jx_jj_type); //类型
        frg_game_xq_jx_jj_size = (TextView) view.findViewById(R.id.frg_game_xq_jx_jj_size); //游戏大小
        frg_game_xq_jx_zj_horizontalScrollView = (MyHorizontalScrollView) view.findViewById(R.id.frg_game_xq_jx_zj_horizontalScrollView);//横向轮播图
        frg_game_xq_gridview = (GridView) view.findViewById(R.id.frg_game_xq_gridview);
        expand_text_view=(ExpandableTextView)view.findViewById(R.id.expand_text_view);

        frg_game_xq_gridview.setFocusable(false);  // 在嵌套的listview或者gridview中加这句话，会不抢焦点。

        myScrollView = (ScrollView) view.findViewById(R.id.my_scrollView);

        myScrollView.smoothScrollBy(0, 0);


        // A tap on a screenshot opens ShowBigPictrue with the tapped index and the full URL list.
        // The cast holds because list is created as an ArrayList.
        frg_game_xq_jx_zj_horizontalScrollView.setOnItemClickListener(new MyHorizontalScrollView.OnItemClickListener()
        {

            @Override
            public void onClick(View view, int position)
            {
                Intent intent = new Intent(getContext(), ShowBigPictrue.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void lazyLoad() {
            // Nothing is requested until the view is prepared and the inherited isVisible flag is
            // set.
            if (!isPrepared || !isVisible) {
                return;
            } else {
                new GameDataLoader().loadGameDetail(getActivity(), id, uid, new GameDataXqListener() {
                    @Override
                    public void Success(GameData_XQ_frg1_Info xq_frg1_info, final List<GameData_XQ_frg2_Info> info, String images) {
                        // The language is always shown as a fixed label and is not taken from the
                        // response.
                        frg_game_xq_jx_jj_language.setText("中文");
                        frg_game_xq_jx_jj_vision.setText(xq_frg1_info.getVersion());
                        frg_game_xq_jx_jj_time.setText(xq_frg1_info.getTime());
                        frg_game_xq_jx_jj_type.setText(xq_frg1_info.getType());
                        // Size is shown with an M suffix, so a size of 120 displays as "120M".
                        frg_game_xq_jx_jj_size.setText(xq_frg1_info.getSize() + "M");
                        expand_text_view.setText(xq_frg1_info.getContent());
                        //使用["],\将截取的字符串分解
                        list.clear();
                        String imageList = "";
                        // A non-empty images value is treated as array text: the first and last
                        // characters are dropped, every double quote and backslash is removed, and
                        // the rest is split on commas. For ["a\/1.jpg","b.jpg"] this gives a/1.jpg
                        // and b.jpg. StringTokenizer skips empty pieces, so doubled commas add no
                        // blank entries.
                        if (!images.equals("")) {
                            imageList = images;
                            // In the regex, the four-backslash Java literal matches one backslash
                            // character.
                            imageList = imageList.substring(1, imageList.length() - 1).replaceAll("\"", "").replaceAll("\\\\", "");
                            StringTokenizer tokenizer = new StringTokenizer(imageList, ",");
                            while (tokenizer.hasMoreTokens()) {
                                list.add(tokenizer.nextToken());

                            }
                            // 数据源
                            mAdapter = new HorizontalScrollViewAdapter(getActivity(), list);
                            // The strip receives the item count explicitly alongside the adapter.
                            frg_game_xq_jx_zj_horizontalScrollView.bindAdapter(mAdapter, list.size());


                            for (int i = 0; i < list.size(); i++) {

                                LogUtils.logDebug(list.get(i).toString() + "======================");

                            }
                        } else {
                            // An empty images string hides the strip entirely instead of binding
                            // an empty adapter.
                            frg_game_xq_jx_zj_horizontalScrollView.setVisibility(View.GONE);
                        }
                        // With a null related-games list the grid gets no adapter and no click
                        // handling.
                        if (info != null) {//填入适配器
                            gameData_gridViewAdapter = new GameData_GridViewAdapter(getContext(), info);
                            frg_game_xq_gridview.setAdapter(gameData_gridViewAdapter);
                            // A tap opens a new GamesXQActivity for the picked game with the
                            // Flag_ZX flag and finishes the current activity, so the detail screen
                            // is replaced rather than stacked.
                            frg_game_xq_gridview.setOnItemClickListener((parent, view, position, id) -> {
                                Intent intent = new Intent(getActivity(), GamesXQActivity.class);
                                /**普通模式值传递*/
                                intent.putExtra("id", info.get(position).getId());
                                intent.putExtra("flag", Flag.Flag_ZX);
                                Home_ZX_Info zx_info = new Home_ZX_Info();
                                zx_info.setId(info.get(position).getId());
                                zx_info.setName(info.get(position).getName());
                                startActivity(intent);
                                getActivity().finish();
                            });

                        }

                    }

                    @Override
                    public void Error(String e) {
                    }
                });

            }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_game_xq_jx, container, false);
        // initUI needs view to be inflated first, and id must be set before lazyLoad because it is
        // sent to GameDataLoader.
        initUI();
        isPrepared = true;
        //懒加载
        id = ((GamesXQActivity) getActivity()).getGid();
        lazyLoad();
        return view;
    }
}
