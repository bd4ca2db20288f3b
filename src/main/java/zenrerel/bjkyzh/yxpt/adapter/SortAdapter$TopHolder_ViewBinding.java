/*
 * Binds and releases the single top grid of a SortAdapter.TopHolder: the constructor fills
 * holder.gridView from the inflated item view, and unbind sets it back to null.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SortAdapter$TopHolder_ViewBinding implements Unbinder {
  private SortAdapter.TopHolder target;

  @UiThread
  public SortAdapter$TopHolder_ViewBinding(SortAdapter.TopHolder target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.sort_top_gridview, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.TopHolder target = this.target;
    // Nulling the target before clearing the field makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
