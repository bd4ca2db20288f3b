/*
 * Binds MainTab02's ListView field to the view with id list_gift when created, and clears it on
 * unbind.
 */
package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainTab02_ViewBinding implements Unbinder {
  private MainTab02 target;

  @UiThread
  public MainTab02_ViewBinding(MainTab02 target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a ListView, naming the field in its
    // message.
    target.listGift = Utils.findRequiredViewAsType(source, R.id.list_gift, "field 'listGift'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTab02 target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listGift = null;
  }
}
