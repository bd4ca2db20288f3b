/*
 * Butter Knife view binding for SelectActivity. ButterKnife.bind(activity) builds it: it finds the
 * title, close button, four rows, two labels and two switches by id and writes each into the
 * matching activity field. unbind() sets all ten back to null, after which the activity must not
 * touch them.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target) {
    // Passes the decor view as the search root, so any id in the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is absent or the view has a
    // different type, so a layout mismatch shows at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.select_about, "field 'about'", RelativeLayout.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.select_update, "field 'update'", RelativeLayout.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.select_update_tv, "field 'updateTv'", TextView.class);
    target.cache = Utils.findRequiredViewAsType(source, R.id.select_cache, "field 'cache'", RelativeLayout.class);
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.select_cache_tv, "field 'cacheTv'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.select_share, "field 'share'", RelativeLayout.class);
    // The switches are bound as Switch, matching the fields that initUi restores from
    // SharedPreferences.
    target.netS = Utils.findRequiredViewAsType(source, R.id.select_net, "field 'netS'", Switch.class);
    target.deleteS = Utils.findRequiredViewAsType(source, R.id.select_delete, "field 'deleteS'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleClose = null;
    target.about = null;
    target.update = null;
    target.updateTv = null;
    target.cache = null;
    target.cacheTv = null;
    target.share = null;
    target.netS = null;
    target.deleteS = null;
  }
}
