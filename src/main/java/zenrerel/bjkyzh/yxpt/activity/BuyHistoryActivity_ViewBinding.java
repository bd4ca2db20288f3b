/*
 * Binds BuyHistoryActivity's title, close button, empty-state layout and list to their layout IDs,
 * and nulls them on unbind.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BuyHistoryActivity_ViewBinding implements Unbinder {
  private BuyHistoryActivity target;

  @UiThread
  public BuyHistoryActivity_ViewBinding(BuyHistoryActivity target) {
    // Searches from the window's decor view, so it is meant for use after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyHistoryActivity_ViewBinding(BuyHistoryActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    // The none field takes the view with ID buyhistory_linear, which must be a RelativeLayout, or
    // the lookup fails with an exception naming the field.
    target.none = Utils.findRequiredViewAsType(source, R.id.buyhistory_linear, "field 'none'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.buyhistory_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHistoryActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
    target.none = null;
    target.listView = null;
  }
}
