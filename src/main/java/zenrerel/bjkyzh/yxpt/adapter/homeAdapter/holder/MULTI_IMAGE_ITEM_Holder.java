/*
 * Holds the views of a RecyclerView row with a title and three image views. They are filled once
 * at construction, so binding a recycled row needs no lookup by id.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 一个ViewHolder作用为，将对应布局里面的view初始化，防止多次实例化view，避免造成性能问题，
 **/
public class MULTI_IMAGE_ITEM_Holder extends RecyclerView.ViewHolder {
    @BindView(R.id.type2_rl_tiv_title)
    public TextView type2RlTivTitle;
    @BindView(R.id.imv_1)
    public ImageView imv1;
    @BindView(R.id.imv_2)
    public ImageView imv2;
    @BindView(R.id.imv_3)
    public ImageView imv3;
    @BindView(R.id.ll_three_imv)
    public AutoLinearLayout llThreeImv;
    @BindView(R.id.type2_rl_three_iv)
    public AutoRelativeLayout type2RlThreeIv;
    @BindView(R.id.type2_layout_news)
    public AutoRelativeLayout type2LayoutNews;

    public MULTI_IMAGE_ITEM_Holder(View view) {
        super(view);
        // Must follow super(view); it fills every annotated field and throws if the layout lacks
        // any of the ids.
        ButterKnife.bind(this, view);
    }
}
