/*
 * Connects SortItemActivity to its layout by finding the close bar, title text and ListView in the
 * given root and storing them in the activity's fields. A missing or mistyped id fails at once
 * with an error naming the field. unbind clears the three fields and can succeed only once,
 * because a repeat call finds target null and throws IllegalStateException.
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

public class SortItemActivity_ViewBinding implements Unbinder {
  private SortItemActivity target;

  @UiThread
  public SortItemActivity_ViewBinding(SortItemActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortItemActivity_ViewBinding(SortItemActivity target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.act_sort_item, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind hit the check above.
    this.target = null;

    target.close = null;
    target.title = null;
    target.listView = null;
  }
}
