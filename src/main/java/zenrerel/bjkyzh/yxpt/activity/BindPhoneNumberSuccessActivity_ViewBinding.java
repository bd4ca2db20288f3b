/*
 * Connects the six view fields of BindPhoneNumberSuccessActivity to views in its layout, and later
 * clears them. The constructor looks up each view by ID under a root view and casts it to the
 * field's type. unbind then nulls the same fields and may run only once per binding.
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

public class BindPhoneNumberSuccessActivity_ViewBinding implements Unbinder {
  private BindPhoneNumberSuccessActivity target;

  @UiThread
  public BindPhoneNumberSuccessActivity_ViewBinding(BindPhoneNumberSuccessActivity target) {
    // With no root given, the search runs over the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumberSuccessActivity_ViewBinding(BindPhoneNumberSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is absent under the source
    // view or the view has another type.
    target.titlebarClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titlebarClose'", LinearLayout.class);
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    target.iconSuccess = Utils.findRequiredViewAsType(source, R.id.icon_success, "field 'iconSuccess'", ImageView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvPhoneSuccess = Utils.findRequiredViewAsType(source, R.id.tv_phone_success, "field 'tvPhoneSuccess'", TextView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneNumberSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarClose = null;
    target.titlebarTitle = null;
    target.iconSuccess = null;
    target.tvSuccess = null;
    target.tvPhoneSuccess = null;
    target.phonenumber = null;
  }
}
