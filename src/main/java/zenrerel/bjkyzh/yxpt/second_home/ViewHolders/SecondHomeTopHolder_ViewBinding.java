/*
 * Assigns and clears the three view fields of a SecondHomeTopHolder. The constructor looks each id
 * up inside the row view and stores the typed result in the holder. unbind nulls the holder
 * reference before the fields, so a second call finds it null and throws.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;

public class SecondHomeTopHolder_ViewBinding implements Unbinder {
  private SecondHomeTopHolder target;

  @UiThread
  public SecondHomeTopHolder_ViewBinding(SecondHomeTopHolder target, View source) {
    this.target = target;

    // The banner lookup requires the view under this id to be an XBanner, or binding throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.second_home_top_banner, "field 'banner'", XBanner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.second_home_top_title, "field 'title'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.second_home_top_search, "field 'search'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHomeTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.title = null;
    target.search = null;
  }
}
