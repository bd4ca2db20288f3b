/*
 * Fills the four view fields of SINGLE_IMAGE_ITEM_Holder from the row by id, and nulls them on
 * unbind so the holder no longer references the views. A lookup throws if its view is absent or is
 * of another class.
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

import com.zhy.autolayout.AutoRelativeLayout;

public class SINGLE_IMAGE_ITEM_Holder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second call sees null and throws IllegalStateException.
   */
  private SINGLE_IMAGE_ITEM_Holder target;

  @UiThread
  public SINGLE_IMAGE_ITEM_Holder_ViewBinding(SINGLE_IMAGE_ITEM_Holder target, View source) {
    this.target = target;

    target.type1RlIvTitle = Utils.findRequiredViewAsType(source, R.id.type1_rl_iv_title, "field 'type1RlIvTitle'", TextView.class);
    target.type1TextImv = Utils.findRequiredViewAsType(source, R.id.type1_text_imv, "field 'type1TextImv'", ImageView.class);
    target.type1RlNr = Utils.findRequiredViewAsType(source, R.id.type1_rl_nr, "field 'type1RlNr'", AutoRelativeLayout.class);
    target.type1LayoutNews = Utils.findRequiredViewAsType(source, R.id.type1_layout_news, "field 'type1LayoutNews'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SINGLE_IMAGE_ITEM_Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which marks the binding as spent.
    this.target = null;

    target.type1RlIvTitle = null;
    target.type1TextImv = null;
    target.type1RlNr = null;
    target.type1LayoutNews = null;
  }
}
