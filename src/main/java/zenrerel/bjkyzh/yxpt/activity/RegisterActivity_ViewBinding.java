/*
 * Connects RegisterActivity to its layout: the constructor finds each of the nine required views
 * by ID and stores it in the activity's matching field, and unbind clears all nine. initUI
 * attaches listeners through these fields, so binding must happen before it runs.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the activity window's decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the ID is missing or its view has
    // another class. For example, the three input fields need EditText views.
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.loginUserName = Utils.findRequiredViewAsType(source, R.id.login_user_name, "field 'loginUserName'", EditText.class);
    target.btnYzm = Utils.findRequiredViewAsType(source, R.id.btn_yzm, "field 'btnYzm'", TextView.class);
    target.regPawdIcon = Utils.findRequiredViewAsType(source, R.id.reg_pawd_icon, "field 'regPawdIcon'", ImageView.class);
    target.regPawd = Utils.findRequiredViewAsType(source, R.id.reg_pawd, "field 'regPawd'", EditText.class);
    target.rlRegPswd = Utils.findRequiredViewAsType(source, R.id.rl_reg_pswd, "field 'rlRegPswd'", RelativeLayout.class);
    target.btnSuccess = Utils.findRequiredViewAsType(source, R.id.btn_success, "field 'btnSuccess'", Button.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.titlebarTitle = null;
    target.close = null;
    target.loginUserName = null;
    target.btnYzm = null;
    target.regPawdIcon = null;
    target.regPawd = null;
    target.rlRegPswd = null;
    target.btnSuccess = null;
    target.regCode = null;
  }
}
