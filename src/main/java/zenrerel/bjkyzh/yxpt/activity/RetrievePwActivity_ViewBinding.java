/*
 * Connects RetrievePwActivity's annotated view fields to views from a layout, and later clears
 * them. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id and checks its view type, so the activity's content view must
 * already be set. unbind can run only once and nulls every field it filled.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * One instance serves one activity, from construction until unbind.
 */
public class RetrievePwActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it is nulled there to mark the bindings as cleared.
   */
  private RetrievePwActivity target;

  @UiThread
  public RetrievePwActivity_ViewBinding(RetrievePwActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePwActivity_ViewBinding(RetrievePwActivity target, View source) {
    this.target = target;

    // Each lookup needs the view with that id to exist and have the given class; the quoted field
    // name appears in the error message when the lookup fails.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
    target.rp1Iv = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_1_iv, "field 'rp1Iv'", ImageView.class);
    target.rp2Iv = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_2_iv, "field 'rp2Iv'", ImageView.class);
    target.rp3Iv = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_3_iv, "field 'rp3Iv'", ImageView.class);
    target.rp1Tv = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_1_tv, "field 'rp1Tv'", TextView.class);
    target.rp2Tv = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_2_tv, "field 'rp2Tv'", TextView.class);
    target.rp3Tv = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_3_tv, "field 'rp3Tv'", TextView.class);
    target.rp1 = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_1, "field 'rp1'", LinearLayout.class);
    target.rp2 = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_2, "field 'rp2'", LinearLayout.class);
    target.rp3 = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_3, "field 'rp3'", LinearLayout.class);
    target.rp1Et = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_1_et, "field 'rp1Et'", EditText.class);
    target.rp2GetCode = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_2_getcode, "field 'rp2GetCode'", TextView.class);
    target.rp2PhoneEt = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_2_phone_et, "field 'rp2PhoneEt'", EditText.class);
    target.rp2CodeEt = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_2_code_et, "field 'rp2CodeEt'", EditText.class);
    target.rp3NewEt = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_3_newpw_et, "field 'rp3NewEt'", EditText.class);
    target.rp3VeEt = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_3_vepw_et, "field 'rp3VeEt'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.retrieve_pw_next, "field 'next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePwActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they cannot be used
    // after unbind.
    target.titleTv = null;
    target.titleClose = null;
    target.rp1Iv = null;
    target.rp2Iv = null;
    target.rp3Iv = null;
    target.rp1Tv = null;
    target.rp2Tv = null;
    target.rp3Tv = null;
    target.rp1 = null;
    target.rp2 = null;
    target.rp3 = null;
    target.rp1Et = null;
    target.rp2GetCode = null;
    target.rp2PhoneEt = null;
    target.rp2CodeEt = null;
    target.rp3NewEt = null;
    target.rp3VeEt = null;
    target.next = null;
  }
}
