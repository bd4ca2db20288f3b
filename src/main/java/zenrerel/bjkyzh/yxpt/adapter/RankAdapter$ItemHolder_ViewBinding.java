/*
 * Connects a RankAdapter.ItemHolder to its row's four widgets: the constructor looks up each child
 * of source by id, casts it to its widget type and assigns it to the holder field, with root
 * taking the item_layout view and num the act_rank_num view. unbind nulls those fields and may run
 * only once, because a second call throws.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RankAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RankAdapter.ItemHolder target;

  @UiThread
  public RankAdapter$ItemHolder_ViewBinding(RankAdapter.ItemHolder target, View source) {
    this.target = target;

    target.iconImv = Utils.findRequiredViewAsType(source, R.id.icon_imv, "field 'iconImv'", ImageView.class);
    target.txGname = Utils.findRequiredViewAsType(source, R.id.tx_gname, "field 'txGname'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.act_rank_num, "field 'num'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImv = null;
    target.txGname = null;
    target.num = null;
    target.root = null;
  }
}
