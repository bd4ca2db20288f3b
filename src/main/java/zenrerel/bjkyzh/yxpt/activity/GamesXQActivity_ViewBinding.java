/*
 * Connects each @BindView field of GamesXQActivity to its view and clears them again. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor looks up each field's id under source and assigns the view to the
 * field, checking the type wherever the field is not a plain View. unbind drops the activity
 * reference and sets every bound field to null. Views the activity finds itself with findViewById
 * are not touched here.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GamesXQActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private GamesXQActivity target;

  @UiThread
  public GamesXQActivity_ViewBinding(GamesXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamesXQActivity_ViewBinding(GamesXQActivity target, View source) {
    this.target = target;

    // view1 is declared as View, so no type check is needed; a missing view fails with the quoted
    // field description.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // Each call fails, naming the field, when the id has no view under source or the view is not
    // of the given class.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.btnTopStart = Utils.findRequiredViewAsType(source, R.id.btn_top_start, "field 'btnTopStart'", RelativeLayout.class);
    target.iv_game_xq_close = Utils.findRequiredViewAsType(source, R.id.iv_game_xq_close, "field 'iv_game_xq_close'", LinearLayout.class);
    target.iv_game_xq_icon = Utils.findRequiredViewAsType(source, R.id.iv_game_xq_icon, "field 'iv_game_xq_icon'", ImageView.class);
    target.gameDownload = Utils.findRequiredViewAsType(source, R.id.game_download, "field 'gameDownload'", ImageView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tv_game_name_title = Utils.findRequiredViewAsType(source, R.id.tv_game_name_title, "field 'tv_game_name_title'", TextView.class);
    target.tv_game_class = Utils.findRequiredViewAsType(source, R.id.tv_game_class, "field 'tv_game_class'", TextView.class);
    target.tv_game_size = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tv_game_size'", TextView.class);
    target.downloadNum = Utils.findRequiredViewAsType(source, R.id.tv_game_download_num, "field 'downloadNum'", TextView.class);
    target.fanli = Utils.findRequiredViewAsType(source, R.id.game_fanli, "field 'fanli'", TextView.class);
    target.tab01Img = Utils.findRequiredViewAsType(source, R.id.id_tab01_img, "field 'tab01Img'", ImageView.class);
    target.tab02Img = Utils.findRequiredViewAsType(source, R.id.id_tab02_img, "field 'tab02Img'", ImageView.class);
    target.tab03Img = Utils.findRequiredViewAsType(source, R.id.id_tab03_img, "field 'tab03Img'", ImageView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.game_xq_collect, "field 'collect'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.game_xq_share, "field 'share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamesXQActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no activity reference once this call returns.
    this.target = null;

    // Nulling each field stops the activity from keeping these views alive.
    target.view1 = null;
    target.btnStart = null;
    target.btnTopStart = null;
    target.iv_game_xq_close = null;
    target.iv_game_xq_icon = null;
    target.gameDownload = null;
    target.tv_game_name = null;
    target.tv_game_name_title = null;
    target.tv_game_class = null;
    target.tv_game_size = null;
    target.downloadNum = null;
    target.fanli = null;
    target.tab01Img = null;
    target.tab02Img = null;
    target.tab03Img = null;
    target.collect = null;
    target.share = null;
  }
}
