/*
 * Butter Knife view binder for ZT_XQ_Activity. The constructor looks up each view by resource id
 * in a source view and stores it in the matching activity field; unbind later sets all of those
 * fields back to null. Construct it after the activity's layout is set, since every lookup is
 * required. Call unbind at most once per instance.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zhy.autolayout.AutoLinearLayout;

public class ZT_XQ_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is cleared on unbind, and that is how a second
   * unbind call is detected.
   */
  private ZT_XQ_Activity target;

  @UiThread
  public ZT_XQ_Activity_ViewBinding(ZT_XQ_Activity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZT_XQ_Activity_ViewBinding(ZT_XQ_Activity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the field if the id is
    // missing from the source or the view is not of the given class. A layout change that drops or
    // retypes one of these ids therefore breaks construction.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AutoLinearLayout.class);
    target.lineWf = Utils.findRequiredViewAsType(source, R.id.line_wf, "field 'lineWf'", TextView.class);
    target.titlebarClose = Utils.findRequiredViewAsType(source, R.id.titlebar_close, "field 'titlebarClose'", ImageView.class);
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", TextView.class);
    target.ztImageTop = Utils.findRequiredViewAsType(source, R.id.zt_image_top, "field 'ztImageTop'", ImageView.class);
    target.lineXq = Utils.findRequiredViewAsType(source, R.id.line_xq, "field 'lineXq'", TextView.class);
    target.tvZtXq = Utils.findRequiredViewAsType(source, R.id.tv_zt_xq, "field 'tvZtXq'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    target.lineXx = Utils.findRequiredViewAsType(source, R.id.line_xx, "field 'lineXx'", TextView.class);
    target.ztSize = Utils.findRequiredViewAsType(source, R.id.zt_size, "field 'ztSize'", TextView.class);
    target.ztXt = Utils.findRequiredViewAsType(source, R.id.zt_xt, "field 'ztXt'", TextView.class);
    target.ztYy = Utils.findRequiredViewAsType(source, R.id.zt_yy, "field 'ztYy'", TextView.class);
    target.ztBb = Utils.findRequiredViewAsType(source, R.id.zt_bb, "field 'ztBb'", TextView.class);
    target.ztLx = Utils.findRequiredViewAsType(source, R.id.zt_lx, "field 'ztLx'", TextView.class);
    target.ztSj = Utils.findRequiredViewAsType(source, R.id.zt_sj, "field 'ztSj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZT_XQ_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call throws at the check
    // above instead of clearing the fields again.
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views after
    // unbinding.
    target.close = null;
    target.lineWf = null;
    target.titlebarClose = null;
    target.titlebarTitle = null;
    target.ztImageTop = null;
    target.lineXq = null;
    target.tvZtXq = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.lineXx = null;
    target.ztSize = null;
    target.ztXt = null;
    target.ztYy = null;
    target.ztBb = null;
    target.ztLx = null;
    target.ztSj = null;
  }
}
