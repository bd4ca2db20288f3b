/*
 * Resolves and later clears the four header views of a TitleHolder; unbind must follow
 * construction and may run only once.
 */
package zenrerel.bjkyzh.yxpt.h5.Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TitleHolder_ViewBinding implements Unbinder {
  private TitleHolder target;

  @UiThread
  public TitleHolder_ViewBinding(TitleHolder target, View source) {
    this.target = target;

    // line is a plain View field, so it is fetched without a type check and any view with that id
    // is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tv_more id is bound as an ImageView, so its layout element must be an ImageView or a
    // subclass.
    target.more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'more'", ImageView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.tvTitle = null;
    target.more = null;
    target.btn_more = null;
  }
}
