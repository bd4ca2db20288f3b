/*
 * Binds eight views of the shared address form into AddressNewActivity's fields and clears them on
 * unbind. The one-argument constructor searches from the window's decor view, and the two-argument
 * one fetches each view by id and class. There is no binding for the region-select row, so only
 * the address text opens the picker on this screen. unbind may run only once.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as used up.
   */
  private AddressNewActivity target;

  @UiThread
  public AddressNewActivity_ViewBinding(AddressNewActivity target) {
    // The content view must be set first, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressNewActivity_ViewBinding(AddressNewActivity target, View source) {
    this.target = target;

    // A missing id or wrong view class throws at bind time instead of leaving a null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'address'", TextView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address_address1, "field 'address1'", EditText.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.address_radio, "field 'radio'", CheckBox.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.address_commit, "field 'commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressNewActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleClose = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.address1 = null;
    target.radio = null;
    target.commit = null;
  }
}
