/*
 * Fills OrderActivivty's eight @BindView fields from the views found by id, and nulls them on
 * unbind. The one-argument constructor searches the activity window's decor view, so
 * setContentView must already have run. The tab bar bound here as idTabLine is also found by its
 * id through findViewById in the activity's initTabLine.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderActivivty_ViewBinding implements Unbinder {
  private OrderActivivty target;

  @UiThread
  public OrderActivivty_ViewBinding(OrderActivivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivivty_ViewBinding(OrderActivivty target, View source) {
    this.target = target;

    // Each lookup throws an error carrying the quoted field name if the id is absent from source
    // or the view's class differs from the one given.
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.idTab01Info = Utils.findRequiredViewAsType(source, R.id.id_tab01_info, "field 'idTab01Info'", TextView.class);
    target.idTab01 = Utils.findRequiredViewAsType(source, R.id.id_tab01, "field 'idTab01'", LinearLayout.class);
    target.idTab02Info = Utils.findRequiredViewAsType(source, R.id.id_tab02_info, "field 'idTab02Info'", TextView.class);
    target.idTab02 = Utils.findRequiredViewAsType(source, R.id.id_tab02, "field 'idTab02'", LinearLayout.class);
    target.idTabLine = Utils.findRequiredViewAsType(source, R.id.id_tab_line, "field 'idTabLine'", ImageView.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivivty target = this.target;
    // Clearing target before the fields makes unbind one-shot: a second call reaches the null
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarTitle = null;
    target.close = null;
    target.idTab01Info = null;
    target.idTab01 = null;
    target.idTab02Info = null;
    target.idTab02 = null;
    target.idTabLine = null;
    target.idViewpager = null;
  }
}
