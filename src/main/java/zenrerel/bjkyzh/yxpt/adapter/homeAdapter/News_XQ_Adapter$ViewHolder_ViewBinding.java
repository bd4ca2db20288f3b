/*
 * Connects News_XQ_Adapter.ViewHolder fields to the views in one inflated row, and lets them be
 * cleared again. The constructor looks up each view by its resource id and assigns it, cast to the
 * field's type. unbind() nulls the same fields, so a holder is bound once and released once.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class News_XQ_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private News_XQ_Adapter.ViewHolder target;

  @UiThread
  public News_XQ_Adapter$ViewHolder_ViewBinding(News_XQ_Adapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws with the quoted field name if the row lacks the id or
    // the view has another class, so a layout mismatch fails here rather than at use.
    target.ivAvat = Utils.findRequiredViewAsType(source, R.id.iv_avat, "field 'ivAvat'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rpUserName = Utils.findRequiredViewAsType(source, R.id.rp_user_name, "field 'rpUserName'", TextView.class);
    target.chiledPL = Utils.findRequiredViewAsType(source, R.id.chiledPL, "field 'chiledPL'", TextView.class);
    target.plXqMore = Utils.findRequiredViewAsType(source, R.id.pl_xq_more, "field 'plXqMore'", TextView.class);
    target.rlJzgd = Utils.findRequiredViewAsType(source, R.id.rl_jzgd, "field 'rlJzgd'", AutoRelativeLayout.class);
    target.titleUser = Utils.findRequiredViewAsType(source, R.id.title_user, "field 'titleUser'", AutoRelativeLayout.class);
    target.plXq = Utils.findRequiredViewAsType(source, R.id.pl_xq, "field 'plXq'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so this.target can be cleared before the fields are
    // nulled.
    News_XQ_Adapter.ViewHolder target = this.target;
    // A second unbind() call finds target already null and throws, which enforces a single unbind
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvat = null;
    target.userName = null;
    target.content = null;
    target.rpUserName = null;
    target.chiledPL = null;
    target.plXqMore = null;
    target.rlJzgd = null;
    target.titleUser = null;
    target.plXq = null;
  }
}
