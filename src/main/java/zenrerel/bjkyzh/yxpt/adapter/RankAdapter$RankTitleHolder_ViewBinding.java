/*
 * Connects a RankAdapter.RankTitleHolder to the eight widgets of the ranking title row: an icon
 * and a name for each of the three top places, plus two further images bound from icon_pm_01 and
 * icon_pm_02. The constructor looks up each one by resource id under source and assigns it, cast,
 * to the holder field, and the lookup fails, naming the field, when an id is missing or of another
 * widget type. unbind nulls all eight once and throws if called again.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RankAdapter$RankTitleHolder_ViewBinding implements Unbinder {
  private RankAdapter.RankTitleHolder target;

  @UiThread
  public RankAdapter$RankTitleHolder_ViewBinding(RankAdapter.RankTitleHolder target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these assignments, which starts with the second
    // place, has no effect.
    target.ivGamesIconNo2 = Utils.findRequiredViewAsType(source, R.id.iv_games_icon_no2, "field 'ivGamesIconNo2'", ImageView.class);
    target.iconPm02 = Utils.findRequiredViewAsType(source, R.id.icon_pm_02, "field 'iconPm02'", ImageView.class);
    target.tvGamesIconNo2 = Utils.findRequiredViewAsType(source, R.id.tv_games_icon_no2, "field 'tvGamesIconNo2'", TextView.class);
    target.ivGamesIconNo1 = Utils.findRequiredViewAsType(source, R.id.iv_games_icon_no1, "field 'ivGamesIconNo1'", ImageView.class);
    target.iconPm01 = Utils.findRequiredViewAsType(source, R.id.icon_pm_01, "field 'iconPm01'", ImageView.class);
    target.tvGamesIconNo1 = Utils.findRequiredViewAsType(source, R.id.tv_games_icon_no1, "field 'tvGamesIconNo1'", TextView.class);
    target.ivGamesIconNo3 = Utils.findRequiredViewAsType(source, R.id.iv_games_icon_no3, "field 'ivGamesIconNo3'", ImageView.class);
    target.tvGamesIconNo3 = Utils.findRequiredViewAsType(source, R.id.tv_games_icon_no3, "field 'tvGamesIconNo3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.RankTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGamesIconNo2 = null;
    target.iconPm02 = null;
    target.tvGamesIconNo2 = null;
    target.ivGamesIconNo1 = null;
    target.iconPm01 = null;
    target.tvGamesIconNo1 = null;
    target.ivGamesIconNo3 = null;
    target.tvGamesIconNo3 = null;
  }
}
