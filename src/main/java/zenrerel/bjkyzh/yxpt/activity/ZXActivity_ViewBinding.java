/*
 * Butter Knife binder for ZXActivity. It looks up the title back icon, close area and title text
 * in a source view, by default the window's decor view. Each lookup is required and throws if the
 * id is missing or has another type. unbind nulls the three fields and throws on a second call.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZXActivity_ViewBinding implements Unbinder {
  private ZXActivity target;

  @UiThread
  public ZXActivity_ViewBinding(ZXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXActivity_ViewBinding(ZXActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a later unbind fail at the null check above.
    this.target = null;

    target.titleBack = null;
    target.titleClose = null;
    target.titleTv = null;
  }
}
