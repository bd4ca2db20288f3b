/*
 * Butter Knife view binding for SearchArrActivity. ButterKnife.bind(activity) builds it, storing
 * the close button, title and results list into the activity's fields. unbind() clears them once.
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

public class SearchArrActivity_ViewBinding implements Unbinder {
  private SearchArrActivity target;

  @UiThread
  public SearchArrActivity_ViewBinding(SearchArrActivity target) {
    // Searches from the decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchArrActivity_ViewBinding(SearchArrActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or has another view type.
    target.titlebarClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titlebarClose'", LinearLayout.class);
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    target.detailedListView = Utils.findRequiredViewAsType(source, R.id.detailed_listView, "field 'detailedListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArrActivity target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarClose = null;
    target.titlebarTitle = null;
    target.detailedListView = null;
  }
}
