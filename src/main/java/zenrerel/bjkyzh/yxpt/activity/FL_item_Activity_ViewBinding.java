/*
 * Finds the activity's title text, close button, drop-down menu and list by id, in the window's
 * decor view or a given root, and stores them in its fields; unbind nulls those fields and can run
 * only once.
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

import com.baiiu.filter.DropDownMenu;

public class FL_item_Activity_ViewBinding implements Unbinder {
  private FL_item_Activity target;

  @UiThread
  public FL_item_Activity_ViewBinding(FL_item_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FL_item_Activity_ViewBinding(FL_item_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so the layout must
    // hold all four ids.
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FL_item_Activity target = this.target;
    // Clearing target first makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarTitle = null;
    target.close = null;
    target.dropDownMenu = null;
    target.recyclerView = null;
  }
}
