/*
 * Links the success screen's six view fields to views found by resource id under a root view, and
 * clears them again on unbind. The one-argument constructor roots the search at the window decor
 * view; unbind may be called only once.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;

public class GameLb_SuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind finds it null and throws.
   */
  private GameLb_SuccessActivity target;

  @UiThread
  public GameLb_SuccessActivity_ViewBinding(GameLb_SuccessActivity target) {
    // The decor view holds the content only after setContentView, so this form must be created
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameLb_SuccessActivity_ViewBinding(GameLb_SuccessActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, with the quoted field text in the message;
    // llCard must really be an AutoLinearLayout, not any other layout.
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.lbCardTitle = Utils.findRequiredViewAsType(source, R.id.lb_card_title, "field 'lbCardTitle'", TextView.class);
    target.lbCard = Utils.findRequiredViewAsType(source, R.id.lb_card, "field 'lbCard'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", AutoLinearLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.btnDownloader = Utils.findRequiredViewAsType(source, R.id.btn_downloader, "field 'btnDownloader'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLb_SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes a repeated unbind fail fast rather
    // than run twice.
    this.target = null;

    target.tvSuccessTitle = null;
    target.lbCardTitle = null;
    target.lbCard = null;
    target.llCard = null;
    target.btnClose = null;
    target.btnDownloader = null;
  }
}
