/*
 * Binds the gift pack screen's close container, title text and list to views found by resource id
 * under a root view, and nulls them on unbind. The one-argument form searches the window decor
 * view, so the layout must be set first.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Game_lb_ItemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private Game_lb_ItemActivity target;

  @UiThread
  public Game_lb_ItemActivity_ViewBinding(Game_lb_ItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Game_lb_ItemActivity_ViewBinding(Game_lb_ItemActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if an id is absent under source or its view is not of the
    // given class.
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.myRecycle, "field 'myRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Game_lb_ItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so calling unbind again throws at the check above.
    this.target = null;

    target.close = null;
    target.titlebarTitle = null;
    target.myRecycle = null;
  }
}
