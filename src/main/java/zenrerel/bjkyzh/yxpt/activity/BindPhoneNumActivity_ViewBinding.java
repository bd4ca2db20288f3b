/*
 * Finds the six annotated views of BindPhoneNumActivity, two buttons, two text fields, the close
 * container and the title, and assigns them to its package-visible fields; unbind nulls all six.
 * The activity runs this right after setContentView, because initUI then sets listeners on these
 * fields.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BindPhoneNumActivity_ViewBinding implements Unbinder {
  private BindPhoneNumActivity target;

  @UiThread
  public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here at once, naming the field in the
    // message.
    target.btnYzm = Utils.findRequiredViewAsType(source, R.id.bind_phone_code, "field 'btnYzm'", Button.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'etPhoneNum'", EditText.class);
    target.btnSuccess = Utils.findRequiredViewAsType(source, R.id.bind_phone_done, "field 'btnSuccess'", Button.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.bind_phone_code_et, "field 'etYzm'", EditText.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check above instead of nulling the fields
    // twice.
    this.target = null;

    target.btnYzm = null;
    target.etPhoneNum = null;
    target.btnSuccess = null;
    target.etYzm = null;
    target.close = null;
    target.titlebarTitle = null;
  }
}
