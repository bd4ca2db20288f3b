/*
 * Connects ModifPasswordActivity's six @BindView fields to the views with matching ids, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view, so
 * it must run after setContentView. The two-argument form searches inside any given view instead.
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

public class ModifPasswordActivity_ViewBinding implements Unbinder {
  private ModifPasswordActivity target;

  @UiThread
  public ModifPasswordActivity_ViewBinding(ModifPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifPasswordActivity_ViewBinding(ModifPasswordActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view is not of the requested class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
    target.oldPw = Utils.findRequiredViewAsType(source, R.id.old_pw, "field 'oldPw'", EditText.class);
    target.newPw = Utils.findRequiredViewAsType(source, R.id.new_pw, "field 'newPw'", EditText.class);
    target.vePw = Utils.findRequiredViewAsType(source, R.id.ve_pw, "field 'vePw'", EditText.class);
    target.mpCommit = Utils.findRequiredViewAsType(source, R.id.mp_commit, "field 'mpCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifPasswordActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran, so a second
    // call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleClose = null;
    target.oldPw = null;
    target.newPw = null;
    target.vePw = null;
    target.mpCommit = null;
  }
}
