/*
 * Fills ScoreMarketFragment's recycler and root fields from required lookups in the given view,
 * and nulls them again in unbind(). A second unbind() throws because the target has already been
 * cleared.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreMarketFragment_ViewBinding implements Unbinder {
  private ScoreMarketFragment target;

  @UiThread
  public ScoreMarketFragment_ViewBinding(ScoreMarketFragment target, View source) {
    this.target = target;

    // Throws if score_recycler or score_root is missing or of another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.score_recycler, "field 'recycler'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.score_root, "field 'root'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.root = null;
  }
}
