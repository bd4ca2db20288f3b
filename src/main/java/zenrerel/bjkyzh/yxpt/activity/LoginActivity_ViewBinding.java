/*
 * Fills the seven @BindView fields of LoginActivity from a root view by id, and unbind nulls them
 * again. The one-argument constructor takes the window's decor view as the root. That view only
 * has children after setContentView, so binding must follow it, as LoginActivity.onCreate does.
 * Each findRequiredViewAsType call throws if the id is absent or the view has another type, naming
 * the field in the message.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Lookup order does not matter; each field is found independently.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    target.tvWjmm = Utils.findRequiredViewAsType(source, R.id.tv_wjmm, "field 'tvWjmm'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvRegUser = Utils.findRequiredViewAsType(source, R.id.tv_reg_user, "field 'tvRegUser'", TextView.class);
    target.tvRegPhone = Utils.findRequiredViewAsType(source, R.id.tv_reg_phone, "field 'tvRegPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind runs once; the target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etPass = null;
    target.loginCheck = null;
    target.tvWjmm = null;
    target.btnLogin = null;
    target.tvRegUser = null;
    target.tvRegPhone = null;
  }
}
