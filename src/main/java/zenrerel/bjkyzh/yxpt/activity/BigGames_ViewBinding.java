/*
 * Binds only the close button of BigGames; its other views are found with findViewById in
 * initView. Unbind nulls that field and rejects a second call.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BigGames_ViewBinding implements Unbinder {
  private BigGames target;

  @UiThread
  public BigGames_ViewBinding(BigGames target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigGames_ViewBinding(BigGames target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigGames target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
  }
}
