/*
 * Holds the four views of a RecyclerView row with one image, filled at construction so that each
 * rebinding of a recycled row reuses them.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoRelativeLayout;

public class SINGLE_IMAGE_ITEM_Holder extends RecyclerView.ViewHolder {
    @BindView(R.id.type1_rl_iv_title)
    public TextView type1RlIvTitle;
    @BindView(R.id.type1_text_imv)
    public ImageView type1TextImv;
    @BindView(R.id.type1_rl_nr)
    public AutoRelativeLayout type1RlNr;
    @BindView(R.id.type1_layout_news)
    public AutoRelativeLayout type1LayoutNews;

    public SINGLE_IMAGE_ITEM_Holder(View view) {
        super(view);
        // Must come after super(view); a missing id in the layout makes this call throw.
        ButterKnife.bind(this, view);
    }
}
