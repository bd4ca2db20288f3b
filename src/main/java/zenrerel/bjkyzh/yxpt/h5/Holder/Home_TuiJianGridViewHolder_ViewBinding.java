/*
 * Looks up the grid view for a Home_TuiJianGridViewHolder and releases it again on unbind.
 */
package zenrerel.bjkyzh.yxpt.h5.Holder;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Home_TuiJianGridViewHolder_ViewBinding implements Unbinder {
  private Home_TuiJianGridViewHolder target;

  @UiThread
  public Home_TuiJianGridViewHolder_ViewBinding(Home_TuiJianGridViewHolder target, View source) {
    this.target = target;

    // Throws if my_gridview is missing from source or is not a GridView.
    target.myGridview = Utils.findRequiredViewAsType(source, R.id.my_gridview, "field 'myGridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_TuiJianGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.myGridview = null;
  }
}
