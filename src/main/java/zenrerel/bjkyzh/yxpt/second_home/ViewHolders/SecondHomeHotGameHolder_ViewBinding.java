/*
 * Resolves and clears the eleven views of a SecondHomeHotGameHolder. ButterKnife creates it with
 * the holder and the row view. The constructor looks up each id inside that view and writes the
 * result straight into the holder's public field, and unbind reverses that by nulling every field.
 * An instance serves one holder and one unbind.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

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

public class SecondHomeHotGameHolder_ViewBinding implements Unbinder {
  private SecondHomeHotGameHolder target;

  @UiThread
  public SecondHomeHotGameHolder_ViewBinding(SecondHomeHotGameHolder target, View source) {
    this.target = target;

    // The lookups run in field order and any failure throws at once, so if a layout is missing one
    // id, the fields after it stay unassigned. The string argument names the field in the
    // exception message.
    target.img = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_name, "field 'name'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_size, "field 'size'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_desc, "field 'desc'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_start, "field 'start'", Button.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_root, "field 'root'", RelativeLayout.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_discount, "field 'discount'", TextView.class);
    target.bq1 = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_bq1, "field 'bq1'", TextView.class);
    target.bq2 = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_bq2, "field 'bq2'", TextView.class);
    target.bq3 = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_bq3, "field 'bq3'", TextView.class);
    target.disCountRoot = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_discount_root, "field 'disCountRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHomeHotGameHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.size = null;
    target.desc = null;
    target.start = null;
    target.root = null;
    target.discount = null;
    target.bq1 = null;
    target.bq2 = null;
    target.bq3 = null;
    target.disCountRoot = null;
  }
}
