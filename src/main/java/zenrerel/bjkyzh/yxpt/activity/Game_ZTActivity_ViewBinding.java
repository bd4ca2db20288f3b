/*
 * Binds the topic screen's close container, title text and list to views found by resource id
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

public class Game_ZTActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards, which makes a second unbind throw.
   */
  private Game_ZTActivity target;

  @UiThread
  public Game_ZTActivity_ViewBinding(Game_ZTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Game_ZTActivity_ViewBinding(Game_ZTActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if an id is absent or its view has another class; the list
    // must be a RecyclerView.
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    target.MrecyclerView = Utils.findRequiredViewAsType(source, R.id.home_fct_zt_recyclerView, "field 'MrecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Game_ZTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so a repeated call fails at the check above.
    this.target = null;

    target.close = null;
    target.tv_title = null;
    target.MrecyclerView = null;
  }
}
