/*
 * Holds a row's XBanner view and two RelativeLayouts for direct access; the constructor has
 * ButterKnife assign all three from itemView through the generated binding class.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;

public class SecondHomeTopHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.second_home_top_banner)
    public XBanner banner;
    @BindView(R.id.second_home_top_title)
    public RelativeLayout title;
    @BindView(R.id.second_home_top_search)
    public RelativeLayout search;

    public SecondHomeTopHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
