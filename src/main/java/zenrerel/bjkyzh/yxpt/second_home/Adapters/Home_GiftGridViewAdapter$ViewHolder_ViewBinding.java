/*
 * Connects the gift card view holder's four fields to views found by id inside an item view, and
 * clears them again. The constructor fills every field from the source view. Each lookup is
 * required and typed, so a missing id or a view of another class fails while the binding is built.
 * unbind nulls the fields and may run once only per binding.
 */
package zenrerel.bjkyzh.yxpt.second_home.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Home_GiftGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home_GiftGridViewAdapter.ViewHolder target;

  @UiThread
  public Home_GiftGridViewAdapter$ViewHolder_ViewBinding(Home_GiftGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tuijianGameIcon = Utils.findRequiredViewAsType(source, R.id.tuijian_game_icon, "field 'tuijianGameIcon'", ImageView.class);
    target.tuijianGameName = Utils.findRequiredViewAsType(source, R.id.tuijian_game_name, "field 'tuijianGameName'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.second_home_gift_get, "field 'start'", Button.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_GiftGridViewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of silently
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuijianGameIcon = null;
    target.tuijianGameName = null;
    target.start = null;
    target.root = null;
  }
}
