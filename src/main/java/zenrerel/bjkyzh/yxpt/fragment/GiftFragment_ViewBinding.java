/*
 * Binds GiftFragment's RecyclerView field to the view with id myRecycle when created, and clears
 * it on unbind.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  @UiThread
  public GiftFragment_ViewBinding(GiftFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks this id or the view is not a RecyclerView,
    // naming the field in its message.
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.myRecycle, "field 'myRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftFragment target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycle = null;
  }
}
