/*
 * Binds the ten view fields of Plxq_adapter.ViewHolder to views found by id inside a row view, and
 * clears them again later. The constructor fills every field at once. A layout that lacks any of
 * these ids, or holds one of them as a different class, therefore fails at binding time rather
 * than when the field is first used. unbind may be called only once.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class Plxq_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private Plxq_adapter.ViewHolder target;

  @UiThread
  public Plxq_adapter$ViewHolder_ViewBinding(Plxq_adapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the id is absent or the
    // view has the wrong class.
    target.ivAvat = Utils.findRequiredViewAsType(source, R.id.iv_avat, "field 'ivAvat'", ImageView.class);
    target.plxqUserName = Utils.findRequiredViewAsType(source, R.id.plxq_userName, "field 'plxqUserName'", TextView.class);
    target.plxqTime = Utils.findRequiredViewAsType(source, R.id.plxq_time, "field 'plxqTime'", TextView.class);
    target.titleUser = Utils.findRequiredViewAsType(source, R.id.title_user, "field 'titleUser'", AutoLinearLayout.class);
    target.userNameHf = Utils.findRequiredViewAsType(source, R.id.user_name_hf, "field 'userNameHf'", TextView.class);
    target.userNameUser = Utils.findRequiredViewAsType(source, R.id.user_name_user, "field 'userNameUser'", TextView.class);
    target.plxqContent = Utils.findRequiredViewAsType(source, R.id.plxq_content, "field 'plxqContent'", TextView.class);
    target.ivTxXxxxxx = Utils.findRequiredViewAsType(source, R.id.iv_tx_xxxxxx, "field 'ivTxXxxxxx'", AutoRelativeLayout.class);
    target.plxqContent2 = Utils.findRequiredViewAsType(source, R.id.plxq_content2, "field 'plxqContent2'", TextView.class);
    target.plxqTitle = Utils.findRequiredViewAsType(source, R.id.plxq_title, "field 'plxqTitle'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Plxq_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above trips on any later call.
    this.target = null;

    target.ivAvat = null;
    target.plxqUserName = null;
    target.plxqTime = null;
    target.titleUser = null;
    target.userNameHf = null;
    target.userNameUser = null;
    target.plxqContent = null;
    target.ivTxXxxxxx = null;
    target.plxqContent2 = null;
    target.plxqTitle = null;
  }
}
