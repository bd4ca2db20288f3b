/*
 * Connects ScoreActivity's five annotated view fields to views found by id under a root view, and
 * nulls them on unbind. Creating the binding needs the activity's layout already set. unbind can
 * run only once.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScoreActivity_ViewBinding implements Unbinder {
  private ScoreActivity target;

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target) {
    // Uses the window's decor view as the root, so any view from the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
    this.target = target;

    // Each lookup needs that id to exist with the given class; the field name is used in the error
    // message if it does not.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'scoreTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.my_score_list, "field 'listView'", ListView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.act_score_top, "field 'top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleClose = null;
    target.scoreTv = null;
    target.listView = null;
    target.top = null;
  }
}
