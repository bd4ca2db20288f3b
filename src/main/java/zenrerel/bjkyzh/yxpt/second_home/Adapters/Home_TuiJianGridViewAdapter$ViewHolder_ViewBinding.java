/*
 * Connects the recommended game card view holder's four fields to views found by id inside an item
 * view, and clears them again. The constructor fills every field from the source view. Each lookup
 * is required and typed, so a missing id or a view of another class fails during construction.
 * unbind nulls the fields and may run once only.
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

public class Home_TuiJianGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home_TuiJianGridViewAdapter.ViewHolder target;

  @UiThread
  public Home_TuiJianGridViewAdapter$ViewHolder_ViewBinding(
      Home_TuiJianGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tuijianGameIcon = Utils.findRequiredViewAsType(source, R.id.tuijian_game_icon, "field 'tuijianGameIcon'", ImageView.class);
    target.tuijianGameName = Utils.findRequiredViewAsType(source, R.id.tuijian_game_name, "field 'tuijianGameName'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.second_home_recommend_start, "field 'start'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_TuiJianGridViewAdapter.ViewHolder target = this.target;
    // A null target shows unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tuijianGameIcon = null;
    target.tuijianGameName = null;
    target.start = null;
  }
}
