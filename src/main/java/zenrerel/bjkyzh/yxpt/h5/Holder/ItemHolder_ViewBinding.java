/*
 * Binds and releases the six views of an ItemHolder. The constructor resolves each field by id
 * under the row view, and unbind then nulls the holder reference and every field; it may be called
 * only once.
 */
package zenrerel.bjkyzh.yxpt.h5.Holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemHolder_ViewBinding implements Unbinder {
  private ItemHolder target;

  @UiThread
  public ItemHolder_ViewBinding(ItemHolder target, View source) {
    this.target = target;

    target.iconImv = Utils.findRequiredViewAsType(source, R.id.icon_imv, "field 'iconImv'", ImageView.class);
    target.txGname = Utils.findRequiredViewAsType(source, R.id.tx_gname, "field 'txGname'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_Content, "field 'textContent'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
    // btn_start must exist in the row layout as a Button or construction throws, so a row layout
    // without that id works for Home_ItemHolder but not here.
    target.btn_start = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btn_start'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImv = null;
    target.txGname = null;
    target.textNum = null;
    target.textContent = null;
    target.itemLayout = null;
    // Nulling the fields lets the views be collected even while the holder object lives on.
    target.btn_start = null;
  }
}
