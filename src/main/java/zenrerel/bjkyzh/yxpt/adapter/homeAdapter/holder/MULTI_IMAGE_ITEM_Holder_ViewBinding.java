/*
 * Assigns the seven view fields of MULTI_IMAGE_ITEM_Holder from views found by id in the row, and
 * clears them again on unbind. Each lookup requires the view to exist and to be of the declared
 * class, or binding throws at once. unbind may run only once, because it drops its reference to
 * the holder first.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MULTI_IMAGE_ITEM_Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private MULTI_IMAGE_ITEM_Holder target;

  @UiThread
  public MULTI_IMAGE_ITEM_Holder_ViewBinding(MULTI_IMAGE_ITEM_Holder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised for a missing or mistyped view.
    target.type2RlTivTitle = Utils.findRequiredViewAsType(source, R.id.type2_rl_tiv_title, "field 'type2RlTivTitle'", TextView.class);
    target.imv1 = Utils.findRequiredViewAsType(source, R.id.imv_1, "field 'imv1'", ImageView.class);
    target.imv2 = Utils.findRequiredViewAsType(source, R.id.imv_2, "field 'imv2'", ImageView.class);
    target.imv3 = Utils.findRequiredViewAsType(source, R.id.imv_3, "field 'imv3'", ImageView.class);
    target.llThreeImv = Utils.findRequiredViewAsType(source, R.id.ll_three_imv, "field 'llThreeImv'", AutoLinearLayout.class);
    target.type2RlThreeIv = Utils.findRequiredViewAsType(source, R.id.type2_rl_three_iv, "field 'type2RlThreeIv'", AutoRelativeLayout.class);
    target.type2LayoutNews = Utils.findRequiredViewAsType(source, R.id.type2_layout_news, "field 'type2LayoutNews'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MULTI_IMAGE_ITEM_Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type2RlTivTitle = null;
    target.imv1 = null;
    target.imv2 = null;
    target.imv3 = null;
    target.llThreeImv = null;
    target.type2RlThreeIv = null;
    target.type2LayoutNews = null;
  }
}
