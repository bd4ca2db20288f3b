/*
 * Assigns GiftActivity's three bound fields by id under source, with type checks, and sets them
 * back to null on unbind. The one-argument constructor searches from the activity window's decor
 * view.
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

public class GiftActivity_ViewBinding implements Unbinder {
  private GiftActivity target;

  @UiThread
  public GiftActivity_ViewBinding(GiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftActivity_ViewBinding(GiftActivity target, View source) {
    this.target = target;

    // Fails, naming the field, if the id is missing under source or the view has another type.
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.gift_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.tv = null;
    target.listView = null;
  }
}
