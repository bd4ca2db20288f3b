/*
 * Fills the four view fields of AntiAddictionActivity from a view hierarchy and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as the root to
 * search.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;
import app.util.AutoHeightImage;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AntiAddictionActivity_ViewBinding implements Unbinder {
  private AntiAddictionActivity target;

  @UiThread
  public AntiAddictionActivity_ViewBinding(AntiAddictionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntiAddictionActivity_ViewBinding(AntiAddictionActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, and the quoted
    // field name goes into that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.anti_title, "field 'title'", RelativeLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.anti_image, "field 'image'", AutoHeightImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntiAddictionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of clearing twice.
    this.target = null;

    target.title = null;
    target.close = null;
    target.titleTv = null;
    target.image = null;
  }
}
