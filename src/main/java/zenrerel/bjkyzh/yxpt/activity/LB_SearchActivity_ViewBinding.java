/*
 * Fills and clears the three @BindView fields of LB_SearchActivity: title text, close row and
 * result list. The one-argument constructor uses the window's decor view as the root, so it only
 * finds views after setContentView.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LB_SearchActivity_ViewBinding implements Unbinder {
  private LB_SearchActivity target;

  @UiThread
  public LB_SearchActivity_ViewBinding(LB_SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LB_SearchActivity_ViewBinding(LB_SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.myRecycle, "field 'myRecycle'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LB_SearchActivity target = this.target;
    // The target is cleared first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarTitle = null;
    target.close = null;
    target.myRecycle = null;
  }
}
