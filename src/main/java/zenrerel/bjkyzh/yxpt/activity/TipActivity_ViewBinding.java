/*
 * Connects TipActivity to its layout by finding the close bar, title text and fragment frame in
 * the given root and storing them in the activity's fields. A missing or mistyped id fails at once
 * with an error naming the field. unbind nulls the three fields once, and a second call throws
 * IllegalStateException.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TipActivity_ViewBinding implements Unbinder {
  private TipActivity target;

  @UiThread
  public TipActivity_ViewBinding(TipActivity target) {
    // Roots the lookup at the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipActivity_ViewBinding(TipActivity target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.tip_frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind fail the null check.
    this.target = null;

    target.close = null;
    target.tv = null;
    target.frameLayout = null;
  }
}
