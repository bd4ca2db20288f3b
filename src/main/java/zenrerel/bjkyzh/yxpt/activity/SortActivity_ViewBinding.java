/*
 * Connects SortActivity to its layout by finding the close bar, title text and RecyclerView in the
 * given root and storing them in the activity's fields. A missing or mistyped id fails at once
 * with an error naming the field. unbind clears those three fields and works only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  @UiThread
  public SortActivity_ViewBinding(SortActivity target) {
    // Roots the lookup at the window's decor view, so it needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortActivity_ViewBinding(SortActivity target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeat call throw.
    this.target = null;

    target.close = null;
    target.tv = null;
    target.recyclerView = null;
  }
}
