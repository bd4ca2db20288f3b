/*
 * Looks up the image, new-count text, name text and sub-category grid of a SortAdapter.ListHolder
 * in its item view and assigns them to the holder's fields. unbind nulls the same four fields and
 * detaches the holder, so it may be called only once.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SortAdapter$ListHolder_ViewBinding implements Unbinder {
  private SortAdapter.ListHolder target;

  @UiThread
  public SortAdapter$ListHolder_ViewBinding(SortAdapter.ListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from the layout or the view has another
    // type, so a layout change shows up when the holder is created.
    target.image = Utils.findRequiredViewAsType(source, R.id.act_sort_list_image, "field 'image'", ImageView.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.act_sort_list_new, "field 'news'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.act_sort_list_name, "field 'name'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.act_sort_list_grid, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.news = null;
    target.name = null;
    target.gridView = null;
  }
}
