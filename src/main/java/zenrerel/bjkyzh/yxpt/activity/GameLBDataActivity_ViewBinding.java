/*
 * Connects the detail screen's nineteen view fields to views in its layout and later clears them
 * again. The constructor searches a root view for each resource id, checks the view's class and
 * stores it in the activity field of the same name. unbind drops the activity reference and sets
 * each field to null. Construction must come after the activity's content view is set, and unbind
 * may run only once per binding object.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameLBDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind; null afterwards marks the bindings as
   * cleared, which unbind checks before doing anything else.
   */
  private GameLBDataActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * every lookup below fails.
   */
  @UiThread
  public GameLBDataActivity_ViewBinding(GameLBDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameLBDataActivity_ViewBinding(GameLBDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field text names the culprit in the message; a layout lacking any one of
    // these nineteen ids therefore cannot be bound at all.
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    target.gameLbData = Utils.findRequiredViewAsType(source, R.id.game_lb_data, "field 'gameLbData'", ImageView.class);
    target.gameLbName = Utils.findRequiredViewAsType(source, R.id.game_lb_name, "field 'gameLbName'", TextView.class);
    target.gameLbDataSy = Utils.findRequiredViewAsType(source, R.id.game_lb_data_sy, "field 'gameLbDataSy'", TextView.class);
    target.gameLbXqProgress = Utils.findRequiredViewAsType(source, R.id.game_lb_xq_progress, "field 'gameLbXqProgress'", ProgressBar.class);
    target.tvBfb = Utils.findRequiredViewAsType(source, R.id.tv_bfb, "field 'tvBfb'", TextView.class);
    target.btnTogo = Utils.findRequiredViewAsType(source, R.id.btn_togo, "field 'btnTogo'", Button.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.tvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvTj'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
    target.tvXq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tvXq'", TextView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", TextView.class);
    target.tvFf = Utils.findRequiredViewAsType(source, R.id.tv_ff, "field 'tvFf'", TextView.class);
    target.gameItemLbGridview = Utils.findRequiredViewAsType(source, R.id.game_item_lb_gridview, "field 'gameItemLbGridview'", GridView.class);
    target.gameItemLbGridviewRoot = Utils.findRequiredViewAsType(source, R.id.game_item_lb_gridview_root, "field 'gameItemLbGridviewRoot'", LinearLayout.class);
    target.buttonGameData = Utils.findRequiredViewAsType(source, R.id.button_gameData, "field 'buttonGameData'", Button.class);
  }

  /**
   * Copies the target to a local and clears the field first, so a second call sees null and throws
   * instead of silently passing; the order of the null assignments after that does not matter.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameLBDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them from the activity,
    // for example in a late callback, would fail.
    target.close = null;
    target.titlebarTitle = null;
    target.gameLbData = null;
    target.gameLbName = null;
    target.gameLbDataSy = null;
    target.gameLbXqProgress = null;
    target.tvBfb = null;
    target.btnTogo = null;
    target.line1 = null;
    target.tvTime = null;
    target.line2 = null;
    target.tvTj = null;
    target.line3 = null;
    target.tvXq = null;
    target.line4 = null;
    target.tvFf = null;
    target.gameItemLbGridview = null;
    target.gameItemLbGridviewRoot = null;
    target.buttonGameData = null;
  }
}
