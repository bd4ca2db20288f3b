/*
 * Fills MeFragment's view fields with views found by id under the given root, and routes clicks on
 * the share-app view to target.share(); unbind() undoes both. Every lookup is a required one, so
 * the constructor needs a hierarchy holding all listed ids with the expected view types, or it
 * throws an exception naming the failing field. The binding keeps the target and the clicked view
 * until unbind(), which can run only once.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, which marks the binding as spent.
   */
  private MeFragment target;

  /**
   * Kept only so unbind() can detach the click listener; the view is not stored on the target.
   */
  private View shareAppView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // string names the field in that message.
    target.userName = Utils.findRequiredViewAsType(source, R.id.me_frag_username, "field 'userName'", TextView.class);
    target.btnQd = Utils.findRequiredViewAsType(source, R.id.me_frag_sign_in, "field 'btnQd'", Button.class);
    target.gift = Utils.findRequiredViewAsType(source, R.id.me_frag_sign, "field 'gift'", RelativeLayout.class);
    target.realname = Utils.findRequiredViewAsType(source, R.id.me_frag_realname, "field 'realname'", RelativeLayout.class);
    target.bindphone = Utils.findRequiredViewAsType(source, R.id.me_frag_bind_phone, "field 'bindphone'", RelativeLayout.class);
    target.userAv = Utils.findRequiredViewAsType(source, R.id.me_frag_head, "field 'userAv'", ImageView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.frag_me_lv, "field 'lv'", TextView.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.frag_me_pay_num, "field 'payNum'", TextView.class);
    target.rlZhcz = Utils.findRequiredViewAsType(source, R.id.me_frag_pay, "field 'rlZhcz'", RelativeLayout.class);
    target.meScore = Utils.findRequiredViewAsType(source, R.id.me_frag_score, "field 'meScore'", RelativeLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.me_frag_share, "field 'share'", RelativeLayout.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.me_frag_invite, "field 'invite'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.frag_me_top, "field 'top'", RelativeLayout.class);
    target.addiction = Utils.findRequiredViewAsType(source, R.id.me_frag_anti_addiction, "field 'addiction'", RelativeLayout.class);
    target.fraud = Utils.findRequiredViewAsType(source, R.id.me_frag_anti_fraud, "field 'fraud'", RelativeLayout.class);
    // This view is looked up only to attach a click handler, so no target field receives it.
    view = Utils.findRequiredView(source, R.id.me_frag_shareapp, "method 'share'");
    shareAppView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind() fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's references to the view hierarchy.
    target.userName = null;
    target.btnQd = null;
    target.gift = null;
    target.realname = null;
    target.bindphone = null;
    target.userAv = null;
    target.lv = null;
    target.payNum = null;
    target.rlZhcz = null;
    target.meScore = null;
    target.share = null;
    target.invite = null;
    target.top = null;
    target.addiction = null;
    target.fraud = null;

    // Removing the listener drops the anonymous listener's reference to target as well.
    shareAppView.setOnClickListener(null);
    shareAppView = null;
  }
}
