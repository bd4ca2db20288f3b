/*
 * Fills the five view fields of a Home_ItemHolder from its row view and later clears them. The
 * constructor binds once, and unbind may run only once after that, dropping the holder and its
 * view references so they can be collected.
 */
package zenrerel.bjkyzh.yxpt.h5.Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Home_ItemHolder_ViewBinding implements Unbinder {
  private Home_ItemHolder target;

  @UiThread
  public Home_ItemHolder_ViewBinding(Home_ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted text names the field in that error.
    target.iconImv = Utils.findRequiredViewAsType(source, R.id.icon_imv, "field 'iconImv'", ImageView.class);
    target.txGname = Utils.findRequiredViewAsType(source, R.id.tx_gname, "field 'txGname'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_Content, "field 'textContent'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_ItemHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImv = null;
    target.txGname = null;
    target.textNum = null;
    target.textContent = null;
    target.itemLayout = null;
  }
}
