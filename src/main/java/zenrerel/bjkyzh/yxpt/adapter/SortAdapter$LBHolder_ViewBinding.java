/*
 * Wires the banner view of a SortAdapter.LBHolder to its item layout and clears it again; the
 * constructor fills the field, and unbind can run only once per instance.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;

public class SortAdapter$LBHolder_ViewBinding implements Unbinder {
  private SortAdapter.LBHolder target;

  @UiThread
  public SortAdapter$LBHolder_ViewBinding(SortAdapter.LBHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.act_sort_banner, "field 'banner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.LBHolder target = this.target;
    // A second unbind finds the target already nulled and throws here rather than clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
