/*
 * Connects a PaihangbangAdapter.HolderType2 to the widgets of one list row through ButterKnife's
 * Unbinder contract. The constructor looks up six child views of source by resource id, casts each
 * to its widget type and stores it straight into the holder's fields; unbind later sets the same
 * six fields back to null. findRequiredViewAsType fails at construction when an id is missing or
 * has another widget type, and its message uses the quoted field name.
 */
package zenrerel.bjkyzh.yxpt.adapter;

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

public class PaihangbangAdapter$HolderType2_ViewBinding implements Unbinder {
  private PaihangbangAdapter.HolderType2 target;

  @UiThread
  public PaihangbangAdapter$HolderType2_ViewBinding(PaihangbangAdapter.HolderType2 target,
      View source) {
    this.target = target;

    target.iconImv = Utils.findRequiredViewAsType(source, R.id.icon_imv, "field 'iconImv'", ImageView.class);
    target.txGname = Utils.findRequiredViewAsType(source, R.id.tx_gname, "field 'txGname'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_Content, "field 'textContent'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaihangbangAdapter.HolderType2 target = this.target;
    // Nulling target before clearing the fields makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImv = null;
    target.txGname = null;
    target.textNum = null;
    target.textContent = null;
    target.btnStart = null;
    target.itemLayout = null;
  }
}
