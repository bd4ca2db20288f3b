/*
 * Assigns the four tile fields of a SecondHomeFunctionHolder from a row view and can later clear
 * them. ButterKnife.bind creates this class, the constructor looks each view up by id, and unbind
 * undoes that once.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecondHomeFunctionHolder_ViewBinding implements Unbinder {
  private SecondHomeFunctionHolder target;

  @UiThread
  public SecondHomeFunctionHolder_ViewBinding(SecondHomeFunctionHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, with the quoted field name in the
    // message.
    target.game = Utils.findRequiredViewAsType(source, R.id.second_home_function_game, "field 'game'", RelativeLayout.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.second_home_function_sort, "field 'sort'", RelativeLayout.class);
    target.gift = Utils.findRequiredViewAsType(source, R.id.second_home_function_gift, "field 'gift'", RelativeLayout.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.second_home_function_rank, "field 'rank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHomeFunctionHolder target = this.target;
    // Clearing target before the fields makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.game = null;
    target.sort = null;
    target.gift = null;
    target.rank = null;
  }
}
