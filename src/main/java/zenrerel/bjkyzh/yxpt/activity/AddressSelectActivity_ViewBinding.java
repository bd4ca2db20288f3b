/*
 * Binds the title, list and add button into AddressSelectActivity's fields and clears them on
 * unbind. Construction looks up each view by id and class, searching from the decor view by
 * default. unbind nulls them and throws if called twice.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to reject a second call.
   */
  private AddressSelectActivity target;

  @UiThread
  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    // The activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectActivity_ViewBinding(AddressSelectActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or has another view class.
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'listView'", ListView.class);
    target.addNew = Utils.findRequiredViewAsType(source, R.id.address_new, "field 'addNew'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.titleClose = null;
    target.titleTv = null;
    target.listView = null;
    target.addNew = null;
  }
}
