/*
 * Assigns MyGameActivity's four bound fields from the views with matching ids, and nulls them on
 * unbind. The one-argument constructor reads from the activity's decor view, so the layout must
 * already be set. Because target is cleared on the first unbind, a second call throws.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGameActivity_ViewBinding implements Unbinder {
  private MyGameActivity target;

  @UiThread
  public MyGameActivity_ViewBinding(MyGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGameActivity_ViewBinding(MyGameActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class raises an error naming the field, so layout ids and
    // field types must be kept in step.
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.mygame_re, "field 'relativeLayout'", RelativeLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.mygame_bt, "field 'bt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleClose = null;
    target.titleTv = null;
    target.relativeLayout = null;
    target.bt = null;
  }
}
