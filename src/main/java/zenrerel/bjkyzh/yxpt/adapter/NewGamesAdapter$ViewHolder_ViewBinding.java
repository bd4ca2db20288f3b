/*
 * Connects the six fields of NewGamesAdapter.ViewHolder to the views of a row and clears them
 * again. The constructor looks up each view by id, checks its type and assigns it to the holder.
 * unbind drops the holder reference and nulls every field. ButterKnife.bind on that holder class
 * locates this class by its name and calls the constructor.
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

public class NewGamesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGamesAdapter.ViewHolder target;

  @UiThread
  public NewGamesAdapter$ViewHolder_ViewBinding(NewGamesAdapter.ViewHolder target, View source) {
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
    // The target is read and the reference cleared before the fields are, which makes unbind work
    // only once: a second call finds null and throws IllegalStateException.
    NewGamesAdapter.ViewHolder target = this.target;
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
