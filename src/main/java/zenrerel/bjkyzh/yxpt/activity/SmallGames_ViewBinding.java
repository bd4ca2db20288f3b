/*
 * Connects SmallGames to its layout. The constructor finds the close bar, title, RecyclerView and
 * refresh layout in the given root and stores them in the activity's fields. It fails with an
 * error naming the field if any id is missing or of another type. unbind nulls all four fields
 * once and throws IllegalStateException when called again. No click listeners are set here, since
 * SmallGames attaches its own.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallGames_ViewBinding implements Unbinder {
  private SmallGames target;

  @UiThread
  public SmallGames_ViewBinding(SmallGames target) {
    // Uses the window's decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallGames_ViewBinding(SmallGames target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv'", TextView.class);
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smallLabel = Utils.findRequiredViewAsType(source, R.id.smallLabel, "field 'smallLabel'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallGames target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check.
    this.target = null;

    target.close = null;
    target.tv = null;
    target.myRecycle = null;
    target.smallLabel = null;
  }
}
