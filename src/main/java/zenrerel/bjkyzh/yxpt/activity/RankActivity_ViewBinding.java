/*
 * Connects RankActivity to its layout: the constructor looks up each required view by ID and
 * stores it in the matching activity field, and unbind clears those fields again.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // The one-argument form searches the activity window's decor view, so it finds views only
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the ID is missing or the view has
    // a different class.
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv'", TextView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smallLabel = Utils.findRequiredViewAsType(source, R.id.smallLabel, "field 'smallLabel'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.tv = null;
    target.titleBack = null;
    target.myRecycle = null;
    target.smallLabel = null;
  }
}
