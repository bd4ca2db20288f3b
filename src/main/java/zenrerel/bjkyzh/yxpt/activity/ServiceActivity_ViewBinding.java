/*
 * Butter Knife view binding for ServiceActivity. ButterKnife.bind(activity) builds it, which finds
 * the title, the four contact labels and the close button by id and stores them into the
 * activity's fields; unbind() clears them once.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view type differs.
    target.tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.service_email, "field 'emailTv'", TextView.class);
    target.email2Tv = Utils.findRequiredViewAsType(source, R.id.service_email2, "field 'email2Tv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'phoneTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.service_qq, "field 'qqTv'", TextView.class);
    target.titleStop = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleStop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // After one unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.emailTv = null;
    target.email2Tv = null;
    target.phoneTv = null;
    target.qqTv = null;
    target.titleStop = null;
  }
}
