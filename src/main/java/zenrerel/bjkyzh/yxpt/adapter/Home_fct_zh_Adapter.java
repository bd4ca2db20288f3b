/*
 * BaseQuickAdapter for ShouyetjInfo rows that always inflates R.layout.item, whatever layout id
 * the constructor receives; convert sets nothing, so each row shows the layout as inflated.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import androidx.annotation.LayoutRes;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.entity.ShouyetjInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class Home_fct_zh_Adapter extends BaseQuickAdapter<ShouyetjInfo, BaseViewHolder> {
    public Home_fct_zh_Adapter(@LayoutRes int layoutResId) {
        super(R.layout.item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouyetjInfo item) {
    }
}
